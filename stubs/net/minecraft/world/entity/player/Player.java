// Stand-in for the game's player; the overlay prints as a line.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;

public class Player extends Entity {
    public Items mainHand = Items.AIR;

    public Items getMainHandItem() {
        return mainHand;
    }

    public void sendOverlayMessage(Component message) {
        System.out.println(message.text());
    }
}
