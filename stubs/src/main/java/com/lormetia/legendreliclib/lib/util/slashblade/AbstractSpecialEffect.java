// Replacement for the maker's library (legendreliclib), written from its callers here: a special effect
// with handlers for SlashBlade's hit, update and slash events and for incoming damage, called by
// SpecialEffectDispatcher.
package com.lormetia.legendreliclib.lib.util.slashblade;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.registry.specialeffects.SpecialEffect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class AbstractSpecialEffect extends SpecialEffect {
    /** level is the experience level a player needs for the effect to work. */
    public AbstractSpecialEffect(int level) {
        super(level);
    }

    /** True for a player of at least the effect's level; other entities have no level. */
    public boolean isEffective(LivingEntity user) {
        return user instanceof Player player && player.experienceLevel >= getRequestLevel();
    }

    public void handleHitEntity(SlashBladeEvent.HitEvent event, LivingEntity attacker) {
    }

    public void handleUpdate(SlashBladeEvent.UpdateEvent event, LivingEntity user) {
    }

    public void handleDoSlash(SlashBladeEvent.DoSlashEvent event, LivingEntity user) {
    }

    /** For damage about to be dealt by the holder of the blade. */
    public void handleLivingHurt(LivingIncomingDamageEvent event, LivingEntity attacker) {
    }
}
