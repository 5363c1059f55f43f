package com.hm.efn.gameasset.combos;

import yesman.epicfight.skill.Skill;

public class Pioneer {
    public static Skill pioneer;
}
