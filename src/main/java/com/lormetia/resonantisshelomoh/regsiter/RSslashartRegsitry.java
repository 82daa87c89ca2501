/*
 * Registers three slash arts under the resonantisshelomoh namespace through one DeferredRegister.
 * Each holder's supplier runs when the register fires, not when this class loads.
 */
package com.lormetia.resonantisshelomoh.regsiter;

import mods.flammpfeil.slashblade.slasharts.SlashArts;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RSslashartRegsitry {

    public static final DeferredRegister<SlashArts> SLASH_ARTS =
            DeferredRegister.create(SlashArts.REGISTRY_KEY, "resonantisshelomoh");

    /**
     * Each lambda ignores its argument e and always returns the id of one fixed RSComboState,
     * which ties this art to that combo state.
     */
    public static final DeferredHolder<SlashArts,SlashArts> ALLOVER = SLASH_ARTS.register("allover",()->new SlashArts(e->RSComboState.ALLOVER.getId()));
    public static final DeferredHolder<SlashArts,SlashArts> ALLOVEREX = SLASH_ARTS.register("alloverex",()->new SlashArts(e->RSComboState.ALLOVEREX.getId()));
    public static final DeferredHolder<SlashArts,SlashArts> ALLOVEREX2 = SLASH_ARTS.register("alloverex2",()->new SlashArts(e->RSComboState.ALLOVEREX2.getId()));
}
