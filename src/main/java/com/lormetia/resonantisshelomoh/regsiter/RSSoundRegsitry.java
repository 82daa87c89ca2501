/*
 * Declares two sound events, the_sin and the_unsin, each created as a variable-range event.
 */
package com.lormetia.resonantisshelomoh.regsiter;

import com.lormetia.resonantisshelomoh.Resonantisshelomoh;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RSSoundRegsitry {

    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "resonantisshelomoh");

    /**
     * The registry name and the string passed to prefix are the same, so they must be renamed
     * together to stay paired.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> the_sin = REGISTRY.register("the_sin", () -> SoundEvent.createVariableRangeEvent(Resonantisshelomoh.prefix("the_sin")));
    public static final DeferredHolder<SoundEvent, SoundEvent> the_unsin = REGISTRY.register("the_unsin", () -> SoundEvent.createVariableRangeEvent(Resonantisshelomoh.prefix("the_unsin")));

}
