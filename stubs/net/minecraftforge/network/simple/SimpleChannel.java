// Stand-in for Forge's SimpleChannel: send is a loopback through bytes.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent.Context;

public class SimpleChannel {
    Map<Class<?>, BiConsumer<Object, Context>> messages = new HashMap<>();

    /**
     * Ignores index, which Forge uses as the packet discriminator.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<Context>> handler) {
        messages.put(type, (message, context) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
            encoder.accept(type.cast(message), buf);
            handler.accept(decoder.apply(buf), () -> context);
        });
    }

    public Context send(Object message) {
        Context context = new Context();
        messages.get(message.getClass()).accept(message, context);
        context.work.forEach(Runnable::run);
        return context;
    }
}
