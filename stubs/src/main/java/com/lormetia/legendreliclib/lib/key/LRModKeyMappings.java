// Replacement for the maker's library (legendreliclib), written from its callers here: its key bindings.
package com.lormetia.legendreliclib.lib.key;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

public class LRModKeyMappings {
    public static final KeyMapping TypeMaker = new KeyMapping("key.legendreliclib.type_maker", InputConstants.KEY_V, "key.categories.legendreliclib");
}
