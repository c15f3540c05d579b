// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
    @lombok.Getter
    private final net.minecraft.nbt.CompoundTag persistentData = new net.minecraft.nbt.CompoundTag();

    /**
     * No effect here; Minecraft marks the block entity's chunk for saving.
     */
    public void m_6596_() {}
}
