package com.lormetia.resonantisshelomoh.regsiter;

import com.lormetia.resonantisshelomoh.se.AnUntraceableHopeEffect;
import com.lormetia.resonantisshelomoh.se.CompassionForTortureEffect;
import com.lormetia.resonantisshelomoh.se.HelplessRestEffect;
import com.lormetia.resonantisshelomoh.se.OccupyingHeart;
import com.lormetia.resonantisshelomoh.se.SeizeTheBloodEffect;
import com.lormetia.resonantisshelomoh.se.Theinescapableguilt;

import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * SpecialEffects for this mod's blades, keyed by the lowercase ids below.
 */
public class RSSpecialEffectsRegistry {
    /**
     * Entries exist only after this register is attached to the mod event bus.
     */
    public static final DeferredRegister<SpecialEffect> REGISTRY_KEY2 = DeferredRegister.create(SpecialEffect.REGISTRY_KEY, "resonantisshelomoh");

    /**
     * The field name equals the imported class name. OccupyingHeart::new still builds the class,
     * because a constructor reference takes a type. Elsewhere in this class, though, a bare
     * OccupyingHeart means this field, since a variable obscures a type of the same name.
     */
    public static final DeferredHolder<SpecialEffect,SpecialEffect> OccupyingHeart = REGISTRY_KEY2.register("occupyingheart", OccupyingHeart::new);
    public static final DeferredHolder<SpecialEffect,SpecialEffect>  SeizetheBlood = REGISTRY_KEY2.register("seizetheblood", SeizeTheBloodEffect::new);
    public static final DeferredHolder<SpecialEffect,SpecialEffect>  CompassionforTorture = REGISTRY_KEY2.register("compassionfortorture", CompassionForTortureEffect::new);
    /**
     * The same field-over-class shadowing as OccupyingHeart applies to Theinescapableguilt.
     */
    public static final DeferredHolder<SpecialEffect,SpecialEffect>  Theinescapableguilt = REGISTRY_KEY2.register("theinescapableguilt", Theinescapableguilt::new);
    public static final DeferredHolder<SpecialEffect,SpecialEffect> HelplessRest = REGISTRY_KEY2.register("helplessrest", HelplessRestEffect::new);
    public static final DeferredHolder<SpecialEffect,SpecialEffect>Anuntraceablehope=REGISTRY_KEY2.register("anuntraceablehope",AnUntraceableHopeEffect::new);
}
