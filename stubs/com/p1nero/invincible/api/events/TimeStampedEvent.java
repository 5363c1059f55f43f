// Stand-in for Invincible's time event.
package com.p1nero.invincible.api.events;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public record TimeStampedEvent(float time, java.util.function.Consumer<PlayerPatch<?>> event) {}
