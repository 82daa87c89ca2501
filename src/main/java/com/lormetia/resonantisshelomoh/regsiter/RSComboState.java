/*
 * Defines a family of SlashBlade combo states whose timeouts chain one state into the next, each
 * target looked up by id. all_over runs twenty slashes and then times out into all_reuse.
 * all_over_ex inserts the two-slash all_over_ex_alf before all_reuse. all_over_ex2 alternates
 * twenty-slash and two-slash states twice (ex2, ex_alf2, ex2_2, ex_alf2_2) before reaching
 * all_reuse. all_reuse plays the quick-sheath sound and ends in SlashBlade's none state. States
 * refer to each other only by id, so field order does not matter, but every target string must
 * match a registration name exactly.
 */
package com.lormetia.resonantisshelomoh.regsiter;

import com.lormetia.resonantisshelomoh.Resonantisshelomoh;

import mods.flammpfeil.slashblade.SlashBlade;
import mods.flammpfeil.slashblade.ability.StunManager;
import mods.flammpfeil.slashblade.init.DefaultResources;
import mods.flammpfeil.slashblade.registry.combo.ComboState;
import mods.flammpfeil.slashblade.util.AttackManager;

import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static registrations. Each builder chain is evaluated when the class loads, because a
 * bound method reference such as builder::build evaluates its receiver at once; only the final
 * build call is deferred until the register fires. The states exist only after COMBO_STATES has
 * been attached to the mod event bus.
 */
public class RSComboState {

    /**
     * Uses SlashBlade's combo-state registry key with this mod's namespace. The timeout links
     * below name their targets through Resonantisshelomoh.prefix, so each target string must equal
     * one of the registration names in this class.
     */
    public static final DeferredRegister<ComboState> COMBO_STATES = DeferredRegister.create(ComboState.REGISTRY_KEY, "resonantisshelomoh");


    /**
     * Terminal step of every chain. Its frames 459 to 488 start on the frame where the 400 to 459
     * range of the slash states ends. Both next and nextOfTimeout go to SlashBlade's none, so the
     * chain stops here whatever the input. Tick 0 plays the quick-sheath sound as the state
     * starts. Releasing the input runs SlashBlade's quick-charge release action.
     */
    public static final DeferredHolder<ComboState, ComboState>ALL_REUSE = COMBO_STATES.register("all_reuse", ComboState.Builder
            .newInstance()
            .startAndEnd(459, 488)
            .priority(50)
            .motionLoc(DefaultResources.ExMotionLocation)
            .next(entity -> SlashBlade.prefix("none"))
            .nextOfTimeout(entity -> SlashBlade.prefix("none"))
            .addTickAction(
                    ComboState.TimeLineTickAction.getBuilder()
                            .put(0, AttackManager::playQuickSheathSoundAction)
                            .build()
            )
            .releaseAction(ComboState::releaseActionQuickCharge)
            ::build
    );

