// Stand-in for SlashBlade's OBJ model: the named groups ("g" or "o" lines) and their face counts.
package mods.flammpfeil.slashblade.client.renderer.model.obj;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WavefrontObject {
    private final Map<String, Integer> faces = new LinkedHashMap<>();

    public WavefrontObject(List<String> lines) {
        String group = "default";
        for (String line : lines) {
            String[] words = line.trim().split("\\s+");
            if ((words[0].equals("g") || words[0].equals("o")) && words.length > 1) {
                group = words[1];
            } else if (words[0].equals("f")) {
                faces.merge(group, 1, Integer::sum);
            }
        }
    }

    /** True when the group has at least one face. */
    public boolean hasGroup(String name) {
        return faces.containsKey(name);
    }
}
