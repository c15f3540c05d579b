// Minecraft stand-in.
package net.minecraft.world.level;

public record BaseSpawner(net.minecraft.world.level.block.entity.BlockEntity getSpawnerBlockEntity) {}
