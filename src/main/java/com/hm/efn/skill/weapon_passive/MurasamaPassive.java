package com.hm.efn.skill.weapon_passive;

import yesman.epicfight.skill.passive.PassiveSkill;

/**
 * Murasama's weapon passive skill: a PassiveSkill that adds nothing and keeps whatever its builder
 * sets.
 */
public class MurasamaPassive extends PassiveSkill {
    public MurasamaPassive(Builder builder) {
        super(builder);
    }
}
