// Stand-in for Invincible's combo condition type.
package com.p1nero.invincible.conditions;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public interface Condition {
    boolean predicate(PlayerPatch<?> patch);
}
