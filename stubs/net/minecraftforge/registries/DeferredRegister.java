// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    String modid;
    List<RegistryObject<?>> entries = new ArrayList<>();

    DeferredRegister(String modid) { this.modid = modid; }
    /**
     * The registry argument is ignored, so any RegisterEvent fills every entry, unlike Forge,
     * which fills only the event's matching registry.
     */
    public static <B> DeferredRegister<B> create(ResourceLocation registry, String modid) { return new DeferredRegister<>(modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> object = new RegistryObject<>();
        object.id = new ResourceLocation(modid, name);
        object.sup = sup;
        entries.add(object);
        return object;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    public void onRegister(RegisterEvent event) { entries.forEach(RegistryObject::fill); }
}
