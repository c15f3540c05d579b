// Forge stand-in.
package net.minecraftforge.fml;

import java.util.function.Supplier;

public class ModLoadingContext extends java.util.HashMap<Class<?>, Supplier<?>> {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() { return INSTANCE; }

    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) { put(point, extension); }
}
