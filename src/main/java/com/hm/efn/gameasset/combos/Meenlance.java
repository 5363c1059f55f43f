package com.hm.efn.gameasset.combos;

import yesman.epicfight.skill.Skill;

public class Meenlance {
    public static Skill Meenlance;
}
