/*
 * JUnit tests that start the mod once against the stubs. They then press combo keys, tick the
 * innate container, fire hit events, send the afterimage packet, and post client ticks and key
 * events to the input handler. JUnit makes a new instance per test, so each test gets a fresh
 * player and innate container, and the combo state kept per container starts at the root. The
 * skill, key mappings, bus listeners and the handler's tick count are static and carry over
 * between tests.
 */
package com.hm.efn;

import static com.hm.efn.Example.*;
import static com.hm.efn.gameasset.animations.EFNMurasamaAnimations.*;
import static com.p1nero.invincible.api.skill.ComboNode.ComboTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.hm.efn.gameasset.animations.EFNTachiAnimations;
import com.hm.efn.gameasset.combos.Murasama;
import com.hm.efn.network.*;
import com.hm.efn.particle.EFNParticles;
import com.hm.efn.skill.weapon_innate.MurasamaInnate;
import com.hm.efn.skill.weapon_passive.MurasamaPassive;
import com.mojang.blaze3d.platform.InputConstants;
import com.p1nero.invincible.api.skill.ComboNode.ComboTypes;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.*;
import yesman.epicfight.gameasset.EpicFightSounds;
import yesman.epicfight.skill.*;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

// The first client tick comes first; the rest end their ticks on a check (one in four).
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EFNTest {
    static final KeyMapping SKILL = yesman.epicfight.client.input.EpicFightKeyMappings.WEAPON_INNATE_SKILL,
            KEY3 = com.p1nero.invincible.client.keymappings.InvincibleKeyMappings.KEY3;
    /**
     * Read at class initialisation, before any tick has rebound the innate key, so KEY is the
     * original binding; NONE is the unbound key, with value -1.
     */
    static final InputConstants.Key KEY = SKILL.getKey(), NONE = InputConstants.f_84822_;
    static final Minecraft MC = Minecraft.m_91087_();
    /**
     * player() also points the client's f_91074_ and f_91073_ at this new entity and level.
     */
    PlayerPatch<LocalPlayer> patch = player();
    LocalPlayer player = patch.getOriginal();
    SkillContainer innate = patch.getSkill(SkillSlots.WEAPON_INNATE);
    MurasamaInnate murasama = (MurasamaInnate) Murasama.Murasama;

    @BeforeAll
    static void hostStarts() {
        assertThrows(NullPointerException.class, EFNParticles.SOUL_AFTERIMAGE::get);
        start();
    }

    /**
     * Stream.toList keeps nulls, so a press that matched no node shows up as null.
     */
    List<Object> press(ComboTypes... keys) {
        return Arrays.stream(keys).map(key -> (Object) Example.press(patch, key)).toList();
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) murasama.updateContainer(innate);
    }

    @Test
    void startRegistersTheParticleAndThePacket() {
        assertEquals("efn:soul_afterimage", EFNParticles.SOUL_AFTERIMAGE.getId() + "");
        assertNotNull(EFNParticles.SOUL_AFTERIMAGE.get());
        MC.f_91074_ = null;
        // With f_91074_ cleared, the packet is still marked handled, but no particle appears.
        assertTrue(EFNNetwork.CHANNEL.send(new SoulAfterimagePacket(player)).handled);
        assertTrue(player.m_9236_().particles.isEmpty());
    }

    @Test
    void packetSpawnsTheAfterimageAtTheTarget() {
        player.id = 42;
        player.x = 1.5;
        player.z = -3.25;
        assertTrue(EFNNetwork.CHANNEL.send(new SoulAfterimagePacket(player)).handled);
        Object[] p = player.m_9236_().particles.get(0);
        // The entity id travels in the first speed slot as raw double bits, so it is compared with
        // doubleToRawLongBits; bits 42 read as a tiny subnormal, not 42.0.
        assertEquals(List.of(EFNParticles.SOUL_AFTERIMAGE.get(), 1.5, 0.0, -3.25, 42L), List.of(p[0], p[1], p[2], p[3], Double.doubleToRawLongBits((double) p[4])));
    }

    @Test
    void skillBuildRegistersBothSkills() {
        Skill passive = Murasama.Murasama_Passive;
        assertEquals("[efn:murasama, WEAPON_INNATE, efn:murasama_passive, WEAPON_PASSIVE, NONE]", List.of(murasama.getRegistryName(),
                murasama.getCategory(), passive.getRegistryName(), passive.getCategory(), passive.getResourceType()) + "");
        assertTrue(passive instanceof MurasamaPassive && Murasama.DodgeCounter != null);
    }

    @Test
    void groundPressesLoopThroughFourHits() {
        assertEquals(List.of(HF_MURASAMA_X, HF_MURASAMA_XX, HF_MURASAMA_XXX, HF_MURASAMA_XXXX, HF_MURASAMA_X), press(KEY_1, KEY_1, KEY_1, KEY_1, KEY_1));
    }

    @Test
    void conditionsAndPriorityChooseTheNode() {
        player.sprinting = true;
        assertEquals(List.of(EFNTachiAnimations.NF_TACHI_DASH), press(KEY_1));
        player.sprinting = false;
        // The dash stays the current node, so the next KEY_1 goes on to XX; KEY_1_3 then branches
        // to XXY, and KEY_1 from there restarts at X.
        assertEquals(List.of(HF_MURASAMA_XX, HF_MURASAMA_XXY, HF_MURASAMA_X), press(KEY_1, KEY_1_3, KEY_1));
        // A negative f_20902_ satisfies the stub DownCondition.
        player.f_20902_ = -1;
        assertEquals(List.of(HF_MURASAMA_Y), press(KEY_3));
        player.onGround = false;
        // At only 0.5 above the flat ground at 0, no air node passes, so nothing plays; at 1 the
        // air string starts and loops after two hits.
        player.y = 0.5;
        assertNull(press(KEY_1).get(0));
        player.y = 1;
        assertEquals(List.of(HF_MURASAMA_X_AIR, HF_MURASAMA_XX_AIR, HF_MURASAMA_X_AIR, HF_MURASAMA_Y_AIR), press(KEY_1, KEY_1, KEY_1, KEY_3));
    }

    @Test
    void heldSkillKeyChargesAtTheTimeEventAndHitsActOnTheTarget() {
        press(KEY_3);
        KEY3.m_7249_(true);
        // Each tick is 0.05 s, so fourteen ticks reach 0.70 s and Y still plays. The fifteenth
        // covers (0.70, 0.75], where Y's time event re-enters the combo and, with KEY3 held, picks
        // Y_CHARGE.
        tick(14);
        assertEquals(HF_MURASAMA_Y, patch.playing);
        tick(1);
        assertEquals(HF_MURASAMA_Y_CHARGE, patch.playing);
        // onHit runs the current node's hit events on the target; here the event adds a sound to
        // the level.
        murasama.onHit(innate, player);
        assertEquals(List.of(EpicFightSounds.BLADE_RUSH_FINISHER.get()), player.m_9236_().sounds);
        KEY3.m_7249_(false);
        press(KEY_3);
        // With KEY3 released, the same time event finds no node, so executeInput returns before
        // playing anything and Y remains after 40 ticks.
        tick(40);
        assertEquals(HF_MURASAMA_Y, patch.playing);
        player.health = 10;
        player.sprinting = true;
        press(KEY_1);
        murasama.onHit(innate, player);
        // The node that a sprinting KEY_1 reaches carries the lost-health hit: from 10 of 20
        // health it leaves 10 - 10 × 0.01 = 9.9.
        assertEquals(9.9f, player.health, 1e-5);
    }

    @Test
    @Order(1)
    void firstEndTickRebindsTheInnateKey() {
        // A START tick changes nothing; only END ticks move the handler.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertEquals(KEY, SKILL.getKey());
        endTicks(1);
        assertEquals(NONE, SKILL.getKey());
    }

    @Test
    void screenOrEmptySlotPutsTheKeyBack() {
        endTicks(4);
        MC.f_91080_ = new Screen();
        // With a screen open, three more ticks fall between checks, so the key is still NONE; the
        // fourth is a check and restores KEY.
        endTicks(3);
        assertEquals(NONE, SKILL.getKey());
        endTicks(1);
        assertEquals(KEY, SKILL.getKey());
        MC.f_91080_ = null;
        endTicks(4);
        assertEquals(NONE, SKILL.getKey());
        innate.setSkill(null);
        endTicks(4);
        assertEquals(KEY, SKILL.getKey());
    }

    @Test
    void pressIsDroppedWhileBlockingWithoutLevelButNotWithoutPlayer() {
        innate.setSkill(null);
        endTicks(4);
        // Refills the slot on a fresh player, then clears the level while the player stays set.
        player();
        MC.f_91073_ = null;
        for (boolean blocked : new boolean[]{true, false}) {
            endTicks(4);
            assertEquals(KEY, SKILL.getKey());
            // Simulates a real press by queuing a click on every mapping bound to KEY and setting
            // the down flag; the posted key event then decides whether both are cleared.
            KeyMapping.m_90835_(KEY);
            SKILL.m_7249_(true);
            MinecraftForge.EVENT_BUS.post(new InputEvent.Key(KEY.value(), 0));
            // The press is dropped only on the first pass, where a player exists without a level;
            // the second pass runs with f_91074_ cleared as well.
            assertEquals(blocked, !SKILL.m_90857_() && !SKILL.m_90859_());
            MC.f_91074_ = null;
        }
    }
}
