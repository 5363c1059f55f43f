package com.hm.efn.gameasset.combos;

import yesman.epicfight.skill.Skill;

public class Bloodlust {
    public static Skill Bloodlust;
}
