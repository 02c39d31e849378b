/*
 * Injects at the start of the client's entity-event packet handling to start the input lock. When
 * the mod is on and the event has id 3 for another player within detectionRange, it sets the
 * shared countdown to inputLockDuration converted to ticks. It skips this when enough players
 * crowd the body or a lock is already running.
 */
package jat9119.loot.saver.mixin;

import jat9119.loot.saver.Global;
import jat9119.loot.saver.client.Logic;
import jat9119.loot.saver.config.Config;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundEntityEventPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public class ClientPacketListenerMixin implements Global {

    @Inject(at = @At("HEAD"), method = "handleEntityEvent")
    private void onEntityEvent(ClientboundEntityEventPacket packet, CallbackInfo ci) {
        if (!Config.modEnabled) return;
        if (mc.player == null || mc.level == null) return;

        // Other event ids return at once and leave the packet's normal handling untouched.
        if (packet.getEventId() != 3) return;

        Entity entity = packet.getEntity(mc.level);
        if (!(entity instanceof Player deadPlayer)) return;
        if (deadPlayer == mc.player) return;

        // Straight-line distance in blocks, so with range 8 a body 8.5 blocks away is ignored.
        if (mc.player.position().distanceTo(deadPlayer.position()) > Config.detectionRange) return;
        // Skips locking when two or more other players are near the body. The local player is not
        // counted; the dead player is, hence 3.
        if (Config.ignoreIfPlayersNear && Logic.playersNear(Config.blockRadius, 3, deadPlayer.position())) return;
        // A running lock is never extended; another qualifying event during it has no effect.
        if (Logic.inputBlockerDuration > 0) return;

        // For example, a duration of 2 gives 40 ticks.
        Logic.inputBlockerDuration = Config.inputLockDuration * 20;
    }
}
