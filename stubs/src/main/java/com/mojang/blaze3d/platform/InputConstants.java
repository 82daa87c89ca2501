// Stand-in for Mojang's InputConstants: a key by its code.
package com.mojang.blaze3d.platform;

import net.minecraft.network.chat.Component;

public final class InputConstants {
    public static final int KEY_V = 86;

    public record Key(int value) {
        /** The key's character, e.g. "V". */
        public Component getDisplayName() {
            return Component.literal(String.valueOf((char) value));
        }
    }
}
