/*
 * Holds the pioneer skill in a public static field that any class may read or assign.
 */
package com.hm.efn.gameasset.combos;

public class Pioneer {
    public static yesman.epicfight.skill.Skill pioneer;
}
