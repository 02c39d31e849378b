/*
 * Registers the one key mapping that toggles the mod, filed under a custom key category identified
 * by the mod id.
 */
package jat9119.loot.saver.client;

import com.mojang.blaze3d.platform.InputConstants;

import jat9119.loot.saver.Global;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

public class KeyBinds implements Global {

    /**
     * Null until register runs; the tick loop reads it on every tick that has a player and level,
     * so registration must happen before then.
     */
    public static KeyMapping toggleBind;
    private static KeyMapping.Category LOOT_PROTECTION =
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath(MOD_ID, "title"));

    public void register() {
        toggleBind = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.loot-protection.toggle-bind",
                InputConstants.Type.KEYSYM,
                79,
                LOOT_PROTECTION
        ));
    }
}
