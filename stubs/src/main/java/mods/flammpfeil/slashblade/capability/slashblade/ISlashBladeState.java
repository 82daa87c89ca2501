// Stand-in for SlashBlade's blade state: every value lives in the "bladeState" compound that read()
// and write() give access to.
package mods.flammpfeil.slashblade.capability.slashblade;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.registry.SlashArtsRegistry;
import mods.flammpfeil.slashblade.slasharts.SlashArts;

import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public interface ISlashBladeState {
    CompoundTag read();

    void write(CompoundTag state);

    private void edit(Consumer<CompoundTag> change) {
        CompoundTag state = read();
        change.accept(state);
        write(state);
    }

    private Optional<ResourceLocation> location(String key) {
        return read().contains(key) ? Optional.of(ResourceLocation.parse(read().getString(key))) : Optional.empty();
    }

    default String getTranslationKey() {
        return read().getString("translationKey");
    }

    default void setTranslationKey(String key) {
        edit(s -> s.putString("translationKey", key));
    }

    default Optional<ResourceLocation> getModel() {
        return location("ModelName");
    }

    default void setModel(ResourceLocation model) {
        edit(s -> s.putString("ModelName", model.toString()));
    }

    default Optional<ResourceLocation> getTexture() {
        return location("TextureName");
    }

    default void setTexture(ResourceLocation texture) {
        edit(s -> s.putString("TextureName", texture.toString()));
    }

    default int getColorCode() {
        return read().getInt("SummonedSwordColor");
    }

    default void setColorCode(int color) {
        edit(s -> s.putInt("SummonedSwordColor", color));
    }

    default ResourceLocation getSlashArtsKey() {
        return location("SpecialAttackType").orElse(SlashArtsRegistry.DRIVE_VERTICAL.getId());
    }

    default void setSlashArtsKey(ResourceLocation key) {
        edit(s -> s.putString("SpecialAttackType", key.toString()));
    }

    /** The registered slash art of the key; an unknown key falls back to drive_vertical. */
    default SlashArts getSlashArts() {
        SlashArts arts = Registry.of(SlashArts.REGISTRY_KEY).get(getSlashArtsKey());
        return arts != null ? arts : SlashArtsRegistry.DRIVE_VERTICAL.get();
    }

    default List<ResourceLocation> getSpecialEffects() {
        // Effects here are the keys of a compound, so their order is not kept, whereas SlashBlade
        // stores them as a list.
        return read().getCompound("SpecialEffects").getAllKeys().stream().map(ResourceLocation::parse).toList();
    }

    default void addSpecialEffect(ResourceLocation id) {
        edit(s -> {
            CompoundTag effects = s.getCompound("SpecialEffects");
            effects.putBoolean(id.toString(), true);
            s.put("SpecialEffects", effects);
        });
    }

    default void removeSpecialEffect(ResourceLocation id) {
        edit(s -> s.getCompound("SpecialEffects").remove(id.toString()));
    }

    default ResourceLocation getComboSeq() {
        return location("ComboSeq").orElse(SlashBlade.prefix("none"));
    }

    default long getLastActionTime() {
        return read().getLong("lastActionTime");
    }

    /** Enters a combo state now. */
    default void updateComboSeq(LivingEntity user, ResourceLocation state) {
        edit(s -> {
            s.putString("ComboSeq", state.toString());
            s.putLong("lastActionTime", user.level().getGameTime());
        });
    }

    default void setKillCount(int count) {
        edit(s -> s.putInt("killCount", count));
    }

    default void setProudSoulCount(int count) {
        edit(s -> s.putInt("proudSoul", count));
    }

    default void setRefine(int count) {
        edit(s -> s.putInt("RepairCounter", count));
    }

    default boolean isDefaultBewitched() {
        return read().getBoolean("isDefaultBewitched");
    }

    default void setDefaultBewitched(boolean bewitched) {
        edit(s -> s.putBoolean("isDefaultBewitched", bewitched));
    }

    default boolean isSealed() {
        return read().getBoolean("isSealed");
    }

    default void setSealed(boolean sealed) {
        edit(s -> s.putBoolean("isSealed", sealed));
    }

    default void setBaseAttackModifier(float modifier) {
        edit(s -> s.putFloat("baseAttackModifier", modifier));
    }

    default void setMaxDamage(int damage) {
        edit(s -> s.putInt("maxDamage", damage));
    }
}
