// Stand-in for Epic Fight's EpicFightSounds.
package yesman.epicfight.gameasset;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class EpicFightSounds {
    /**
     * Each get() builds a new SoundEvent, unlike Epic Fight's single registered instance.
     */
    public static final Supplier<SoundEvent> BLADE_RUSH_FINISHER = () -> new SoundEvent(new ResourceLocation("epicfight", "blade_rush_finisher"));
}
