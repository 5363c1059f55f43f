package com.hm.efn.gameasset.combos;

import yesman.epicfight.skill.Skill;

public class Aetherialdusk {
    public static Skill Aetherialdusk;
}
