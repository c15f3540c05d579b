// Forge stand-in.
package net.minecraftforge.event.entity.living;

import lombok.*;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BaseSpawner;

public class MobSpawnEvent {
    @Getter @AllArgsConstructor
    public static class FinalizeSpawn extends net.minecraftforge.eventbus.api.Event {
        private final Mob entity;
        private final BaseSpawner spawner;
    }
}
