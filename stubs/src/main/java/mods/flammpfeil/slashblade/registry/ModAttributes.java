// Stand-in for SlashBlade's attributes.
package mods.flammpfeil.slashblade.registry;

import mods.flammpfeil.slashblade.SlashBlade;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.ATTRIBUTE, SlashBlade.MODID);

    /** Multiplies slashblade damage; 1 by default. */
    public static final DeferredHolder<Attribute, Attribute> SLASHBLADE_DAMAGE = ATTRIBUTES.register("slashblade_damage",
            () -> new Attribute("attribute.name.generic.slashblade_damage", 1.0));
}
