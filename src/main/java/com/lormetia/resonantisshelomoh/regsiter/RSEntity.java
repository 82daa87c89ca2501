package com.lormetia.resonantisshelomoh.regsiter;

import com.lormetia.resonantisshelomoh.entity.BlackHoleEntity;
import com.lormetia.resonantisshelomoh.entity.BladeRiftEntity;
import com.lormetia.resonantisshelomoh.entity.BladeRiftEntitySuper;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RSEntity {
    /**
     * All three entity types live under the "resonantisshelomoh" namespace; the DeferredHolders
     * below only resolve after this register has run, so get() must not be called earlier.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "resonantisshelomoh");


    /**
     * The builder sits in a supplier, so nothing is built until registration. TheHole passes 50F,
     * 50F where both rift types pass 1F, 1F.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BlackHoleEntity>> TheHole = ENTITIES.register("the_hole", () ->
            EntityType.Builder.<BlackHoleEntity>of(BlackHoleEntity::new, MobCategory.MISC)
                    .sized(50F, 50F)
                    .clientTrackingRange(4)
                    .updateInterval(1)
                    .build("the_hole")
    );

    /**
     * The string handed to build repeats the registry name in each entry; rename both together.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BladeRiftEntity>> BladeRift = ENTITIES.register("blade_rift", () ->
            EntityType.Builder.<BladeRiftEntity>of(BladeRiftEntity::new, MobCategory.MISC)
                    .sized(1F, 1F)
                    .clientTrackingRange(4)
                    .updateInterval(1)
                    .build("blade_rift")
    );

    public static final DeferredHolder<EntityType<?>, EntityType<BladeRiftEntitySuper>> BladeRiftSuper = ENTITIES.register("blade_rift_super", () ->
            EntityType.Builder.<BladeRiftEntitySuper>of(BladeRiftEntitySuper::new, MobCategory.MISC)
                    .sized(1F, 1F)
                    .clientTrackingRange(4)
                    .updateInterval(1)
                    .build("blade_rift_super")
    );



}
