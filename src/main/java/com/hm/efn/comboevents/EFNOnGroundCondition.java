package com.hm.efn.comboevents;

import com.p1nero.invincible.conditions.Condition;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class EFNOnGroundCondition implements Condition {
    private final boolean onGround;

    public EFNOnGroundCondition(boolean onGround) {
        this.onGround = onGround;
    }

    @Override
    public boolean predicate(PlayerPatch<?> patch) {
        return patch.getOriginal().m_20096_() == onGround;
    }
}
