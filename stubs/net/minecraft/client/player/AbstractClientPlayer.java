// Stand-in for the game's player as the client sees it.
package net.minecraft.client.player;

public class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
}
