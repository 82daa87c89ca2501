/*
 * Defines the keys and contents of this mod's five SlashBlade blade definitions. The static keys
 * name entries in the SlashBladeDefinition registry, and registerAll fills them in when
 * RSDataGen's RegistrySetBuilder bootstraps that registry during data generation. Each definition
 * combines a model and texture, combat properties such as sword type, slash art and base attack, a
 * list of starting enchantments, and a creative tab id. RSRecipeProvoider reads the same keys to
 * name recipe results and required input blades, so a key's path is also the name that recipes
 * match against.
 */
package com.lormetia.resonantisshelomoh.data;

import com.lormetia.resonantisshelomoh.Resonantisshelomoh;
import com.lormetia.resonantisshelomoh.regsiter.CreativeTab;
import com.lormetia.resonantisshelomoh.regsiter.RSitemRegsitry;
import com.lormetia.resonantisshelomoh.regsiter.RSSpecialEffectsRegistry;
import com.lormetia.resonantisshelomoh.regsiter.RSslashartRegsitry;

import java.util.List;

import mods.flammpfeil.slashblade.item.SwordType;
import mods.flammpfeil.slashblade.registry.SlashArtsRegistry;
import mods.flammpfeil.slashblade.registry.slashblade.EnchantmentDefinition;
import mods.flammpfeil.slashblade.registry.slashblade.PropertiesDefinition;
import mods.flammpfeil.slashblade.registry.slashblade.RenderDefinition;
import mods.flammpfeil.slashblade.registry.slashblade.SlashBladeDefinition;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public class RSBuiltInRegsitry {

    public static List<ResourceKey<SlashBladeDefinition>> solomons = List.of();

    /**
     * Static fields initialise top to bottom, and each one only builds a key through the helper at
     * the end of the class. Nothing is written to a registry until registerAll pairs the key with
     * a definition.
     */
    public static final ResourceKey<SlashBladeDefinition> Reversed = register("reversed");

    public static final ResourceKey<SlashBladeDefinition> temperance = register("temperance");

    public static final ResourceKey<SlashBladeDefinition> reflection = register("reflection");

    public static final ResourceKey<SlashBladeDefinition> solomon = register("solomon");

    public static final ResourceKey<SlashBladeDefinition> reverse_solomon = register("reverse_solomon");


    /**
     * Bootstrap callback for the SlashBladeDefinition registry. It registers one definition for
     * each of the five keys declared above. All five share the BEWITCHED sword type and a
     * maxDamage of 200.
     */
    public static void registerAll(BootstrapContext<SlashBladeDefinition> bootstrapContext){
        // Reversed reuses the speed model and texture rather than a solmen one. It uses the mod's
        // ALLOVER slash art, has a base attack of 20, and starts with Unbreaking and Smite at
        // level 10.
        bootstrapContext.register(Reversed,new SlashBladeDefinition(
                Resonantisshelomoh.prefix("reversed"),
                        RenderDefinition.Builder.newInstance()
                        .textureName(Resonantisshelomoh.prefix("model/speed/speed.png"))
                        .modelName(Resonantisshelomoh.prefix("model/speed/speed.obj"))
                        .effectColor(0xFF0000)
                        .build(),
                PropertiesDefinition.Builder.newInstance()
                        .defaultSwordType(List.of(SwordType.BEWITCHED))
                        .slashArtsType(RSslashartRegsitry.ALLOVER.getId())
                        .baseAttackModifier(20.0F)
                        .maxDamage(200)
                        .build(),
                List.of(enchant(Enchantments.UNBREAKING, 10, bootstrapContext)
                        ,enchant(Enchantments.SMITE, 10, bootstrapContext)),
                CreativeTab.Slashblade.getId()));

        // Temperance sets no effect color, so the render builder's own default applies. It uses
        // SlashBlade's vertical drive art, has a base attack of 7, and gets an empty enchantment
        // list.
        bootstrapContext.register(temperance, new SlashBladeDefinition(
                Resonantisshelomoh.prefix("temperance"),
                RenderDefinition.Builder.newInstance()
                        .textureName(Resonantisshelomoh.prefix("model/solmen/temperance.png"))
                        .modelName(Resonantisshelomoh.prefix("model/solmen/temperance.obj"))
                        .build(),
                PropertiesDefinition.Builder.newInstance()
                        .defaultSwordType(List.of(SwordType.BEWITCHED))
                        .baseAttackModifier(7.0F)
                        .slashArtsType(SlashArtsRegistry.DRIVE_VERTICAL.getId())
                        .maxDamage(200)
                        .build(),
                List.of(),
                CreativeTab.Slashblade.getId()));

        // Reflection uses the mod's ALLOVER art like Reversed, with a base attack of 12. Like
        // temperance, it sets neither an effect color nor any enchantments.
        bootstrapContext.register(reflection,new SlashBladeDefinition(
                Resonantisshelomoh.prefix("reflection"),
                RenderDefinition.Builder.newInstance()
                        .textureName(Resonantisshelomoh.prefix("model/solmen/reflection.png"))
                        .modelName(Resonantisshelomoh.prefix("model/solmen/reflection.obj"))
                        .build(),
                PropertiesDefinition.Builder.newInstance()
                        .defaultSwordType(List.of(SwordType.BEWITCHED))
                        .baseAttackModifier(12.0F)
                        .slashArtsType(RSslashartRegsitry.ALLOVER.getId())
                        .maxDamage(200)
                        .build(),
                List.of(),
                CreativeTab.Slashblade.getId()));

        // Unlike the three definitions above, solomon and reverse_solomon pass the SolmenBlade
        // item id as an extra leading argument, which selects a different SlashBladeDefinition
        // constructor; the remaining arguments keep the same order. Solomon carries three special
        // effects, the ALLOVEREX2 art and a base attack of 40.
        bootstrapContext.register(solomon,new SlashBladeDefinition(RSitemRegsitry.SolmenBlade.getId(),
                Resonantisshelomoh.prefix("solomon"),
                        RenderDefinition.Builder.newInstance()
                        .textureName(Resonantisshelomoh.prefix("model/solmen/solomon.png"))
                        .modelName(Resonantisshelomoh.prefix("model/solmen/solomon.obj"))
                        .effectColor(0x0053FF)
                        .build(),
                PropertiesDefinition.Builder.newInstance()
                        .defaultSwordType(List.of(SwordType.BEWITCHED))
                        .slashArtsType(RSslashartRegsitry.ALLOVEREX2.getId())
                        .addSpecialEffect(RSSpecialEffectsRegistry.Theinescapableguilt.getId())
                        .addSpecialEffect(RSSpecialEffectsRegistry.HelplessRest.getId())
                        .addSpecialEffect(RSSpecialEffectsRegistry.Anuntraceablehope.getId())
                        .baseAttackModifier(40.0F)
                        .maxDamage(200)
                        .build(),
                List.of(enchant(Enchantments.UNBREAKING, 10, bootstrapContext)
                        ,enchant(Enchantments.SMITE, 10, bootstrapContext)),
                CreativeTab.Slashblade.getId()));


        // Mirrors solomon with the same item id, base attack and enchantments. It differs in using
        // the ALLOVEREX art, Reversed's effect color and a different trio of special effects.
        bootstrapContext.register(reverse_solomon,new SlashBladeDefinition(RSitemRegsitry.SolmenBlade.getId(),
                Resonantisshelomoh.prefix("reverse_solomon"),
                        RenderDefinition.Builder.newInstance()
                        .textureName(Resonantisshelomoh.prefix("model/solmen/reverse_solomon.png"))
                        .modelName(Resonantisshelomoh.prefix("model/solmen/reverse_solomon.obj"))
                        .effectColor(0xFF0000)
                        .build(),
                PropertiesDefinition.Builder.newInstance()
                        .defaultSwordType(List.of(SwordType.BEWITCHED))
                        .slashArtsType(RSslashartRegsitry.ALLOVEREX.getId())
                                .addSpecialEffect(RSSpecialEffectsRegistry.OccupyingHeart.getId())
                                .addSpecialEffect(RSSpecialEffectsRegistry.SeizetheBlood.getId())
                                .addSpecialEffect(RSSpecialEffectsRegistry.CompassionforTorture.getId())
                        .baseAttackModifier(40.0F)
                        .maxDamage(200)
                        .build(),
                List.of(enchant(Enchantments.UNBREAKING, 10, bootstrapContext)
                        ,enchant(Enchantments.SMITE, 10, bootstrapContext)),
                CreativeTab.Slashblade.getId()));



    }

    /**
     * Resolves a vanilla enchantment key to a holder through the bootstrap context's lookup, so it
     * only works while registerAll is running. getOrThrow throws if the key is absent from that
     * lookup. The level is passed through unchanged; every call here uses 10.
     */
    private static EnchantmentDefinition enchant(ResourceKey<Enchantment> enchantment, int value, BootstrapContext<?> bootstrapContext) {
        return new EnchantmentDefinition(bootstrapContext.lookup(Registries.ENCHANTMENT).getOrThrow(enchantment), value);
    }

    /**
     * Builds a registry key without registering anything. For example, register("solomon") gives
     * resonantisshelomoh:solomon under SlashBladeDefinition.REGISTRY_KEY.
     */
    private static ResourceKey<SlashBladeDefinition> register(String id){
        return ResourceKey.create(SlashBladeDefinition.REGISTRY_KEY, Resonantisshelomoh.prefix(id));
    }
}
