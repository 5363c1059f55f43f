/*
 * Factories for combo hit events. Each returns a BiConsumer that the combo calls with the
 * attacking player patch and the struck target, and both shown here act on the target alone.
 */
package com.hm.efn.comboevents;

import java.util.function.BiConsumer;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class HitEvents {
    public static BiConsumer<PlayerPatch<?>, LivingEntity> createSoundHitEvent(SoundEvent sound) {
        // Volume and pitch are fixed at 1.0, so only the sound varies.
        return (patch, target) -> target.m_5496_(sound, 1.0F, 1.0F);
    }

    public static BiConsumer<PlayerPatch<?>, LivingEntity> createLostHealthDamage_Blood(float fraction) {
        // Subtracts fraction times the gap between m_21233_ and m_21223_. With 20, 10 and fraction
        // 0.01 the new value is 10 - 10 × 0.01 = 9.9, and with no gap nothing changes.
        return (patch, target) -> target.m_21153_(target.m_21223_() - (target.m_21233_() - target.m_21223_()) * fraction);
    }
}
