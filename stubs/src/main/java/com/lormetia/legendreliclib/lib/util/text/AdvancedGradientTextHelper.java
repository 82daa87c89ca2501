// Replacement for the maker's library (legendreliclib), written from its callers here: text with one
// colour per character from a preset, moved by the mode over time.
package com.lormetia.legendreliclib.lib.util.text;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class AdvancedGradientTextHelper {
    /** Period in milliseconds of one full turn of the gradient. */
    private static final long PERIOD = 4000L;

    public enum GradientMode {
        /** The gradient runs along the text. */
        FLOW,
        /** The gradient runs against the text. */
        FLOW_REVERSE,
        /** The whole text takes one colour that cycles through the stops. */
        PULSE,
        /** The gradient sways back and forth along the text. */
        WAVE
    }

    public static MutableComponent createGradientText(String text, ColorPreset preset, GradientMode mode) {
        double time = (System.currentTimeMillis() % PERIOD) / (double) PERIOD;
        int[] chars = text.codePoints().toArray();
        MutableComponent out = Component.empty();
        for (int i = 0; i < chars.length; i++) {
            double along = (double) i / Math.max(chars.length, 1);
            double t = switch (mode) {
                case FLOW -> along - time;
                case FLOW_REVERSE -> along + time;
                case PULSE -> time;
                case WAVE -> along + 0.25 * Math.sin(2 * Math.PI * time);
            };
            out.append(Component.literal(new String(chars, i, 1)).withColor(preset.colorAt(t)));
        }
        return out;
    }
}
