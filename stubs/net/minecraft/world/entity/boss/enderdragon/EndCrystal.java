// Stand-in for the game's end crystal entity.
package net.minecraft.world.entity.boss.enderdragon;

public class EndCrystal extends net.minecraft.world.entity.Entity {
}
