/*
 * Registers the soul afterimage particle type as efn:soul_afterimage in the
 * minecraft:particle_type registry through a deferred register, which EFN's constructor attaches
 * to the mod bus. Until that bus fires registration, the holder is empty and get throws.
 */
package com.hm.efn.particle;

import com.hm.efn.EFN;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class EFNParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(new ResourceLocation("minecraft", "particle_type"), EFN.MODID);

    public static final RegistryObject<SimpleParticleType> SOUL_AFTERIMAGE = PARTICLES.register("soul_afterimage", () -> new SimpleParticleType(false));
}
