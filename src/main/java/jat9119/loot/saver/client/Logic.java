/*
 * Holds the shared countdown that the entity-event hook sets and the tick loop decrements, and
 * answers whether a use or attack should be suppressed while it runs. It also formats the
 * remaining time and counts other players near a point.
 */
package jat9119.loot.saver.client;

import jat9119.loot.saver.Global;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class Logic implements Global {
    /**
     * Remaining lock time in client ticks, where zero means unlocked.
     */
    public static int inputBlockerDuration = 0;

    /**
     * Uses != 0, so a negative value would also count as locked.
     */
    public static boolean inputsBlocked() {
        return inputBlockerDuration != 0;
    }

    /**
     * Suppresses use only while locked and aiming at a block, when the main hand holds an end
     * crystal, respawn anchor or glowstone, or when the targeted block is a respawn anchor.
     */
    public static boolean shouldBlockUse() {
        if (!inputsBlocked()) return false;
        if (mc.player == null || mc.level == null) return false;

        if (!(mc.hitResult instanceof BlockHitResult hit)) return false;

        if (mc.player.getMainHandItem().is(Items.END_CRYSTAL)) return true;
        if (mc.player.getMainHandItem().is(Items.RESPAWN_ANCHOR)) return true;
        if (mc.player.getMainHandItem().is(Items.GLOWSTONE)) return true;

        BlockPos pos = hit.getBlockPos();
        return mc.level.getBlockState(pos).is(Blocks.RESPAWN_ANCHOR);
    }

    public static boolean shouldBlockAttack() {
        if (!(mc.hitResult instanceof EntityHitResult hit)) return false;
        return inputsBlocked() && hit.getEntity() instanceof EndCrystal;
    }

    public static String getBlockerTimeText() {
        // Prevent negative time from showing in the overlay message
        int ticks = Math.max(inputBlockerDuration, 0);
        // Twenty ticks per second, so 30 ticks gives "1.5 sec".
        double seconds = ticks / 20.0;
        return String.format("%.1f sec", seconds);
    }

    /**
     * Counts players other than the local one whose squared distance to center is within the
     * squared radius, boundary included, and returns true once the count reaches numPlayers. It
     * needs mc.level to be non-null.
     */
    public static boolean playersNear(double radius, int numPlayers, Vec3 center) {
        double radiusSquared = radius * radius;
        int countedPlayers = 0;

        for (AbstractClientPlayer player : mc.level.players()) {
            if (player == mc.player) continue;

            if (player.distanceToSqr(center) <= radiusSquared) countedPlayers++;
        }

        return countedPlayers >= numPlayers;
    }
}
