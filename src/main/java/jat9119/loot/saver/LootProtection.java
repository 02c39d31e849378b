/*
 * Client entry point: it registers the tick handler, then loads the config under the mod id, then
 * registers the toggle key mapping.
 */
package jat9119.loot.saver;

import eu.midnightdust.lib.config.MidnightConfig;

import jat9119.loot.saver.client.KeyBinds;
import jat9119.loot.saver.config.Config;
import jat9119.loot.saver.tick.TickLoop;

import net.fabricmc.api.ClientModInitializer;

public class LootProtection implements ClientModInitializer, Global {

    KeyBinds keyBinds = new KeyBinds();

    @Override
    public void onInitializeClient() {
        new TickLoop().initialize();
        MidnightConfig.init(MOD_ID, Config.class);
        keyBinds.register();
    }
}
