/*
 * Runs at the end of each client tick while a player and level exist. It first handles toggle-key
 * presses, flipping and saving modEnabled, then counts down the shared input lock and, if enabled,
 * shows the time remaining.
 */
package jat9119.loot.saver.tick;

import eu.midnightdust.lib.config.MidnightConfig;

import jat9119.loot.saver.Global;
import jat9119.loot.saver.client.KeyBinds;
import jat9119.loot.saver.client.Logic;
import jat9119.loot.saver.config.Config;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class TickLoop {

    public void initialize() {
        ClientTickEvents.END_CLIENT_TICK.register(this::tick);
    }

    private void tick(Minecraft mc) {
        if (mc.player == null || mc.level == null) return;

        // Loops so that every press queued within one tick toggles; an even number of presses
        // leaves the state unchanged but still saves.
        while (KeyBinds.toggleBind.consumeClick()) {
            Config.modEnabled = !Config.modEnabled;
            // Writes the config right away so the toggle persists.
            MidnightConfig.write(Global.MOD_ID);
            mc.player.sendOverlayMessage(Component.literal(
                    Config.modEnabled
                            ? "[§aLoot Protection§r]§a Enabled"
                            : "[§aLoot Protection§r]§c Disabled"
            ));
        }

        if (Logic.inputBlockerDuration > 0) {
            // Decrements before formatting, so the message shows the time left after this tick;
            // with 1 tick left it reaches 0 and the last message reads "0.0 sec".
            Logic.inputBlockerDuration--;

            if (Config.inputLockMessageEnabled) {
                mc.player.sendOverlayMessage(Component.literal(
                        "[§aLoot Protection§r] Blocking Inputs for: " + Logic.getBlockerTimeText()
                ));
            }
        }
    }
}
