/*
 * Adds tooltip lines to several blades and lets the TypeMaker key switch a held blade between its
 * "solomon" and "reverse_solomon" forms. Every decision keys off the translation key stored in the
 * blade's SlashBlade state. On the client, onItemTooltip appends translated lines chosen by that
 * key. When TypeMakerPressedEvent fires, changeType checks the main-hand blade, sends chat lines,
 * and calls moveType to rewrite the key, model, texture, special effects and colour, then sets the
 * slash art. Since tooltips read the same key, a switch also changes which tooltip lines appear
 * afterwards.
 */
package com.lormetia.resonantisshelomoh.event;

import com.lormetia.legendreliclib.lib.event.TypeMakerPressedEvent;
import com.lormetia.legendreliclib.lib.key.LRModKeyMappings;
import com.lormetia.legendreliclib.lib.util.slashblade.SlashBladeUtil;
import com.lormetia.legendreliclib.lib.util.text.AdvancedGradientTextHelper;
import com.lormetia.legendreliclib.lib.util.text.ColorPreset;
import com.lormetia.resonantisshelomoh.Resonantisshelomoh;
import com.lormetia.resonantisshelomoh.regsiter.RSSpecialEffectsRegistry;
import com.lormetia.resonantisshelomoh.regsiter.RSslashartRegsitry;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

@EventBusSubscriber(modid = "resonantisshelomoh")
public class ChangeType {
    /**
     * Client-only handler that appends extra lines to the tooltip list in the event. Any stack
     * that is not an ItemSlashBlade is left untouched.
     */
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onItemTooltip(ItemTooltipEvent event){
        ItemStack stack = event.getItemStack();

      if (stack.getItem() instanceof ItemSlashBlade){
          // The blade is identified by its state's translation key, not by item class, so a blade
          // that changeType has switched gets the other form's lines.
          ISlashBladeState state = SlashBladeUtil.getState(stack);
          if (state.getTranslationKey().equals("item.resonantisshelomoh.temperance")){
              // Each loop counts from 1 while i is below its bound, so the bound is one more than
              // the number of lines. Here that is tip_1 only; reflection adds tip_1 to tip_3,
              // reversed tip_1 and tip_2, solomon tip_1 to tip_6, and reverse_solomon tip_1 to
              // tip_7.
              for (int i=1;i<2;i++){
                  event.getToolTip().add(Component.translatable("tooltip.resonantisshelomoh.temperance_tip_"+i).withStyle(ChatFormatting.WHITE));
              }
          }
          if (state.getTranslationKey().equals("item.resonantisshelomoh.reflection")){
              for (int i=1;i<4;i++){
                  event.getToolTip().add(Component.translatable("tooltip.resonantisshelomoh.reflection_tip_"+i).withStyle(ChatFormatting.WHITE));
              }
          }
          if (state.getTranslationKey().equals("item.resonantisshelomoh.reversed")){
              for (int i=1;i<3;i++){
                  event.getToolTip().add(Component.translatable("tooltip.resonantisshelomoh.reversed_tip_"+i).withStyle(ChatFormatting.WHITE));
              }
          }
            if (state.getTranslationKey().equals("item.resonantisshelomoh.solomon")){
                for (int i=1;i<7;i++){
                    event.getToolTip().add(Component.translatable("tooltip.resonantisshelomoh.solomon_tip_"+i).withStyle(ChatFormatting.BLUE));
                }
                // The TypeMaker key's display name is put into the "type_make" text. The result is
                // flattened with getString because the gradient helper takes a plain String. The
                // two Solomon forms differ only in preset and gradient mode.
                String originalName = Component.translatable("tooltip.resonantisshelomoh.type_make",LRModKeyMappings.TypeMaker.getKey().getDisplayName()).getString();
                Component newName = AdvancedGradientTextHelper.createGradientText(originalName, ColorPreset.CYAN_AQUA, AdvancedGradientTextHelper.GradientMode.FLOW);
                event.getToolTip().add(newName);
        }
            if (state.getTranslationKey().equals("item.resonantisshelomoh.reverse_solomon")){
                for (int i=1;i<8;i++){
                    event.getToolTip().add(Component.translatable("tooltip.resonantisshelomoh.reverse_solomon_tip_"+i).withStyle(ChatFormatting.DARK_RED));
                }
                String originalName = Component.translatable("tooltip.resonantisshelomoh.type_make",LRModKeyMappings.TypeMaker.getKey().getDisplayName()).getString();
                Component newName = AdvancedGradientTextHelper.createGradientText(originalName, ColorPreset.RED_EMBER, AdvancedGradientTextHelper.GradientMode.WAVE);
                event.getToolTip().add(newName);
            }
        }
    }

