// The host's part, standing in for Minecraft and Fabric Loader: loads the mod from fabric.mod.json, keeps a server
// world and this client's world, ticks them at 20 a second and takes console lines (README lists them).
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.*;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class Launcher {
    private static final CommandDispatcher<class_2168> DISPATCHER = new CommandDispatcher<>();

    static {
        class_2378.method_10230(class_2378.field_11146, new class_2960("minecraft", "iron_block"), class_2246.field_10085);
        class_2378.method_10230(class_2378.field_11145, new class_2960("minecraft", "player"), class_1657.PLAYER);
        try (InputStream in = Launcher.class.getResourceAsStream("/fabric.mod.json")) {
            JsonObject entrypoints = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
            // Each entry must be a plain class name with a public no-argument constructor. Fabric
            // Loader also accepts objects with an adapter and value, and method or field
            // references.
            for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
            for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load the mod", e);
        }
        // Runs once per JVM with dedicated false, so every Launcher shares one dispatcher. Fabric
        // fires this callback when a server builds its commands.
        CommandRegistrationCallback.EVENT.listeners().forEach(listener -> listener.register(DISPATCHER, false));
    }

    public final class_1937 server = new class_1937(false), client = new class_1937(true);
    private final class_310 minecraft = class_310.method_1551();
    private final Queue<Runnable> serverTasks = new ConcurrentLinkedQueue<>();
    private final List<Runnable> tickers = new ArrayList<>();

    public Launcher() {
        minecraft.field_1687 = client;
        minecraft.field_1724 = null;
        minecraft.tasks.clear();
    }

    public static void main(String[] args) throws IOException {
        Launcher host = new Launcher();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        do line = in.readLine(); while (host.run(line == null ? "stop" : line));
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    /** Runs one console line; false once it is "stop". */
    public boolean run(String line) {
        String[] w = line.trim().split(" +");
        try {
            switch (w[0]) {
                case "stop" -> {
                    for (class_1937 world : List.of(server, client)) world.entities.forEach(e -> e.method_5650(class_1297.class_5529.UNLOADED));
                    return false;
                }
                case "setblock" -> setBlock(new class_2338(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])), id(w[4]));
                case "join" -> join(w[1], Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                case "hold" -> {
                    class_1792 item = class_2378.field_11142.method_10223(id(w[2]));
                    if (item == null) throw new IllegalArgumentException("no item " + w[2]);
                    class_3222 player = player(w[1]);
                    player.mainHand = new class_1799(item);
                    ((class_1657) client.method_8469(player.method_5628())).mainHand = new class_1799(item);
                }
                case "look" -> {
                    class_3222 player = player(w[1]);
                    player.method_36456(Float.parseFloat(w[2]));
                    player.method_36457(Float.parseFloat(w[3]));
                }
                case "click" -> {
                    minecraft.field_1690.field_1886.pressed = true;
                    tick(1);
                    minecraft.field_1690.field_1886.pressed = false;
                }
                case "tick" -> tick(Integer.parseInt(w[1]));
                case "status" -> status();
                case "render" -> render();
                case "" -> { }
                default -> {
                    if (!line.startsWith("/")) throw new IllegalArgumentException("unknown line: " + line);
                    DISPATCHER.execute(line.substring(1), new class_2168());
                }
            }
        } catch (CommandSyntaxException | IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("Error: " + e.getMessage());
        }
        return true;
    }

    private static class_2960 id(String id) {
        String[] parts = id.split(":", 2);
        return parts.length == 1 ? new class_2960("minecraft", id) : new class_2960(parts[0], parts[1]);
    }

    public class_3222 player(String name) {
        for (class_1297 e : server.entities) if (e instanceof class_3222 player && player.name.equals(name)) return player;
        throw new IllegalArgumentException("no player " + name);
    }

    private void setBlock(class_2338 pos, class_2960 id) {
        class_2248 block = class_2378.field_11146.method_10223(id);
        if (block == null) throw new IllegalArgumentException("no block " + id);
        class_2680 state = new class_2680();
        for (class_1937 world : List.of(server, client)) {
            if (block instanceof class_2237 withEntity) {
                class_2586 blockEntity = withEntity.method_10123(pos, state);
                blockEntity.field_11863 = world;
                world.blockEntities.put(pos, blockEntity);
                if (world == server) addTicker(withEntity, state, blockEntity);
            } else {
                world.solids.add(pos);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void addTicker(class_2237 block, class_2680 state, T blockEntity) {
        class_5558<T> ticker = block.method_31645(server, state, (class_2591<T>) blockEntity.type);
        // Only the server copy gets a ticker; Minecraft also asks the block for a ticker in the
        // client world.
        if (ticker != null) tickers.add(() -> ticker.tick(server, blockEntity.method_11016(), state, blockEntity));
    }

    /** The first player to join is this client's own; each has a copy with the same id in the client world. */
    private void join(String name, double x, double y, double z) {
        class_3222 player = new class_3222(server, name);
        player.method_5814(x, y, z);
        server.method_8649(player);
        class_742 copy;
        if (minecraft.field_1724 == null) {
            minecraft.field_1724 = new class_746(client, name, new class_634(serverTasks::add, player));
            player.client = minecraft;
            copy = minecraft.field_1724;
        } else {
            copy = new class_742(client, name);
        }
        copy.id = player.id;
        copy.method_5814(x, y, z);
        client.method_8649(copy);
    }

    /** N game ticks, at 20 a second of real time. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            long end = System.nanoTime() + 50_000_000L;
            for (Runnable task; (task = serverTasks.poll()) != null; ) task.run();
            tickers.forEach(Runnable::run);
            for (class_1297 e : List.copyOf(server.entities)) if (e.removed == null) e.method_5773();
            server.entities.removeIf(e -> e.removed != null);
            mirror();
            for (Runnable task; (task = minecraft.tasks.poll()) != null; ) task.run();
            List.copyOf(client.entities).forEach(class_1297::method_5773);
            ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(minecraft));
            LockSupport.parkNanos(end - System.nanoTime());
        }
    }

    /** Brings the client world in line with the server's: new entities, removals, positions, rotations, tracked data. */
    private void mirror() {
        for (class_1297 e : server.entities) {
            class_1297 copy = client.method_8469(e.method_5628());
            if (copy == null) {
                class_2604 packet = (class_2604) e.method_18002();
                copy = packet.type.method_5883(client);
                copy.id = packet.id;
                copy.method_5814(packet.pos.field_1352, packet.pos.field_1351, packet.pos.field_1350);
                client.method_8649(copy);
            }
            // Every tick, each copy gets the exact position, the angles and every tracked value.
            // Minecraft sends only changes, at each entity type's update interval, with angles
            // packed into bytes.
            copy.method_5759(e.method_23317(), e.method_23318(), e.method_23321(), e.yaw, e.pitch, 3, true);
            copy.field_6011.values.putAll(e.field_6011.values);
        }
        for (class_1297 copy : List.copyOf(client.entities)) {
            if (server.method_8469(copy.method_5628()) == null) {
                copy.method_5650(class_1297.class_5529.DISCARDED);
                client.entities.remove(copy);
            }
        }
    }

    private void status() {
        for (class_1297 e : server.entities) {
            class_2487 data = new class_2487();
            e.method_5652(data);
            System.out.println(e.method_5628() + " " + class_2378.field_11145.method_10221(e.type) + " at " + e.method_19538()
                    + (e instanceof class_1657 p ? " " + p.name + " health " + p.health : "") + (data.isEmpty() ? "" : " " + data));
        }
        server.blockEntities.forEach((pos, blockEntity) -> {
            if (blockEntity instanceof class_3908 named) System.out.println(class_2378.field_11137.method_10221(blockEntity.type) + " at " + pos + ": " + named.method_5476());
        });
    }

    /** Draws one client frame through the registered renderers and prints what was drawn. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void render() {
        class_4587 matrices = new class_4587();
        class_4597 buffers = layer -> shape -> System.out.println("  " + layer.name() + ": " + shape);
        client.blockEntities.forEach((pos, blockEntity) -> {
            class_5614 factory = BlockEntityRendererRegistry.get(blockEntity.type);
            if (factory == null) return;
            System.out.println(class_2378.field_11137.method_10221(blockEntity.type) + " at " + pos);
            // Uses a fixed full-bright light and a partial tick of 0. Minecraft passes the light
            // at the block and the frame's partial tick.
            factory.create(new class_5614.class_5615()).method_3569(blockEntity, 0, matrices, buffers, 0xF000F0, 0);
        });
        for (class_1297 e : client.entities) {
            System.out.println(e.method_5628() + " " + class_2378.field_11145.method_10221(e.type) + " at " + e.method_19538() + " yaw " + e.yaw + " pitch " + e.pitch);
            class_5617 factory = EntityRendererRegistry.get(e.type);
            // The same fixed light and partial tick of 0 are used here.
            if (factory != null) factory.create(new class_5617.class_5618()).method_3936(e, e.yaw, 0, matrices, buffers, 0xF000F0);
            if (!(e instanceof class_742 player)) continue;
            GeoItemRenderer<?> item = GeoItemRenderer.get(player.mainHand.method_7909());
            if (item != null) item.render(player.mainHand, buffers);
            PlayerAnimationAccess.getPlayerAssociatedData(player).layers.forEach((id, layer) -> {
                if (layer instanceof ModifierLayer<?> modifier && modifier.getAnimation() instanceof KeyframeAnimationPlayer animation)
                    System.out.println("  layer " + id + " plays " + animation.getData().name());
            });
        }
    }
}
