/*
 * Combo condition that passes only when the player's m_20096_ flag equals onGround, so the same
 * record serves both grounded (true) and airborne (false) branches.
 */
package com.hm.efn.comboevents;

import com.p1nero.invincible.conditions.Condition;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public record EFNOnGroundCondition(boolean onGround) implements Condition {
    @Override
    public boolean predicate(PlayerPatch<?> patch) {
        return patch.getOriginal().m_20096_() == onGround;
    }
}
