// Stand-in for the game's blocks and block states.
package net.minecraft.world.level.block;

public enum Blocks {
    AIR, STONE, RESPAWN_ANCHOR;

    public boolean is(Blocks block) {
        return this == block;
    }
}
