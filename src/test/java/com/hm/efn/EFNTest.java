package com.hm.efn;

import static com.hm.efn.gameasset.animations.EFNMurasamaAnimations.*;
import static com.p1nero.invincible.api.skill.ComboNode.ComboTypes.*;
import static org.junit.jupiter.api.Assertions.*;
import static yesman.epicfight.client.input.EpicFightKeyMappings.WEAPON_INNATE_SKILL;

import com.hm.efn.gameasset.animations.EFNTachiAnimations;
import com.hm.efn.gameasset.combos.Murasama;
import com.hm.efn.network.*;
import com.hm.efn.particle.EFNParticles;
import com.hm.efn.skill.weapon_innate.MurasamaInnate;
import com.hm.efn.skill.weapon_passive.MurasamaPassive;
import com.mojang.blaze3d.platform.InputConstants;
import com.p1nero.invincible.api.skill.ComboNode.ComboTypes;
import java.util.List;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.*;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.gameasset.EpicFightSounds;
import yesman.epicfight.skill.*;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

// The first client tick comes first; each later test ends its client ticks on a check, so four END
// ticks run one check, as the last.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EFNTest {
    static final InputConstants.Key KEY = WEAPON_INNATE_SKILL.getKey(), NONE = InputConstants.f_84822_;
    static final Minecraft MC = Minecraft.m_91087_();
    static final KeyMapping KEY3 = com.p1nero.invincible.client.keymappings.InvincibleKeyMappings.KEY3;
    PlayerPatch<LocalPlayer> patch;
    LocalPlayer player;
    SkillContainer innate;

    @BeforeAll
    static void hostStarts() {
        assertThrows(NullPointerException.class, EFNParticles.SOUL_AFTERIMAGE::get);
        Example.start();
    }

    @BeforeEach
    void newPlayer() {
        patch = Example.player();
        player = patch.getOriginal();
        innate = patch.getSkill(SkillSlots.WEAPON_INNATE);
        KEY3.m_7249_(false);
    }

    StaticAnimation press(ComboTypes key) {
        return Example.press(patch, key);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) Murasama.Murasama.updateContainer(innate);
    }

    @Test
    void startRegistersTheParticleAndThePacket() {
        assertEquals("efn:soul_afterimage", EFNParticles.SOUL_AFTERIMAGE.getId() + "");
        assertNotNull(EFNParticles.SOUL_AFTERIMAGE.get());
        MC.f_91074_ = null;
        assertTrue(EFNNetwork.CHANNEL.send(new SoulAfterimagePacket(player)).handled);
        assertTrue(player.m_9236_().particles.isEmpty());
    }

    @Test
    void packetSpawnsTheAfterimageAtTheTarget() {
        LivingEntity target = new LivingEntity(null);
        target.id = 42;
        target.x = 1.5;
        target.y = 64;
        target.z = -3.25;
        assertTrue(EFNNetwork.CHANNEL.send(new SoulAfterimagePacket(target)).handled);
        Object[] particle = player.m_9236_().particles.get(0);
        assertEquals(List.of(EFNParticles.SOUL_AFTERIMAGE.get(), 1.5, 64.0, -3.25), List.of(particle).subList(0, 4));
        assertEquals(42, Double.doubleToRawLongBits((double) particle[4]));
    }

    @Test
    void skillBuildRegistersBothSkills() {
        Skill innateSkill = Murasama.Murasama, passive = Murasama.Murasama_Passive;
        assertTrue(innateSkill instanceof MurasamaInnate && passive instanceof MurasamaPassive && Murasama.DodgeCounter != null);
        assertEquals(List.of("efn:murasama", SkillCategories.WEAPON_INNATE, "efn:murasama_passive", SkillCategories.WEAPON_PASSIVE, Skill.Resource.NONE),
                List.of(innateSkill.getRegistryName() + "", innateSkill.getCategory(), passive.getRegistryName() + "", passive.getCategory(), passive.getResourceType()));
    }

    @Test
    void groundPressesLoopThroughFourHits() {
        assertEquals(List.of(HF_MURASAMA_X, HF_MURASAMA_XX, HF_MURASAMA_XXX, HF_MURASAMA_XXXX, HF_MURASAMA_X),
                List.of(press(KEY_1), press(KEY_1), press(KEY_1), press(KEY_1), press(KEY_1)));
    }

    @Test
    void conditionsAndPriorityChooseTheNode() {
        player.sprinting = true;
        assertEquals(EFNTachiAnimations.NF_TACHI_DASH, press(KEY_1));
        player.sprinting = false;
        assertEquals(List.of(HF_MURASAMA_XX, HF_MURASAMA_XXY, HF_MURASAMA_X), List.of(press(KEY_1), press(KEY_1_3), press(KEY_1)));
        player.f_20902_ = -1;
        assertEquals(HF_MURASAMA_Y, press(KEY_3));
        player.onGround = false;
        player.y = 0.5;
        assertNull(press(KEY_1));
        player.y = 1;
        assertEquals(List.of(HF_MURASAMA_X_AIR, HF_MURASAMA_XX_AIR, HF_MURASAMA_X_AIR, HF_MURASAMA_Y_AIR),
                List.of(press(KEY_1), press(KEY_1), press(KEY_1), press(KEY_3)));
    }

    @Test
    void heldSkillKeyChargesAtTheTimeEventAndItsHitPlaysTheFinisher() {
        press(KEY_3);
        KEY3.m_7249_(true);
        tick(14);
        assertEquals(HF_MURASAMA_Y, patch.playing);
        tick(1);
        assertEquals(HF_MURASAMA_Y_CHARGE, patch.playing);
        LivingEntity target = new LivingEntity(player.m_9236_());
        ((MurasamaInnate) Murasama.Murasama).onHit(innate, target);
        assertEquals(List.of(EpicFightSounds.BLADE_RUSH_FINISHER.get()), target.m_9236_().sounds);
        press(KEY_3);
        KEY3.m_7249_(false);
        tick(40);
        assertEquals(HF_MURASAMA_Y, patch.playing);
    }

    @Test
    void dashHitTakesAHundredthOfTheLostHealth() {
        LivingEntity target = new LivingEntity(null);
        target.health = 10;
        player.sprinting = true;
        press(KEY_1);
        ((MurasamaInnate) Murasama.Murasama).onHit(innate, target);
        assertEquals(9.9f, target.health, 1e-5);
    }

    @Test
    @Order(1)
    void firstEndTickRebindsTheInnateKey() {
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.START));
        assertEquals(KEY, WEAPON_INNATE_SKILL.getKey());
        Example.endTicks(1);
        assertEquals(NONE, WEAPON_INNATE_SKILL.getKey());
    }

    @Test
    void screenOrEmptySlotPutsTheKeyBack() {
        Example.endTicks(4);
        MC.f_91080_ = new Screen();
        Example.endTicks(3);
        assertEquals(NONE, WEAPON_INNATE_SKILL.getKey());
        Example.endTicks(1);
        assertEquals(KEY, WEAPON_INNATE_SKILL.getKey());
        MC.f_91080_ = null;
        Example.endTicks(4);
        assertEquals(NONE, WEAPON_INNATE_SKILL.getKey());
        innate.setSkill(null);
        Example.endTicks(4);
        assertEquals(KEY, WEAPON_INNATE_SKILL.getKey());
    }

    @Test
    void pressIsDroppedWhileBlockingWithoutLevelButNotWithoutPlayer() {
        innate.setSkill(null);
        Example.endTicks(4);
        Example.player();
        MC.f_91073_ = null;
        for (boolean blocked : new boolean[]{true, false}) {
            Example.endTicks(4);
            assertEquals(KEY, WEAPON_INNATE_SKILL.getKey());
            KeyMapping.m_90835_(KEY);
            KeyMapping.m_90837_(KEY, true);
            MinecraftForge.EVENT_BUS.post(new InputEvent.Key(KEY.value(), 0));
            assertEquals(blocked, !WEAPON_INNATE_SKILL.m_90857_() && !WEAPON_INNATE_SKILL.m_90859_());
            MC.f_91074_ = null;
        }
    }
}
