// Stand-in for the game's entity event packet.
package net.minecraft.network.protocol.game;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;

public record ClientboundEntityEventPacket(int entityId, int getEventId) {
    public Entity getEntity(ClientLevel level) {
        return level.entities.get(entityId);
    }
}
