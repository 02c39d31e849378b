// Stand-in for the game's key mapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    public final int key;
    public int clicks;

    /**
     * Name, type and category are dropped here; the game's KeyMapping keeps them.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.key = key;
        ALL.add(this);
    }

    public boolean consumeClick() {
        return clicks > 0 && clicks-- > 0;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
