// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Block {
    /**
     * Records the stack instead of spawning it.
     */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) { level.drops.add(stack); }
}
