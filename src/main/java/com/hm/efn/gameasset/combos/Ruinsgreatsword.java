package com.hm.efn.gameasset.combos;

import yesman.epicfight.skill.Skill;

public class Ruinsgreatsword {
    public static Skill Ruinsgreatsword;
}
