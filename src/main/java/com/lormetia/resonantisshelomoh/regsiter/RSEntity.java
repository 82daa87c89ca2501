package com.lormetia.resonantisshelomoh.regsiter;

import com.lormetia.resonantisshelomoh.entity.BlackHoleEntity;
import com.lormetia.resonantisshelomoh.entity.BladeRiftEntity;
import com.lormetia.resonantisshelomoh.entity.BladeRiftEntitySuper;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RSEntity {
    /**
     * All three entity types live under the "resonantisshelomoh" namespace; the RegistryObjects
     * below only resolve after this register has run, so get() must not be called earlier.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "resonantisshelomoh");


    /**
     * The builder sits in a supplier, so nothing is built until registration. TheHole passes 50F,
     * 50F where both rift types pass 1F, 1F.
     */
    public static final RegistryObject<EntityType<BlackHoleEntity>> TheHole = ENTITIES.register("the_hole", () ->
            EntityType.Builder.<BlackHoleEntity>m_20704_(BlackHoleEntity::new, MobCategory.MISC)
                    .m_20699_(50F, 50F)
                    .m_20702_(4)
                    .m_20717_(1)
                    .m_20712_("the_hole")
    );

    /**
     * The string handed to m_20712_ repeats the registry name in each entry; rename both together.
     */
    public static final RegistryObject<EntityType<BladeRiftEntity>> BladeRift = ENTITIES.register("blade_rift", () ->
            EntityType.Builder.<BladeRiftEntity>m_20704_(BladeRiftEntity::new, MobCategory.MISC)
                    .m_20699_(1F, 1F)
                    .m_20702_(4)
                    .m_20717_(1)
                    .m_20712_("blade_rift")
    );

    public static final RegistryObject<EntityType<BladeRiftEntitySuper>> BladeRiftSuper = ENTITIES.register("blade_rift_super", () ->
            EntityType.Builder.<BladeRiftEntitySuper>m_20704_(BladeRiftEntitySuper::new, MobCategory.MISC)
                    .m_20699_(1F, 1F)
                    .m_20702_(4)
                    .m_20717_(1)
                    .m_20712_("blade_rift_super")
    );



}
