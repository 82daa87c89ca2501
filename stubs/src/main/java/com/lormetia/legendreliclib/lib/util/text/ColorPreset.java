// Replacement for the maker's library (legendreliclib), written from its callers here: colour presets
// as loops of colour stops.
package com.lormetia.legendreliclib.lib.util.text;

public enum ColorPreset {
    CYAN_AQUA(0x00FFFF, 0x00A0FF, 0x7FFFD4),
    RED_EMBER(0xFF2400, 0xFF8C00, 0x8B0000),
    BLUE_OCEAN(0x0040FF, 0x00BFFF, 0x000080),
    BlackAndWhite(0x000000, 0xFFFFFF),
    MONOCHROME_GRAY(0x404040, 0xC0C0C0);

    private final int[] stops;

    ColorPreset(int... stops) {
        this.stops = stops;
    }

    /** The colour at t along the loop of stops (t wraps at 1), blended between neighbouring stops. */
    public int colorAt(double t) {
        double position = (t - Math.floor(t)) * stops.length;
        int index = (int) position % stops.length;
        int from = stops[index];
        int to = stops[(index + 1) % stops.length];
        double f = position - Math.floor(position);
        int rgb = 0;
        for (int shift = 16; shift >= 0; shift -= 8) {
            int a = (from >> shift) & 0xFF;
            int b = (to >> shift) & 0xFF;
            rgb |= (int) Math.round(a + (b - a) * f) << shift;
        }
        return rgb;
    }
}
