/*
 * Mod entry point that hooks the mod's particle register onto the mod event bus and registers the
 * network packets when Forge builds it, so both exist before registration events run.
 */
package com.hm.efn;

import com.hm.efn.network.EFNNetwork;
import com.hm.efn.particle.EFNParticles;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(EFN.MODID)
public class EFN {
    public static final String MODID = "efn";

    public EFN() {
        EFNParticles.PARTICLES.register(FMLJavaModLoadingContext.get().getModEventBus());
        EFNNetwork.register();
    }
}
