// Stand-in for the game's hit result on a block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(BlockPos getBlockPos) {
}
