// Forge stand-in: calls @SubscribeEvent methods, highest priority first.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus {
    private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(Map.entry(target, method));
        }
        listeners.sort(Comparator.comparing(listener -> listener.getValue().getAnnotation(SubscribeEvent.class).priority()));
    }

    @lombok.SneakyThrows
    public boolean post(Event event) {
        for (Map.Entry<Object, Method> listener : listeners) {
            // Calls listeners of canceled events too; Forge skips those lacking receiveCanceled.
            if (listener.getValue().getParameterTypes()[0].isInstance(event)) listener.getValue().invoke(listener.getKey(), event);
        }
        return event.isCanceled();
    }
}
