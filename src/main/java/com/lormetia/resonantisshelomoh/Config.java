/*
 * Declares the mod's COMMON settings on one shared builder: two bonus percentages clamped to 0–100
 * with a default of 5, and two switches, the first on and the second off by default.
 */
package com.lormetia.resonantisshelomoh;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * COMMON config, registered in the Resonantisshelomoh constructor. HelplessRestEffect and
 * SeizeTheBloodEffect read the damage percents and the two toggles.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.DoubleValue SolomenDamage = BUILDER
            .comment("Bonus damage of Helpless Rest, in percent of the target's max health")
            .defineInRange("solomenDamage", 5.0, 0.0, 100.0);

    public static final ModConfigSpec.DoubleValue DarkSolomenDamage = BUILDER
            .comment("Bonus damage of Seize the Blood, in percent of the target's max health")
            .defineInRange("darkSolomenDamage", 5.0, 0.0, 100.0);

    public static final ModConfigSpec.BooleanValue DO_MAX_HEALTH_DAMAGE = BUILDER
            .comment("Add the bonus to the hit itself")
            .define("doMaxHealthDamage", true);

    public static final ModConfigSpec.BooleanValue DO_KILL_DAMAGE = BUILDER
            .comment("Deal the bonus again as a separate generic kill hit")
            .define("doKillDamage", false);

    /**
     * Static fields initialise from top to bottom, so build() must stay after every define call; a
     * value declared below this line would be missing from SPEC.
     */
    static final ModConfigSpec SPEC = BUILDER.build();
}
