/*
 * Combo condition for air attacks: it compares the player's m_20096_ flag with onGround and
 * requires m_20186_ to be at least minHeight above the MOTION_BLOCKING height of the player's
 * block column.
 */
package com.hm.efn.comboevents;

import com.p1nero.invincible.conditions.Condition;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.levelgen.Heightmap;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public record EFNAirborneCondition(boolean onGround, float minHeight) implements Condition {
    @Override
    public boolean predicate(PlayerPatch<?> patch) {
        LivingEntity entity = patch.getOriginal();
        // Flooring before the int cast keeps negative coordinates in the right column: -3.25
        // floors to -4, while a bare cast would give -3.
        int ground = entity.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING, (int) Math.floor(entity.m_20185_()), (int) Math.floor(entity.m_20189_()));
        // Both parts must hold, and the height test uses >=, so with ground 0 and minHeight 1 a
        // value of 1.0 passes and 0.5 fails.
        return entity.m_20096_() == onGround && entity.m_20186_() - ground >= minHeight;
    }
}