    /**
     * Runs on whatever side posts TypeMakerPressedEvent. Only the main-hand item is checked, and
     * nothing happens unless it is a SlashBlade whose key is one of the two Solomon forms.
     */
    @SubscribeEvent
    public static void changeType(TypeMakerPressedEvent event){
        Player player = event.getEntity();
      if (player.getMainHandItem().getItem() instanceof ItemSlashBlade){
          ISlashBladeState state = SlashBladeUtil.getState(player.getMainHandItem());
          // The else-if is needed here. After the first branch changes the key to reverse_solomon,
          // a plain second if would match again and switch the blade straight back within the same
          // press.
          if (state.getTranslationKey().equals("item.resonantisshelomoh.solomon")){

              player.sendSystemMessage(Component.translatable("tips.resonantisshelomoh.dark_1").withStyle(ChatFormatting.DARK_RED));
              player.sendSystemMessage(Component.translatable("tips.resonantisshelomoh.dark_2").withStyle(ChatFormatting.DARK_RED));
              player.sendSystemMessage(Component.translatable("tips.resonantisshelomoh.dark_3").withStyle(ChatFormatting.DARK_RED));

              // Moving to reverse_solomon adds OccupyingHeart, SeizetheBlood and
              // CompassionforTorture and removes the other three effects. The colour code is
              // 0xFF0000.
              moveType(state,"item.resonantisshelomoh.reverse_solomon", Resonantisshelomoh.prefix("model/solmen/reverse_solomon.obj"), Resonantisshelomoh.prefix("model/solmen/reverse_solomon.png")
                      , RSSpecialEffectsRegistry.OccupyingHeart,RSSpecialEffectsRegistry.SeizetheBlood,RSSpecialEffectsRegistry.CompassionforTorture,
                      RSSpecialEffectsRegistry.Theinescapableguilt,RSSpecialEffectsRegistry.HelplessRest,RSSpecialEffectsRegistry.Anuntraceablehope,0xFF0000);
              // moveType does not touch slash arts, so the slash art for the new form is set
              // separately after it.
              state.setSlashArtsKey(RSslashartRegsitry.ALLOVEREX.getId());

          }
          else if (state.getTranslationKey().equals("item.resonantisshelomoh.reverse_solomon")){

              player.sendSystemMessage(Component.translatable("tips.resonantisshelomoh.white_1").withStyle(ChatFormatting.AQUA));
              player.sendSystemMessage(Component.translatable("tips.resonantisshelomoh.white_2").withStyle(ChatFormatting.AQUA));
              player.sendSystemMessage(Component.translatable("tips.resonantisshelomoh.white_3").withStyle(ChatFormatting.AQUA));
              player.sendSystemMessage(Component.translatable("tips.resonantisshelomoh.white_4").withStyle(ChatFormatting.AQUA));

              // This mirrors the call above: the three effects removed there are added here and
              // vice versa, with colour 0x0053FF. Two presses therefore return the blade to its
              // starting effect set, unless it held other effects that a removal here also drops.
              moveType(state,"item.resonantisshelomoh.solomon", Resonantisshelomoh.prefix("model/solmen/solomon.obj"), Resonantisshelomoh.prefix("model/solmen/solomon.png")
                      , RSSpecialEffectsRegistry.Theinescapableguilt,RSSpecialEffectsRegistry.HelplessRest,RSSpecialEffectsRegistry.Anuntraceablehope,
                      RSSpecialEffectsRegistry.OccupyingHeart,RSSpecialEffectsRegistry.SeizetheBlood,RSSpecialEffectsRegistry.CompassionforTorture,0x0053FF);
              state.setSlashArtsKey(RSslashartRegsitry.ALLOVEREX2.getId());

          }

      }
    }
    /**
     * Writes a new form into the blade state. All three additions run before the three removals,
     * so an effect passed in both lists ends up removed. The callers pass disjoint sets, so each
     * add sticks.
     */
    private static void moveType(ISlashBladeState state ,String TranslationKey, ResourceLocation ModelPath, ResourceLocation TexturePath,
                                 DeferredHolder<SpecialEffect, ? extends SpecialEffect> AddSe1, DeferredHolder<SpecialEffect, ? extends SpecialEffect> AddSe2, DeferredHolder<SpecialEffect, ? extends SpecialEffect> AddSe3,
                                 DeferredHolder<SpecialEffect, ? extends SpecialEffect> RemoveSe1,DeferredHolder<SpecialEffect, ? extends SpecialEffect> RemoveSe2,DeferredHolder<SpecialEffect, ? extends SpecialEffect> RemoveSe3, int colorCode){
        state.setTranslationKey(TranslationKey);
        state.setModel(ModelPath);
        state.setTexture(TexturePath);
        state.addSpecialEffect(AddSe1.getId());
        state.addSpecialEffect(AddSe2.getId());
        state.addSpecialEffect(AddSe3.getId());
        state.removeSpecialEffect(RemoveSe1.getId());
        state.removeSpecialEffect(RemoveSe2.getId());
        state.removeSpecialEffect(RemoveSe3.getId());
        state.setColorCode(colorCode);
    }
}
