/*
 * Tests the data run: Launch.runData writes the generated files into a JUnit temporary folder, and
 * the helpers list and parse them. One test checks which recipe, named-blade and jukebox-song
 * files exist and samples their JSON. The other checks that each record's song file points at the
 * record's sound.
 */
package com.lormetia.resonantisshelomoh;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormetia.resonantisshelomoh.example.Launch;
import com.lormetia.resonantisshelomoh.regsiter.RSSoundRegsitry;
import com.lormetia.resonantisshelomoh.regsiter.RSitemRegsitry;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    /**
     * JUnit gives each test a new empty folder, so the file lists hold only what that test's run
     * wrote.
     */
    @TempDir
    Path out;

    /**
     * Lists only the names directly inside the folder, not those in subfolders, and sorts them so
     * the result does not depend on the file system's order.
     */
    private List<String> names(String folder) throws IOException {
        try (Stream<Path> files = Files.list(out.resolve(folder))) {
            return files.map(f -> f.getFileName().toString()).sorted().toList();
        }
    }

    private JsonObject read(String file) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve("data/resonantisshelomoh/" + file))).getAsJsonObject();
    }

    @Test
    void dataRunWritesRecipesBladesAndSongsOfThisNamespaceOnly() throws IOException {
        // Constructed only for what its constructor does; the instance is not used.
        new TestWorld();
        Launch.runData(out);
        // Only the resonantisshelomoh namespace may appear under data, so nothing is written for
        // SlashBlade or vanilla.
        assertEquals(List.of("resonantisshelomoh"), names("data"));
        // There are seven recipes: the red and blue roses, with none for the black rose, and the
        // five named blades.
        assertEquals(List.of("blue_rose.json", "red_rose.json", "reflection.json", "reverse_solomon.json", "reversed.json", "solomon.json",
                "temperance.json"), names("data/resonantisshelomoh/recipe"));
        assertEquals(List.of("reflection.json", "reverse_solomon.json", "reversed.json", "solomon.json", "temperance.json"),
                names("data/resonantisshelomoh/slashblade/named_blades"));
        assertEquals(List.of("the_sin.json", "the_unsin.json"), names("data/resonantisshelomoh/jukebox_song"));

        JsonObject solomon = read("slashblade/named_blades/solomon.json");
        // The solomon blade is built on this mod's solmen_blade item, while temperance uses
        // SlashBlade's own item.
        assertEquals("resonantisshelomoh:solmen_blade", solomon.get("item").getAsString());
        assertEquals("resonantisshelomoh:alloverex2", solomon.getAsJsonObject("state_default").get("slash_arts_type").getAsString());
        assertEquals("minecraft:unbreaking", solomon.getAsJsonArray("enchantments").get(0).getAsJsonObject().get("enchantment").getAsString());
        assertEquals("slashblade:slashblade", read("slashblade/named_blades/temperance.json").get("item").getAsString());

        // The E ingredient of the reversed recipe asks for a reflection blade with 7300 proud
        // souls.
        JsonObject request = read("recipe/reversed.json").getAsJsonObject("key").getAsJsonObject("E").getAsJsonObject("request");
        assertEquals("resonantisshelomoh:reflection", request.get("name").getAsString());
        assertEquals(7300, request.get("proud_soul").getAsInt());
        assertEquals("resonantisshelomoh:red_rose", read("recipe/red_rose.json").getAsJsonObject("result").get("id").getAsString());

        JsonObject sin = read("jukebox_song/the_sin.json");
        // The song lasts 224 seconds, and its description uses the record's .desc translation key.
        assertEquals(224.0, sin.get("length_in_seconds").getAsDouble());
        assertEquals("item.resonantisshelomoh.the_sin_record.desc", sin.getAsJsonObject("description").get("translate").getAsString());
    }

    @Test
    void recordsPlayTheSongsOfTheirSounds() throws IOException {
        new TestWorld();
        Launch.runData(out);
        assertPlays(new ItemStack(RSitemRegsitry.the_sin_record.get()), RSSoundRegsitry.the_sin.getId().toString());
        assertPlays(new ItemStack(RSitemRegsitry.the_unsin_record.get()), RSSoundRegsitry.the_unsin.getId().toString());
    }

    /**
     * Follows the chain from record to JUKEBOX_PLAYABLE song key, then to the written JSON and its
     * sound_event, and also checks that the record stacks only to 1.
     */
    private void assertPlays(ItemStack record, String sound) throws IOException {
        assertEquals(1, record.getMaxStackSize());
        ResourceKey<JukeboxSong> song = record.get(DataComponents.JUKEBOX_PLAYABLE).song();
        assertEquals(sound, read("jukebox_song/" + song.location().getPath() + ".json").get("sound_event").getAsString());
    }
}
