/*
 * Starts the mod against the stubbed host and drives it. main prints one line per job, and the
 * tests reuse start, player, press and endTicks. start must run once before the others: it builds
 * EFN, registers the subscriber classes on their buses, and then posts RegisterEvent and
 * SkillBuildEvent on the mod bus in that order.
 */
package com.hm.efn;

import static com.p1nero.invincible.api.skill.ComboNode.ComboTypes.*;
import static yesman.epicfight.client.input.EpicFightKeyMappings.WEAPON_INNATE_SKILL;

import com.hm.efn.client.input.EFNWeaponInputConflictHandler;
import com.hm.efn.gameasset.combos.Murasama;
import com.hm.efn.network.*;
import com.p1nero.invincible.api.skill.ComboNode.ComboTypes;
import com.p1nero.invincible.skill.ComboBasicAttack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

// Plays the host (Forge, Epic Fight, the client) and prints what each job did.
public class Example {
    public static void main(String[] args) {
        start();
        System.out.println("start, skill build: " + Murasama.Murasama.getRegistryName() + ", " + Murasama.Murasama_Passive.getRegistryName());
        PlayerPatch<LocalPlayer> patch = player();
        System.out.println("combo: " + press(patch, KEY_1) + " " + press(patch, KEY_1) + " " + press(patch, KEY_3));
        System.out.print("handler: innate key " + WEAPON_INNATE_SKILL.getKey());
        // One END tick is enough for the handler to rebind the innate key, so the two printed keys
        // differ.
        endTicks(1);
        System.out.println(" -> " + WEAPON_INNATE_SKILL.getKey());
        EFNNetwork.CHANNEL.send(new SoulAfterimagePacket(patch.getOriginal()));
        System.out.println("packet: particles " + patch.getOriginal().m_9236_().particles.size());
    }

    static void start() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new EFN();
        for (Class<?> subscriber : new Class<?>[]{Murasama.class, EFNWeaponInputConflictHandler.class}) {
            // Each class goes to the bus named by its @Mod.EventBusSubscriber, defaulting to the
            // Forge bus; passing the Class registers its static listeners, and a class without the
            // annotation throws NullPointerException here.
            boolean mod = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
            (mod ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        modBus.post(new RegisterEvent());
        modBus.post(new SkillBuildEvent());
    }

    static PlayerPatch<LocalPlayer> player() {
        // Each call makes a new level and entity, puts the shared Murasama skill in the innate
        // slot, and points the client's f_91074_ and f_91073_ at them, so the newest patch is the
        // one the client code sees.
        PlayerPatch<LocalPlayer> patch = new PlayerPatch<>(new LocalPlayer(new Level()));
        patch.getSkill(SkillSlots.WEAPON_INNATE).setSkill(Murasama.Murasama);
        Minecraft.m_91087_().f_91074_ = patch.getOriginal();
        Minecraft.m_91087_().f_91073_ = patch.getOriginal().m_9236_();
        return patch;
    }

    static StaticAnimation press(PlayerPatch<?> patch, ComboTypes key) {
        // Cleared first, so a press that matches no node returns null rather than the previous
        // animation.
        patch.playing = null;
        ((ComboBasicAttack) Murasama.Murasama).executeInput(patch.getSkill(SkillSlots.WEAPON_INNATE), key);
        return patch.playing;
    }

    static void endTicks(int ticks) {
        // Only END phase ticks are posted.
        for (int i = 0; i < ticks; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
