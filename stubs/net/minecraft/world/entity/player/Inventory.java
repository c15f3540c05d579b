// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory extends java.util.ArrayList<ItemStack> {
    public int slots = 36;

    /**
     * Each stack takes one slot; Minecraft also merges into matching stacks.
     */
    public boolean m_36054_(ItemStack stack) { return size() < slots && add(stack); }
}
