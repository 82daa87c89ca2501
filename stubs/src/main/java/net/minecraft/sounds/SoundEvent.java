// Stand-in for Minecraft's SoundEvent: a sound's location and whether its range follows the volume.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation getLocation, boolean variableRange) {
    public static SoundEvent createVariableRangeEvent(ResourceLocation location) {
        return new SoundEvent(location, true);
    }
}
