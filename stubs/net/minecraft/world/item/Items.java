// Stand-in for the game's items and item stacks.
package net.minecraft.world.item;

public enum Items {
    AIR, END_CRYSTAL, RESPAWN_ANCHOR, GLOWSTONE;

    public boolean is(Items item) {
        return this == item;
    }
}
