package com.hm.efn.gameasset.combos;

import yesman.epicfight.skill.Skill;

public class Shortsword {
    public static Skill shortsword;
}
