// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {
    ResourceLocation id;
    java.util.function.Supplier<? extends T> sup;
    T value;

    public T get() { return java.util.Objects.requireNonNull(value, () -> "not present: " + id); }
    public ResourceLocation getId() { return id; }
    /**
     * Stores the supplier's own result, whereas Forge looks the value up in the registry.
     */
    void fill() { value = sup.get(); }
}
