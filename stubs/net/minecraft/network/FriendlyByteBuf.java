// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Not itself a ByteBuf in this stub, unlike Minecraft, where FriendlyByteBuf extends ByteBuf.
 */
public class FriendlyByteBuf {
    ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public int readInt() { return source.readInt(); }
    public double readDouble() { return source.readDouble(); }
    public void writeInt(int value) { source.writeInt(value); }
    public void writeDouble(double value) { source.writeDouble(value); }
}
