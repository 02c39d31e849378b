// Stand-in for the game's hit result on an entity.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public record EntityHitResult(Entity getEntity) {
}
