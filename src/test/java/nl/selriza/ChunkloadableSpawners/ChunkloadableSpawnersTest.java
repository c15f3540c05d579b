/*
 * Posts stub events on the shared bus and checks the mod's effects on the stub state. The mod is
 * built once in a static field, but JUnit makes a new instance per test. So each test gets a fresh
 * level, spawner, player and stack, and each helper puts the spawner at POS before posting.
 */
package nl.selriza.ChunkloadableSpawners;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraftforge.event.entity.living.MobSpawnEvent.FinalizeSpawn;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.event.level.BlockEvent.BreakEvent;
import net.minecraftforge.fml.*;
import org.junit.Test;

// Loads the mod once and posts events as Forge does.
public class ChunkloadableSpawnersTest {
    static final BlockPos POS = new BlockPos(1, 2, 3);
    static final Object MOD = new ChunkloadableSpawners();
    final ServerLevel level = new ServerLevel();
    final SpawnerBlockEntity spawner = new SpawnerBlockEntity();
    final Player player = new Player();
    ItemStack held;

    /**
     * Returns whether the click was canceled, and keeps the new stack in held, so a test can see
     * whether the handler took an ingot from it.
     */
    boolean click(Level on, int ingots) {
        on.blockEntities.put(POS, spawner);
        return EVENT_BUS.post(new RightClickBlock(player, on, POS, held = new ItemStack(Items.f_42418_, ingots)));
    }

    int breakDrops(boolean cancelled) {
        level.blockEntities.put(POS, spawner);
        var event = new BreakEvent(level, POS, player);
        // Set before posting; the stub bus calls every listener anyway, so only the handler's own
        // check keeps a canceled break from dropping anything.
        event.setCanceled(cancelled);
        EVENT_BUS.post(event);
        return level.drops.size();
    }

    boolean persistent(BaseSpawner from) {
        Mob mob = new Mob();
        EVENT_BUS.post(new FinalizeSpawn(mob, from));
        return mob.m_21532_();
    }

    boolean marked() {
        return spawner.getPersistentData().m_128471_(ChunkloadableSpawners.NBT_KEY);
    }

    @Test
    public void loadingAcceptsAnyRemoteVersion() {
        var displayTest = (IExtensionPoint.DisplayTest) ModLoadingContext.get().get(IExtensionPoint.DisplayTest.class).get();
        assertTrue(displayTest.remoteVersionTest().test("other", true));
    }

    @Test
    public void ingotMarksUnmarkedSpawnerOnce() {
        assertTrue(click(level, 2) && marked() && held.m_41613_() == 1);
        // Already marked, so a second click is not canceled and the fresh stack of 2 keeps both
        // ingots.
        assertFalse(click(level, 2) || held.m_41613_() != 2);
    }

    @Test
    public void creativePlayerNeitherPaysNorGetsRefunded() {
        player.creative = true;
        assertTrue(click(level, 2) && marked() && held.m_41613_() == 2);
        assertEquals(0, breakDrops(false));
    }

    @Test
    public void sneakingEmptyHandUnmarksAndRefunds() {
        click(level, 1);
        assertFalse(click(level, 0));
        player.sneaking = true;
        assertTrue(click(level, 0) && !marked() && player.inventory.size() == 1);
        click(level, 1);
        // The first refund still fills the one slot, so this refund goes to the player's dropped
        // list.
        player.inventory.slots = 1;
        click(level, 0);
        assertEquals(1, player.dropped.size());
    }

    @Test
    public void clientSideConsumesTheServersClicksOnly() {
        Level client = new Level(true);
        // A client click is canceled, but the spawner stays unmarked and the stack keeps its
        // ingot.
        assertTrue(click(client, 1) && !marked() && held.m_41613_() == 1);
        click(level, 1);
        assertFalse(click(client, 1) || click(client, 0));
        player.sneaking = true;
        // Sneaking with an empty hand is canceled on the client too, yet the server's mark stays.
        assertTrue(click(client, 0) && marked());
    }

    @Test
    public void breakingMarkedSpawnerDropsIngotUnlessCancelled() {
        assertEquals(0, breakDrops(false));
        click(level, 1);
        assertEquals(0, breakDrops(true));
        assertEquals(1, breakDrops(false));
    }

    @Test
    public void onlyMarkedSpawnersMobsArePersistent() {
        assertFalse(persistent(new BaseSpawner(spawner)) || persistent(null));
        click(level, 1);
        assertTrue(persistent(new BaseSpawner(spawner)));
    }
}
