// Stand-in for MidnightLib's config: no screen.
package eu.midnightdust.lib.config;

import com.google.gson.*;
import java.lang.annotation.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;

public class MidnightConfig {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Entry {
        boolean isSlider() default false;
        double min() default 0;
        double max() default 0;
    }

    public @interface Condition {
        String requiredOption();
    }

    private static final Map<String, Class<?>> CONFIGS = new HashMap<>();

    public static void init(String modid, Class<?> config) {
        CONFIGS.put(modid, config);
        // Resolved against the working directory here; MidnightLib uses the loader's config
        // folder.
        Path file = Path.of("config", modid + ".json");
        try {
            JsonObject json = Files.exists(file) ? new Gson().fromJson(Files.readString(file), JsonObject.class) : new JsonObject();
            for (Field field : config.getFields())
                if (field.isAnnotationPresent(Entry.class) && json.has(field.getName()))
                    field.set(null, new Gson().fromJson(json.get(field.getName()), field.getType()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        write(modid);
    }

    public static void write(String modid) {
        JsonObject json = new JsonObject();
        try {
            for (Field field : CONFIGS.get(modid).getFields())
                if (field.isAnnotationPresent(Entry.class)) json.add(field.getName(), new Gson().toJsonTree(field.get(null)));
            Files.writeString(Files.createDirectories(Path.of("config")).resolve(modid + ".json"), json.toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
