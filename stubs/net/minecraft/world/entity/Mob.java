// Minecraft stand-in.
package net.minecraft.world.entity;

public class Mob {
    private boolean persistenceRequired;

    public void m_21530_() { persistenceRequired = true; }
    public boolean m_21532_() { return persistenceRequired; }
}
