/*
 * Murasama's weapon innate skill: a ComboBasicAttack that adds nothing of its own and takes all
 * its behaviour from the builder it passes up.
 */
package com.hm.efn.skill.weapon_innate;

import com.p1nero.invincible.skill.ComboBasicAttack;

public class MurasamaInnate extends ComboBasicAttack {
    public MurasamaInnate(Builder builder) {
        super(builder);
    }
}
