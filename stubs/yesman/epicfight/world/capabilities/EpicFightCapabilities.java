// Stand-in for Epic Fight's EpicFightCapabilities.
package yesman.epicfight.world.capabilities;

import java.util.*;

public class EpicFightCapabilities {
    public static Map<Object, Object> PATCHES = new WeakHashMap<>();

    /**
     * Reads a static map filled by PlayerPatch, not entity capabilities.
     */
    public static <T> T getEntityPatch(Object entity, Class<T> type) {
        return type.isInstance(PATCHES.get(entity)) ? type.cast(PATCHES.get(entity)) : null;
    }
}
