// Minecraft stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Plain names here; Minecraft uses particle type objects.
     */
    public static final String f_123745_ = "soul_fire_flame", f_123762_ = "smoke";
}
