/*
 * Combo condition bound to one of Invincible's key mappings. It passes whenever that mapping's
 * m_90857_ is true at the moment a node is chosen, so a timed re-check can tell a held key from a
 * released one; the tests hold KEY3 to reach the charge attacks.
 */
package com.hm.efn.comboevents;

import com.p1nero.invincible.client.keymappings.InvincibleKeyMappings;
import com.p1nero.invincible.conditions.Condition;

import net.minecraft.client.KeyMapping;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public record KeyLongPressCondition(TargetKey key) implements Condition {
    @Override
    public boolean predicate(PlayerPatch<?> patch) {
        return key.mapping.m_90857_();
    }

    public enum TargetKey {
        KEY3(InvincibleKeyMappings.KEY3);

        /**
         * Set once from InvincibleKeyMappings when the enum initialises, so every condition using
         * a constant reads the same shared mapping.
         */
        private final KeyMapping mapping;

        TargetKey(KeyMapping mapping) {
            this.mapping = mapping;
        }
    }
}
