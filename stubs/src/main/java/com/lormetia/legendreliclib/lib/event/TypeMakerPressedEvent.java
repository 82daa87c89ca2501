// Replacement for the maker's library (legendreliclib), written from its callers here: posted on the
// game bus when a player presses the TypeMaker key.
package com.lormetia.legendreliclib.lib.event;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public class TypeMakerPressedEvent extends Event {
    private final Player player;

    public TypeMakerPressedEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }
}
