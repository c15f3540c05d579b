/*
 * Drives the mod without a server: it constructs the mod and puts a spawner block entity into a
 * server-side level. It then posts three events on the shared bus, in order: a right click with a
 * stack of two ingots, a spawn of a mob from that spawner, and a break of the spawner's block.
 * Finally it prints the stack's remaining count, the spawner's flag, the mob's persistence flag
 * and how many stacks were dropped into the level.
 */
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraftforge.event.entity.living.MobSpawnEvent.FinalizeSpawn;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.event.level.BlockEvent.BreakEvent;
import nl.selriza.ChunkloadableSpawners.ChunkloadableSpawners;

// The host's part: loads the mod, then posts what a server would.
public class Example {
    public static void main(String[] args) {
        new ChunkloadableSpawners();
        var level = new ServerLevel();
        var pos = new BlockPos(10, 64, -3);
        var spawner = new SpawnerBlockEntity();
        level.blockEntities.put(pos, spawner);
        var player = new Player();
        var ingots = new ItemStack(Items.f_42418_, 2);
        var mob = new Mob();

        EVENT_BUS.post(new RightClickBlock(player, level, pos, ingots));
        // Read before the break is posted, so it shows the flag as the click left it.
        boolean marked = spawner.getPersistentData().m_128471_(ChunkloadableSpawners.NBT_KEY);
        EVENT_BUS.post(new FinalizeSpawn(mob, new BaseSpawner(spawner)));
        EVENT_BUS.post(new BreakEvent(level, pos, player));
        System.out.printf("Ingots left: %d%nSpawner marked: %b%nMob persistent: %b%nIngots dropped at the spawner: %d%n",
                ingots.m_41613_(), marked, mob.m_21532_(), level.drops.size());
    }
}
