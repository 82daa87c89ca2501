/*
 * Reacts when a player directly hits a SlashBlade stand, using the displayed blade's translation
 * key and the item in the player's main hand. With black dye, a "reversed" blade becomes
 * "reversed_black" with a new texture, and the dye is not used up. With any jukebox-playable item,
 * a "solomon" or "reverse_solomon" blade takes one of that item and gives back a mod record.
 */
package com.lormetia.resonantisshelomoh.event;

import com.lormetia.resonantisshelomoh.Resonantisshelomoh;
import com.lormetia.resonantisshelomoh.regsiter.RSitemRegsitry;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

/**
 * Registered for the mod id so the static handler receives SlashBladeEvent.BladeStandAttackEvent.
 */
@EventBusSubscriber(modid = "resonantisshelomoh")
public class StandOnHit {
    @SubscribeEvent
    public static void BladeStandOnHit(SlashBladeEvent.BladeStandAttackEvent event){
        // Only the direct entity is tested. A hit delivered by a projectile has the projectile as
        // its direct entity, so it is ignored.
        if (event.getDamageSource().getDirectEntity() instanceof Player player){
            if (event.getSlashBladeState().getTranslationKey().equals("item.resonantisshelomoh.reversed") && player.getMainHandItem().getItem() == Items.BLACK_DYE){
                event.getSlashBladeState().setTranslationKey("item.resonantisshelomoh.reversed_black");
                event.getSlashBladeState().setTexture(Resonantisshelomoh.prefix("model/speed/speed_2.png"));

            }
            // The key checks exclude one another, and the first branch's new key matches neither
            // later check, so one hit triggers at most one branch.
            if (event.getSlashBladeState().getTranslationKey().equals("item.resonantisshelomoh.solomon") && player.getMainHandItem().has(DataComponents.JUKEBOX_PLAYABLE)){
                // One item is consumed per hit, and the record is placed back into the inventory,
                // so a stack of discs needs one hit per disc.
                player.getMainHandItem().shrink(1);
                player.getInventory().placeItemBackInInventory(new ItemStack(RSitemRegsitry.the_unsin_record.get()));

            }
            if (event.getSlashBladeState().getTranslationKey().equals("item.resonantisshelomoh.reverse_solomon") && player.getMainHandItem().has(DataComponents.JUKEBOX_PLAYABLE)){
                player.getMainHandItem().shrink(1);
                player.getInventory().placeItemBackInInventory(new ItemStack(RSitemRegsitry.the_sin_record.get()));
            }
        }

    }
}
