// Stand-in for Fabric API's key mapping helper.
package net.fabricmc.fabric.api.client.keymapping.v1;

public class KeyMappingHelper {
    public static net.minecraft.client.KeyMapping registerKeyMapping(net.minecraft.client.KeyMapping mapping) {
        return mapping;
    }
}
