// Stand-in for the game client and Fabric Loader: runs the mod's mixins and commands.
package net.minecraft.client;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundEntityEventPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import static net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.END_CLIENT_TICK;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private static final Map<String, List<Method>> INJECTS = new HashMap<>();
    public AbstractClientPlayer player = new AbstractClientPlayer();
    public ClientLevel level = new ClientLevel();
    public Object hitResult;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * Stands in for Mixin's bytecode weaving: handlers for the target name run by reflection on a
     * new mixin instance each, until one cancels.
     */
    public static boolean callInjects(String method, Object... args) throws Exception {
        for (Method handler : INJECTS.getOrDefault(method, List.of())) {
            var info = new CallbackInfoReturnable<>(method, true);
            Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
            handlerArgs[args.length] = info;
            handler.invoke(handler.getDeclaringClass().getDeclaredConstructor().newInstance(), handlerArgs);
            if (info.isCancelled()) return true;
        }
        return false;
    }

    public void startUseItem() throws Exception {
        // Prints the held item instead of using it.
        if (!callInjects("startUseItem")) System.out.println("used " + player.getMainHandItem());
    }

    /**
     * Void here, unlike the game's boolean startAttack; a set return value only suppresses the
     * print.
     */
    public void startAttack() throws Exception {
        if (!callInjects("startAttack")) System.out.println("attacked " + (hitResult == null ? "nothing" : hitResult.getClass().getSimpleName()));
    }

    private static JsonObject resource(String name) {
        return new Gson().fromJson(new InputStreamReader(Minecraft.class.getResourceAsStream("/" + name)), JsonObject.class);
    }

    private void spawn(Entity entity, String[] words) {
        entity.position = new Vec3(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
        level.entities.add(entity);
    }

    public static void main(String[] args) throws Exception {
        JsonObject mod = resource("fabric.mod.json");
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = resource(config.getAsString());
            for (JsonElement name : mixins.getAsJsonArray("client"))
                for (Method handler : Class.forName(mixins.get("package").getAsString() + "." + name.getAsString()).getDeclaredMethods()) {
                    handler.setAccessible(true);
                    Inject inject = handler.getAnnotation(Inject.class);
                    for (String method : inject == null ? new String[0] : inject.method())
                        INJECTS.computeIfAbsent(method, m -> new ArrayList<>()).add(handler);
                }
        }
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client"))
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();

        INSTANCE.level.entities.add(INSTANCE.player);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) INSTANCE.play(line.split(" "));
    }

    private void play(String[] words) throws Exception {
        switch (words[0]) {
            case "player" -> spawn(new AbstractClientPlayer(), words);
            case "crystal" -> spawn(new EndCrystal(), words);
            case "event" -> new ClientPacketListener().handleEntityEvent(
                    new ClientboundEntityEventPacket(Integer.parseInt(words[1]), Integer.parseInt(words[2])));
            case "hold" -> player.mainHand = Items.valueOf(words[1].toUpperCase());
            // Entities are picked by list index, player first, not by entity id.
            case "aim" -> hitResult = new EntityHitResult(level.entities.get(Integer.parseInt(words[1])));
            case "aimblock" -> {
                BlockPos pos = new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
                level.blocks.put(pos, Blocks.valueOf(words[1].toUpperCase()));
                hitResult = new BlockHitResult(pos);
            }
            case "use" -> startUseItem();
            case "attack" -> startAttack();
            case "key" -> KeyMapping.ALL.stream().filter(k -> k.key == Integer.parseInt(words[1])).forEach(k -> k.clicks++);
            case "tick" -> {
                for (int i = 0; i < Integer.parseInt(words[1]); i++) END_CLIENT_TICK.forEach(handler -> handler.accept(this));
            }
        }
    }
}
