// Forge stand-in.
package net.minecraftforge.fml;

import java.util.function.*;

public interface IExtensionPoint {
    record DisplayTest(Supplier<String> suggestedVersion, BiPredicate<String, Boolean> remoteVersionTest) {}
}
