/*
 * Sends a target's id and position to the client, which spawns a soul afterimage particle there.
 * Values are captured from the target, written by encode, read back by the buffer constructor in
 * the same order, and used by handle on the client thread.
 */
package com.hm.efn.network;

import com.hm.efn.particle.EFNParticles;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class SoulAfterimagePacket {
    private final int targetId;
    private final double x, y, z;

    public SoulAfterimagePacket(LivingEntity target) {
        this.targetId = target.m_19879_();
        this.x = target.m_20185_();
        this.y = target.m_20186_();
        this.z = target.m_20189_();
    }

    /**
     * Must read one int then three doubles, matching encode's write order, or the stream
     * misaligns.
     */
    public SoulAfterimagePacket(FriendlyByteBuf buf) {
        this.targetId = buf.readInt();
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(this.targetId);
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
    }

    public static void handle(SoulAfterimagePacket msg, Supplier<NetworkEvent.Context> ctx) {
        // Deferred so the client level is used on the main thread, not the network thread.
        ctx.get().enqueueWork(() -> {
            LocalPlayer client = Minecraft.m_91087_().f_91074_;
            // Skips the spawn when no local player or level exists.
            if (client != null && client.m_9236_() != null) {
                // the target id travels as the raw bits of the x speed argument
                client.m_9236_().m_7106_(EFNParticles.SOUL_AFTERIMAGE.get(), msg.x, msg.y, msg.z,
                        Double.longBitsToDouble(msg.targetId), 0, 0);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
