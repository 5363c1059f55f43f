package com.hm.efn.gameasset.combos;

import yesman.epicfight.skill.Skill;

public class Yamato {
    public static Skill yamato;
}
