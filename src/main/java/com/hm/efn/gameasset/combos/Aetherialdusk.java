/*
 * Holds the Aetherialdusk skill in a public static field that any class may read or assign.
 */
package com.hm.efn.gameasset.combos;

public class Aetherialdusk {
    public static yesman.epicfight.skill.Skill Aetherialdusk;
}
