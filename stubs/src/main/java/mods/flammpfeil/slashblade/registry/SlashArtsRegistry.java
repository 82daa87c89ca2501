// Stand-in for SlashBlade's slash arts register: its drive_vertical art.
package mods.flammpfeil.slashblade.registry;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.slasharts.SlashArts;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SlashArtsRegistry {
    public static final DeferredRegister<SlashArts> SLASH_ARTS = DeferredRegister.create(SlashArts.REGISTRY_KEY, SlashBlade.MODID);

    public static final DeferredHolder<SlashArts, SlashArts> DRIVE_VERTICAL = SLASH_ARTS.register("drive_vertical",
            () -> new SlashArts(e -> SlashBlade.prefix("drive_vertical")));
}
