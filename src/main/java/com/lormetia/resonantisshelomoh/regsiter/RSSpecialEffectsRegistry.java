/*
 * Registers six SlashBlade special effects, each created through its class's no-argument
 * constructor when the register fires.
 */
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

public class RSSpecialEffectsRegistry {
    /**
     * Created against SlashBlade's own special-effect registry key, so these entries land in that
     * registry and not in a vanilla one. Registration names are lower case, as resource-location
     * paths reject upper-case letters.
     */
    public static final DeferredRegister<SpecialEffect> SPECIAL_EFFECTS = DeferredRegister.create(SpecialEffect.REGISTRY_KEY, "resonantisshelomoh");

    /**
     * This field shares its name with the imported OccupyingHeart class. The constructor reference
     * still resolves to the class, because ::new requires a type. A bare OccupyingHeart used as a
     * value elsewhere in this class means the field.
     */
    public static final DeferredHolder<SpecialEffect,SpecialEffect> OccupyingHeart = SPECIAL_EFFECTS.register("occupyingheart", OccupyingHeart::new);
    public static final DeferredHolder<SpecialEffect,SpecialEffect>  SeizetheBlood = SPECIAL_EFFECTS.register("seizetheblood", SeizeTheBloodEffect::new);
    public static final DeferredHolder<SpecialEffect,SpecialEffect>  CompassionforTorture = SPECIAL_EFFECTS.register("compassionfortorture", CompassionForTortureEffect::new);
    /**
     * As with OccupyingHeart, the field name matches the imported class name; ::new resolves to
     * the class.
     */
    public static final DeferredHolder<SpecialEffect,SpecialEffect>  Theinescapableguilt = SPECIAL_EFFECTS.register("theinescapableguilt", Theinescapableguilt::new);
    public static final DeferredHolder<SpecialEffect,SpecialEffect> HelplessRest = SPECIAL_EFFECTS.register("helplessrest", HelplessRestEffect::new);
    public static final DeferredHolder<SpecialEffect,SpecialEffect>Anuntraceablehope=SPECIAL_EFFECTS.register("anuntraceablehope",AnUntraceableHopeEffect::new);
}
