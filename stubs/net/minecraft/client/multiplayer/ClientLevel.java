// Stand-in for the game's client world.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;

public class ClientLevel {
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, Blocks> blocks = new HashMap<>();

    public List<AbstractClientPlayer> players() {
        return entities.stream().filter(AbstractClientPlayer.class::isInstance).map(AbstractClientPlayer.class::cast).toList();
    }

    /**
     * Gives a Blocks constant here, where the game returns a BlockState.
     */
    public Blocks getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR);
    }
}
