// Stand-in for SlashBlade's model manager: reads OBJ models from assets/<ns>/<path> on the classpath;
// a missing model throws.
package mods.flammpfeil.slashblade.client.renderer.model;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import mods.flammpfeil.slashblade.client.renderer.model.obj.WavefrontObject;

import net.minecraft.resources.ResourceLocation;

public class BladeModelManager {
    private static final BladeModelManager INSTANCE = new BladeModelManager();
    private final Map<ResourceLocation, WavefrontObject> cache = new HashMap<>();

    public static BladeModelManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads from the classpath only and throws on a missing file, where SlashBlade's manager reads
     * through the game's resources and falls back to its default model.
     */
    public WavefrontObject getModel(ResourceLocation location) {
        return cache.computeIfAbsent(location, BladeModelManager::load);
    }

    private static WavefrontObject load(ResourceLocation location) {
        String path = "assets/" + location.getNamespace() + "/" + location.getPath();
        InputStream in = BladeModelManager.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new IllegalArgumentException("Missing model " + path);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            return new WavefrontObject(reader.lines().toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
