// Stand-in for the game's entity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Entity {
    /**
     * A public field here; the game keeps an entity's position private.
     */
    public Vec3 position = new Vec3(0, 0, 0);

    public Vec3 position() {
        return position;
    }

    public double distanceToSqr(Vec3 other) {
        return position.distanceToSqr(other);
    }
}
