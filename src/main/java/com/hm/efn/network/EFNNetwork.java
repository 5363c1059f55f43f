/*
 * Owns the mod's only network channel, efn:main, and registers the soul afterimage packet on it as
 * id 0 with its encode, decode and handle methods. Both sides report protocol "1" and accept only
 * "1", so a peer with another version is refused; register must run before any send.
 */
package com.hm.efn.network;

import com.hm.efn.EFN;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class EFNNetwork {
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(EFN.MODID, "main"), () -> "1", "1"::equals, "1"::equals);

    public static void register() {
        CHANNEL.registerMessage(0, SoulAfterimagePacket.class, SoulAfterimagePacket::encode, SoulAfterimagePacket::new, SoulAfterimagePacket::handle);
    }
}
