// Forge stand-in.
package net.minecraftforge.event.entity.player;

import lombok.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    @Getter @AllArgsConstructor
    public static class RightClickBlock extends net.minecraftforge.eventbus.api.Event {
        private final Player entity;
        private final Level level;
        private final BlockPos pos;
        private final ItemStack itemStack;

        /**
         * Ignores the result, which Forge returns for a canceled click.
         */
        public void setCancellationResult(InteractionResult result) {}
    }
}
