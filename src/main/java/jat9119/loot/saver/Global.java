/*
 * Constants shared by implementers: the client instance and the mod id.
 */
package jat9119.loot.saver;

import net.minecraft.client.Minecraft;

public interface Global {
    Minecraft mc = Minecraft.getInstance();
    String MOD_ID = "loot-protection";
}
