package com.hm.efn.gameasset.combos;

import yesman.epicfight.skill.Skill;

public class Exsiliumgladius {
    public static Skill exsiliumgladius;
}
