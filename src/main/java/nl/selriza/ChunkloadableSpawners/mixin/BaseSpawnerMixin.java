/*
 * Hooks BaseSpawner's isNearPlayer check at its head. When the spawner's block entity carries the
 * ChunkloadableSpawners flag, the check returns true, so a spawner with no player nearby still
 * counts as having one. In every other case the original check runs unchanged.
 */
package nl.selriza.ChunkloadableSpawners.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;

import nl.selriza.ChunkloadableSpawners.ChunkloadableSpawners;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BaseSpawner.class)
public class BaseSpawnerMixin {

    // Marked spawners act as if a player is always nearby
    @Inject(method = "isNearPlayer", at = @At("HEAD"), cancellable = true)
    private void allowOfflineSpawning(Level level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        // When m_5776_ holds, the flag is not consulted and the original check decides.
        if (level.m_5776_()) return;

        // The double cast is needed because the mixin class is not a BaseSpawner at compile time.
        if (((BaseSpawner)(Object)this).getSpawnerBlockEntity() instanceof SpawnerBlockEntity spawner) {
            CompoundTag nbt = spawner.getPersistentData();
            if (nbt.m_128471_(ChunkloadableSpawners.NBT_KEY)) {
                // Setting the return value cancels the original method; unflagged spawners leave
                // cir untouched.
                cir.setReturnValue(true);
            }
        }
    }
}
