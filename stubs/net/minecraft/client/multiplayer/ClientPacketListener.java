// Stand-in for the game's client connection.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.game.ClientboundEntityEventPacket;

public class ClientPacketListener {
    /**
     * Runs only injected handlers; the game also applies the event.
     */
    public void handleEntityEvent(ClientboundEntityEventPacket packet) throws Exception {
        net.minecraft.client.Minecraft.callInjects("handleEntityEvent", packet);
    }
}
