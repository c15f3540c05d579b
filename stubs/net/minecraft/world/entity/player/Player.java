// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import net.minecraft.world.item.ItemStack;

public class Player {
    public boolean sneaking, creative;
    public final Inventory inventory = new Inventory();
    public final ArrayList<ItemStack> dropped = new ArrayList<>();

    public boolean m_6144_() { return sneaking; }
    public boolean m_7500_() { return creative; }
    public Inventory m_150109_() { return inventory; }
    /**
     * Records the stack rather than spawning an item.
     */
    public void m_36176_(ItemStack stack, boolean randomly) { dropped.add(stack); }
}
