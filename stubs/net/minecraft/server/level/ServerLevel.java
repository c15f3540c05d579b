// Minecraft stand-in.
package net.minecraft.server.level;

public class ServerLevel extends net.minecraft.world.level.Level {
    public ServerLevel() { super(false); }

    /**
     * Does nothing here; Minecraft sends these particles to nearby players.
     */
    public void m_8767_(Object type, double... positionCountSpreadAndSpeed) {}
}
