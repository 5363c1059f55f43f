// Stand-in for Invincible's DownCondition.
package com.p1nero.invincible.conditions;

public class DownCondition implements Condition {
    @Override
    public boolean predicate(yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch<?> patch) {
        return patch.getOriginal().f_20902_ < 0;
    }
}
