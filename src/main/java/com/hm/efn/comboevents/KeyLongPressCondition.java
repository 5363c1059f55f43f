package com.hm.efn.comboevents;

import com.p1nero.invincible.client.keymappings.InvincibleKeyMappings;
import com.p1nero.invincible.conditions.Condition;

import net.minecraft.client.KeyMapping;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

// Holds while the combo key is still held: checked by a time event after the press, that is a long press.
public class KeyLongPressCondition implements Condition {
    private final TargetKey key;

    public KeyLongPressCondition(TargetKey key) {
        this.key = key;
    }

    @Override
    public boolean predicate(PlayerPatch<?> patch) {
        return key.mapping.m_90857_();
    }

    public enum TargetKey {
        KEY3(InvincibleKeyMappings.KEY3);

        private final KeyMapping mapping;

        TargetKey(KeyMapping mapping) {
            this.mapping = mapping;
        }
    }
}
