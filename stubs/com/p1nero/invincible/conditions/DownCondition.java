// Stand-in for Invincible's DownCondition.
package com.p1nero.invincible.conditions;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class DownCondition implements Condition {
    public boolean predicate(PlayerPatch<?> patch) { return patch.getOriginal().f_20902_ < 0; }
}
