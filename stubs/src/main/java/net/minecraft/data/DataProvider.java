// Stand-in for Minecraft's DataProvider: one writer of generated files.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> run();

    String getName();

    static void saveStable(Path path, JsonElement json) {
        try {
            Files.createDirectories(path.getParent());
            // The file is written at once with Gson's pretty printing, with no key sorting and no
            // cache, unlike the game's version.
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
