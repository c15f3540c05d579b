// Forge stand-in.
package net.minecraftforge.event.level;

import lombok.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlockEvent {
    @Getter @AllArgsConstructor
    public static class BreakEvent extends net.minecraftforge.eventbus.api.Event {
        private final Level level;
        private final BlockPos pos;
        private final Player player;
    }
}
