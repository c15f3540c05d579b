/*
 * Lets players mark monster spawners with a boolean flag stored under NBT_KEY in the spawner block
 * entity's persistent data, and acts on that flag. A right-click with an Items.f_42418_ item sets
 * the flag and uses up one item. A right-click with an empty hand while m_6144_ holds clears it
 * and refunds the item. Breaking a flagged spawner refunds the item, and every mob finalized from
 * a flagged spawner gets m_21530_. BaseSpawnerMixin reads the same key, so each of these handlers
 * and the mixin depend on that one shared flag.
 */
package nl.selriza.ChunkloadableSpawners;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.IExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

@Mod(ChunkloadableSpawners.MODID)
public class ChunkloadableSpawners {
    public static final String MODID = "chunkloadable_spawners";
    /**
     * Also read by BaseSpawnerMixin, so changing it would stop spawners flagged under the old key
     * from being recognised.
     */
    public static final String NBT_KEY = "ForceLoadedSpawner";

    public ChunkloadableSpawners() {
        // Accepts any remote version, so the mod is not required on clients
        ModLoadingContext.get().registerExtensionPoint(IExtensionPoint.DisplayTest.class, () -> new IExtensionPoint.DisplayTest(() -> "OHNOES\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31\ud83d\ude31", (a,b) -> true));
        // Registering the instance lets the non-static @SubscribeEvent methods below receive
        // events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onBlockRightClick(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();

        if (level.m_7702_(pos) instanceof SpawnerBlockEntity spawner) {
            CompoundTag nbt = spawner.getPersistentData();
            ItemStack heldItem = event.getItemStack();

            // On this side the handler tests the same two conditions as the server and only
            // cancels with SUCCESS. It changes nothing here, so every flag and item change happens
            // past this check on the ServerLevel.
            if (level.f_46443_) {
                if ((heldItem.m_150930_(Items.f_42418_) && !nbt.m_128471_(NBT_KEY)) ||
                        (heldItem.m_41619_() && event.getEntity().m_6144_() && nbt.m_128471_(NBT_KEY))) {
                    event.setCancellationResult(InteractionResult.SUCCESS);
                    event.setCanceled(true);
                }
                return;
            }

            ServerLevel serverLevel = (ServerLevel) level;

            // Requiring an unset flag means clicking an already flagged spawner with the item
            // falls through, and no second item is taken.
            if (heldItem.m_150930_(Items.f_42418_) && !nbt.m_128471_(NBT_KEY)) {
                nbt.m_128379_(NBT_KEY, true);
                spawner.m_6596_();
                BlockState state = level.m_8055_(pos);
                level.m_7260_(pos, state, state, 3);

                // Only players without m_7500_ pay, which matches the refund rules below.
                if (!event.getEntity().m_7500_()) {
                    heldItem.m_41774_(1);
                }

                // Adding 0.5 on each axis centres the burst on the block. For example, pos (10,
                // 64, -3) gives (10.5, 64.5, -2.5).
                serverLevel.m_8767_(ParticleTypes.f_123745_,
                        pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                        20, 0.3, 0.3, 0.3, 0.05);

                // Cancelling here stops the normal use of the held item or the block from running
                // after the flag change.
                event.setCancellationResult(InteractionResult.SUCCESS);
                event.setCanceled(true);
            } else if (heldItem.m_41619_() && event.getEntity().m_6144_() && nbt.m_128471_(NBT_KEY)) {
                nbt.m_128379_(NBT_KEY, false);
                spawner.m_6596_();
                BlockState state = level.m_8055_(pos);
                level.m_7260_(pos, state, state, 3);

                ItemStack refund = new ItemStack(Items.f_42418_);
                // As at a break, m_7500_ players get none. Else if m_36054_ returns false, the
                // refund goes to m_36176_ instead, so it is never lost.
                if (!event.getEntity().m_7500_() && !event.getEntity().m_150109_().m_36054_(refund)) {
                    event.getEntity().m_36176_(refund, false);
                }

                serverLevel.m_8767_(ParticleTypes.f_123762_,
                        pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                        15, 0.2, 0.2, 0.2, 0.02);

                event.setCancellationResult(InteractionResult.SUCCESS);
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        // Running at LOW priority and skipping cancelled events means no refund is given for a
        // break that another handler has already stopped.
        if (event.isCanceled() || event.getLevel().m_5776_() || !(event.getLevel() instanceof ServerLevel serverLevel)) return;

        BlockPos pos = event.getPos();
        if (serverLevel.m_7702_(pos) instanceof SpawnerBlockEntity spawner) {
            CompoundTag nbt = spawner.getPersistentData();
            if (nbt.m_128471_(NBT_KEY)) {
                if (!event.getPlayer().m_7500_()) {
                    ItemStack refund = new ItemStack(Items.f_42418_);
                    Block.m_49840_(serverLevel, pos, refund);
                }
            }
        }
    }

    @SubscribeEvent
    public void onMobFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
        // getSpawner is null for mobs not spawned by a spawner, so those mobs are left unchanged.
        if (event.getSpawner() != null) {
            if (event.getSpawner().getSpawnerBlockEntity() instanceof SpawnerBlockEntity spawner) {
                CompoundTag nbt = spawner.getPersistentData();
                if (nbt.m_128471_(NBT_KEY)) {
                    event.getEntity().m_21530_();
                }
            }
        }
    }
}
