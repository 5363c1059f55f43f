// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
    List<Map.Entry<Method, Object>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method m : (target instanceof Class<?> c ? c : target.getClass()).getDeclaredMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == target instanceof Class)
                listeners.add(Map.entry(m, target));
    }

    /**
     * Runs listeners in registration order, with no priorities or cancellation, unlike Forge's
     * bus.
     */
    public void post(Object event) {
        for (Map.Entry<Method, Object> l : List.copyOf(listeners)) {
            try {
                if (l.getKey().getParameterTypes()[0].isInstance(event)) l.getKey().invoke(l.getValue(), event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