    /**
     * Twenty slashes, one per timeline tick from 1 to 20. Each uses zero offset, both boolean
     * flags false and a final argument of 0.1. The roll widens in pairs with alternating sign:
     * -30, 30, -40, 40, 50, -50, -60, 60, -70, 70, 90, -90, 110, -110, 120, -120, -130, 130,
     * ending on 180 and then 90. Each hit also applies StunManager::setStun. The next mapping is
     * built from frame 15 and leads to none, while a timeout hands over to all_reuse.
     */
    public static final DeferredHolder<ComboState, ComboState>ALLOVER = COMBO_STATES.register("all_over", ComboState.Builder
            .newInstance()
            .startAndEnd(400, 459)
            .priority(50)
            .motionLoc(DefaultResources.ExMotionLocation)
            .next(
                    ComboState.TimeoutNext.buildFromFrame(15, entity -> SlashBlade.prefix("none"))
            )
            .nextOfTimeout(entity -> Resonantisshelomoh.prefix("all_reuse"))
            .addTickAction(
                    ComboState.TimeLineTickAction.getBuilder()
                            .put(1, entityIn -> AttackManager.doSlash(entityIn, -30F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(2, entityIn -> AttackManager.doSlash(entityIn, 30F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(3, entityIn -> AttackManager.doSlash(entityIn, -40F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(4, entityIn -> AttackManager.doSlash(entityIn, 40F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(5, entityIn -> AttackManager.doSlash(entityIn, 50F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(6, entityIn -> AttackManager.doSlash(entityIn, -50F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(7, entityIn -> AttackManager.doSlash(entityIn, -60F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(8, entityIn -> AttackManager.doSlash(entityIn, 60F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(9, entityIn -> AttackManager.doSlash(entityIn, -70F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(10, entityIn -> AttackManager.doSlash(entityIn, 70F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(11, entityIn -> AttackManager.doSlash(entityIn, 90F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(12, entityIn -> AttackManager.doSlash(entityIn, -90F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(13, entityIn -> AttackManager.doSlash(entityIn, 110F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(14, entityIn -> AttackManager.doSlash(entityIn, -110F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(15, entityIn -> AttackManager.doSlash(entityIn, 120F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(16, entityIn -> AttackManager.doSlash(entityIn, -120F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(17, entityIn -> AttackManager.doSlash(entityIn, -130F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(18, entityIn -> AttackManager.doSlash(entityIn, 130F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(19, entityIn -> AttackManager.doSlash(entityIn, 180F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .put(20, entityIn -> AttackManager.doSlash(entityIn, 90F,
                                    Vec3.ZERO, false, false, 0.1f))
                            .build()
            )
            .addHitEffect(StunManager::setStun)
            ::build
    );

    /**
     * Uses the same frame range and twenty-slash timeline as all_over. The only differences are
     * the final doSlash argument, 0.2 instead of 0.1, and the timeout target, all_over_ex_alf,
     * which adds two slashes before all_reuse. Each state holds its own copy of this timeline. An
     * angle changed here must also be copied into all_over, all_over_ex2 and all_over_ex2_2 by
     * hand if they are to stay alike.
     */
    public static final DeferredHolder<ComboState,ComboState> ALLOVEREX=COMBO_STATES.register("all_over_ex",ComboState.Builder
            .newInstance()
            .startAndEnd(400, 459)
            .priority(50)
            .motionLoc(DefaultResources.ExMotionLocation)
            .next(
                    ComboState.TimeoutNext.buildFromFrame(15, entity -> SlashBlade.prefix("none"))
            )
            .nextOfTimeout(entity -> Resonantisshelomoh.prefix("all_over_ex_alf"))
            .addTickAction(
                    ComboState.TimeLineTickAction.getBuilder()
                            .put(1, entityIn -> AttackManager.doSlash(entityIn, -30F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(2, entityIn -> AttackManager.doSlash(entityIn, 30F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(3, entityIn -> AttackManager.doSlash(entityIn, -40F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(4, entityIn -> AttackManager.doSlash(entityIn, 40F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(5, entityIn -> AttackManager.doSlash(entityIn, 50F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(6, entityIn -> AttackManager.doSlash(entityIn, -50F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(7, entityIn -> AttackManager.doSlash(entityIn, -60F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(8, entityIn -> AttackManager.doSlash(entityIn, 60F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(9, entityIn -> AttackManager.doSlash(entityIn, -70F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(10, entityIn -> AttackManager.doSlash(entityIn, 70F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(11, entityIn -> AttackManager.doSlash(entityIn, 90F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(12, entityIn -> AttackManager.doSlash(entityIn, -90F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(13, entityIn -> AttackManager.doSlash(entityIn, 110F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(14, entityIn -> AttackManager.doSlash(entityIn, -110F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(15, entityIn -> AttackManager.doSlash(entityIn, 120F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(16, entityIn -> AttackManager.doSlash(entityIn, -120F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(17, entityIn -> AttackManager.doSlash(entityIn, -130F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(18, entityIn -> AttackManager.doSlash(entityIn, 130F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(19, entityIn -> AttackManager.doSlash(entityIn, 180F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(20, entityIn -> AttackManager.doSlash(entityIn, 90F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .build()
            )
            .addHitEffect(StunManager::setStun)
            ::build
    );

    /**
     * Short follow-up reached by timeout from all_over_ex. Only ticks 1 and 2 carry slashes, at
     * roll 90 then 180, both with argument 0.2 and the stun hit effect. It reuses the 400 to 459
     * frame range, and its timeout goes to all_reuse. Run end to end, all_over_ex therefore gives
     * 20 + 2 = 22 slashes before the sheath step.
     */
    public static final DeferredHolder<ComboState,ComboState> ALLOVEREX_ALF=COMBO_STATES.register("all_over_ex_alf", ComboState.Builder
            .newInstance()
            .startAndEnd(400, 459)
            .priority(50)
            .motionLoc(DefaultResources.ExMotionLocation)
            .next(
                    ComboState.TimeoutNext.buildFromFrame(15, entity -> SlashBlade.prefix("none"))
            )
            .nextOfTimeout(entity -> Resonantisshelomoh.prefix("all_reuse"))
            .addTickAction(
                    ComboState.TimeLineTickAction.getBuilder()
                            .put(1, entityIn -> AttackManager.doSlash(entityIn, 90F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(2, entityIn -> AttackManager.doSlash(entityIn, 180F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .build()
            )
            .addHitEffect(StunManager::setStun)
            ::build
    );

    /**
     * Start of the longest chain. ex2 (20 slashes) times out into all_over_ex_alf2 (2), then
     * all_over_ex2_2 (20), then all_over_ex_alf2_2 (2), then all_reuse. That gives 44 slashes if
     * every state runs to its timeout. Its timeline, argument 0.2 and stun effect match
     * all_over_ex exactly; only the timeout target differs.
     */
    public static final DeferredHolder<ComboState, ComboState>ALLOVEREX2=COMBO_STATES.register("all_over_ex2",ComboState.Builder
            .newInstance()
            .startAndEnd(400, 459)
            .priority(50)
            .motionLoc(DefaultResources.ExMotionLocation)
            .next(
                    ComboState.TimeoutNext.buildFromFrame(15, entity -> SlashBlade.prefix("none"))
            )
            .nextOfTimeout(entity -> Resonantisshelomoh.prefix("all_over_ex_alf2"))
            .addTickAction(
                    ComboState.TimeLineTickAction.getBuilder()
                            .put(1, entityIn -> AttackManager.doSlash(entityIn, -30F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(2, entityIn -> AttackManager.doSlash(entityIn, 30F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(3, entityIn -> AttackManager.doSlash(entityIn, -40F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(4, entityIn -> AttackManager.doSlash(entityIn, 40F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(5, entityIn -> AttackManager.doSlash(entityIn, 50F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(6, entityIn -> AttackManager.doSlash(entityIn, -50F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(7, entityIn -> AttackManager.doSlash(entityIn, -60F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(8, entityIn -> AttackManager.doSlash(entityIn, 60F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(9, entityIn -> AttackManager.doSlash(entityIn, -70F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(10, entityIn -> AttackManager.doSlash(entityIn, 70F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(11, entityIn -> AttackManager.doSlash(entityIn, 90F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(12, entityIn -> AttackManager.doSlash(entityIn, -90F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(13, entityIn -> AttackManager.doSlash(entityIn, 110F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(14, entityIn -> AttackManager.doSlash(entityIn, -110F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(15, entityIn -> AttackManager.doSlash(entityIn, 120F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(16, entityIn -> AttackManager.doSlash(entityIn, -120F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(17, entityIn -> AttackManager.doSlash(entityIn, -130F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(18, entityIn -> AttackManager.doSlash(entityIn, 130F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(19, entityIn -> AttackManager.doSlash(entityIn, 180F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(20, entityIn -> AttackManager.doSlash(entityIn, 90F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .build()
            )
            .addHitEffect(StunManager::setStun)
            ::build
    );
    /**
     * Fires the same two slashes as all_over_ex_alf (90 then 180, argument 0.2). Its timeout
     * continues to all_over_ex2_2 instead of ending at all_reuse, which makes it the midpoint of
     * the ex2 chain.
     */
    public static final DeferredHolder<ComboState,ComboState> ALLOVEREX_ALF2=COMBO_STATES.register("all_over_ex_alf2",ComboState.Builder
            .newInstance()
            .startAndEnd(400, 459)
            .priority(50)
            .motionLoc(DefaultResources.ExMotionLocation)
            .next(
                    ComboState.TimeoutNext.buildFromFrame(15, entity -> SlashBlade.prefix("none"))
            )
            .nextOfTimeout(entity -> Resonantisshelomoh.prefix("all_over_ex2_2"))
            .addTickAction(
                    ComboState.TimeLineTickAction.getBuilder()
                            .put(1, entityIn -> AttackManager.doSlash(entityIn, 90F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(2, entityIn -> AttackManager.doSlash(entityIn, 180F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .build()
            )
            .addHitEffect(StunManager::setStun)
            ::build
    );
    /**
     * Third step of the ex2 chain, reached only by timeout from all_over_ex_alf2. Its timeline and
     * settings are identical to all_over_ex2, and its timeout leads to all_over_ex_alf2_2.
     */
    public static final DeferredHolder<ComboState,ComboState> ALLOVEREX2_2=COMBO_STATES.register("all_over_ex2_2",ComboState.Builder
            .newInstance()
            .startAndEnd(400, 459)
            .priority(50)
            .motionLoc(DefaultResources.ExMotionLocation)
            .next(
                    ComboState.TimeoutNext.buildFromFrame(15, entity -> SlashBlade.prefix("none"))
            )
            .nextOfTimeout(entity -> Resonantisshelomoh.prefix("all_over_ex_alf2_2"))
            .addTickAction(
                    ComboState.TimeLineTickAction.getBuilder()
                            .put(1, entityIn -> AttackManager.doSlash(entityIn, -30F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(2, entityIn -> AttackManager.doSlash(entityIn, 30F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(3, entityIn -> AttackManager.doSlash(entityIn, -40F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(4, entityIn -> AttackManager.doSlash(entityIn, 40F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(5, entityIn -> AttackManager.doSlash(entityIn, 50F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(6, entityIn -> AttackManager.doSlash(entityIn, -50F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(7, entityIn -> AttackManager.doSlash(entityIn, -60F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(8, entityIn -> AttackManager.doSlash(entityIn, 60F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(9, entityIn -> AttackManager.doSlash(entityIn, -70F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(10, entityIn -> AttackManager.doSlash(entityIn, 70F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(11, entityIn -> AttackManager.doSlash(entityIn, 90F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(12, entityIn -> AttackManager.doSlash(entityIn, -90F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(13, entityIn -> AttackManager.doSlash(entityIn, 110F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(14, entityIn -> AttackManager.doSlash(entityIn, -110F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(15, entityIn -> AttackManager.doSlash(entityIn, 120F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(16, entityIn -> AttackManager.doSlash(entityIn, -120F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(17, entityIn -> AttackManager.doSlash(entityIn, -130F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(18, entityIn -> AttackManager.doSlash(entityIn, 130F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(19, entityIn -> AttackManager.doSlash(entityIn, 180F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(20, entityIn -> AttackManager.doSlash(entityIn, 90F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .build()
            )
            .addHitEffect(StunManager::setStun)
            ::build
    );
    /**
     * Last slashing step of the ex2 chain: two slashes at 90 and 180 with argument 0.2, then a
     * timeout to all_reuse, which closes through none. If this id is renamed, the string in
     * all_over_ex2_2's timeout must change with it, or that link will no longer resolve.
     */
    public static final DeferredHolder<ComboState,ComboState> ALLOVEREX_ALF2_2=COMBO_STATES.register("all_over_ex_alf2_2",ComboState.Builder
            .newInstance()
            .startAndEnd(400, 459)
            .priority(50)
            .motionLoc(DefaultResources.ExMotionLocation)
            .next(
                    ComboState.TimeoutNext.buildFromFrame(15, entity -> SlashBlade.prefix("none"))
            )
            .nextOfTimeout(entity -> Resonantisshelomoh.prefix("all_reuse"))
            .addTickAction(
                    ComboState.TimeLineTickAction.getBuilder()
                            .put(1, entityIn -> AttackManager.doSlash(entityIn, 90F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .put(2, entityIn -> AttackManager.doSlash(entityIn, 180F,
                                    Vec3.ZERO, false, false, 0.2f))
                            .build()
            )
            .addHitEffect(StunManager::setStun)
            ::build
    );

}
