// Minecraft stand-in.
package net.minecraft.world.item;

@lombok.AllArgsConstructor
public class ItemStack {
    private final Object item;
    private int count;

    public ItemStack(Object item) { this(item, 1); }

    public boolean m_150930_(Object other) { return !m_41619_() && item == other; }
    public boolean m_41619_() { return count <= 0; }
    public int m_41613_() { return count; }
    public void m_41774_(int amount) { count -= amount; }
}
