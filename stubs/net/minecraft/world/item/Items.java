// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Object f_42418_ = new Object();
}
