// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    String modid;
    List<RegistryObject<?>> entries = new ArrayList<>();

    public static <B> DeferredRegister<B> create(ResourceLocation registry, String modid) {
        DeferredRegister<B> register = new DeferredRegister<>();
        register.modid = modid;
        return register;
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> object = new RegistryObject<>();
        object.id = new ResourceLocation(modid, name);
        object.sup = sup;
        entries.add(object);
        return object;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    public void onRegister(RegisterEvent event) { entries.forEach(this::fill); }

    <I> void fill(RegistryObject<I> object) { object.value = object.sup.get(); }
}
