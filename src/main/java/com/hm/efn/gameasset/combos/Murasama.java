/*
 * Builds the Murasama combo tree and registers its two skills when Epic Fight fires
 * SkillBuildEvent. Attack nodes are created first, each with an animation and optional conditions,
 * priorities, convert time, time events and hit events. They are then grouped into selector nodes
 * made with addConditionNode, and each node's key1, key1_3, key3 and key2_4 links name the next
 * node or group. Finally the root tree becomes the combo of a ComboBasicAttack registered as
 * "murasama" with MurasamaInnate, beside a passive "murasama_passive". The built skills are stored
 * in static fields that other classes read.
 */
package com.hm.efn.gameasset.combos;

import com.hm.efn.comboevents.EFNAirborneCondition;
import com.hm.efn.comboevents.EFNOnGroundCondition;
import com.hm.efn.comboevents.EFNSprintingCondition;
import com.hm.efn.comboevents.HitEvents;
import com.hm.efn.comboevents.KeyLongPressCondition;
import com.hm.efn.comboevents.TimeEvents;
import com.hm.efn.gameasset.animations.EFNMurasamaAnimations;
import com.hm.efn.gameasset.animations.EFNTachiAnimations;
import com.hm.efn.skill.weapon_innate.MurasamaInnate;
import com.hm.efn.skill.weapon_passive.MurasamaPassive;
import com.p1nero.invincible.api.skill.ComboNode;
import com.p1nero.invincible.conditions.DownCondition;
import com.p1nero.invincible.skill.ComboBasicAttack;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.gameasset.EpicFightSounds;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillCategories;
import yesman.epicfight.skill.passive.PassiveSkill;

/**
 * The handler listens on the MOD bus, so the static fields below stay null until SkillBuildEvent
 * has fired there.
 */
@Mod.EventBusSubscriber(modid = "efn", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Murasama {


    /**
     * Read by EFNWeaponInputConflictHandler.hasRequiredWeapon to tell whether the player has this
     * weapon's combo skill.
     */
    public static Skill Murasama;

    public static Skill Murasama_Passive;

    /**
     * A second, separate tree entry point built below; it is stored here rather than linked from
     * murasama_root.
     */
    public static ComboNode DodgeCounter;


    @SubscribeEvent
    public static void BuildSkills(SkillBuildEvent event) {

        SkillBuildEvent.ModRegistryWorker registryWorker = event.createRegistryWorker("efn");

        ComboNode murasama_root = ComboNode.create();

        // Reached only while the sprint condition passes; its hit event comes from
        // HitEvents.createLostHealthDamage_Blood with 0.01f.
        ComboNode Dash = ComboNode.createNode(EFNTachiAnimations.NF_TACHI_DASH).setPriority(5).addCondition(new EFNSprintingCondition()).addHitEvent(HitEvents.createLostHealthDamage_Blood(0.01f));

        ComboNode Air_X = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_X_AIR).setPriority(10).addCondition(new EFNAirborneCondition(false,0.8f));
        ComboNode Air_XX = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_XX_AIR).setPriority(10).addCondition(new EFNAirborneCondition(false,0.8f));
        // Air_Y has priority 20 against Y's 1 inside the SKill group below; its time event at 0.4f
        // uses ComboTypes.KEY_2_4, the same type the key2_4 link to Air_Y_CHARGE uses.
        ComboNode Air_Y = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_Y_AIR).setPriority(20).addCondition(new EFNAirborneCondition(false,0.8f)).addTimeEvent(TimeEvents.TimeSimulationComboNodeEvent(0.4f, ComboNode.ComboTypes.KEY_2_4));
        // Every charge node needs KEY3 held long enough through KeyLongPressCondition and is
        // reached only through a key2_4 link; each node with such a link also carries a KEY_2_4
        // time event.
        ComboNode Air_Y_CHARGE = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_Y_CHARGE_AIR).addCondition(new KeyLongPressCondition(KeyLongPressCondition.TargetKey.KEY3)).addCondition(new EFNAirborneCondition(false,0.8f)).addHitEvent(HitEvents.createSoundHitEvent(EpicFightSounds.BLADE_RUSH_FINISHER.get()));


        ComboNode Y = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_Y).addCondition(new EFNOnGroundCondition(true)).setPriority(1).addTimeEvent(TimeEvents.TimeSimulationComboNodeEvent(0.75f, ComboNode.ComboTypes.KEY_2_4));
        // Same animation as Y but with priority 10, convert time -0.05f and an extra
        // DownCondition; it is offered only after X, XX or XXX through the ComboSKill groups.
        ComboNode Y_COMBO = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_Y).addCondition(new EFNOnGroundCondition(true)).setPriority(10).setConvertTime(-0.05f).addCondition(new DownCondition()).addTimeEvent(TimeEvents.TimeSimulationComboNodeEvent(0.75f, ComboNode.ComboTypes.KEY_2_4));
        ComboNode Y_CHARGE = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_Y_CHARGE).addCondition(new KeyLongPressCondition(KeyLongPressCondition.TargetKey.KEY3)).addHitEvent(HitEvents.createSoundHitEvent(EpicFightSounds.BLADE_RUSH_FINISHER.get()));
        ComboNode X = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_X).addCondition(new EFNOnGroundCondition(true)).setPriority(1);
        ComboNode XY = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_XY).addCondition(new EFNOnGroundCondition(true)).addTimeEvent(TimeEvents.TimeSimulationComboNodeEvent(0.55f, ComboNode.ComboTypes.KEY_2_4));
        ComboNode XY_CHARGE = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_XY_CHARGE).addCondition(new KeyLongPressCondition(KeyLongPressCondition.TargetKey.KEY3));
        ComboNode XX = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_XX).addCondition(new EFNOnGroundCondition(true));
        ComboNode XXY = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_XXY).addCondition(new EFNOnGroundCondition(true)).addTimeEvent(TimeEvents.TimeSimulationComboNodeEvent(0.35f, ComboNode.ComboTypes.KEY_2_4));
        ComboNode XXY_CHARGE = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_XXY_CHARGE).addCondition(new KeyLongPressCondition(KeyLongPressCondition.TargetKey.KEY3));
        ComboNode XXX = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_XXX).addCondition(new EFNOnGroundCondition(true));
        ComboNode XXXY = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_XXXY).addCondition(new EFNOnGroundCondition(true)).addTimeEvent(TimeEvents.TimeSimulationComboNodeEvent(0.6f, ComboNode.ComboTypes.KEY_2_4)).addHitEvent(HitEvents.createSoundHitEvent(EpicFightSounds.BLADE_RUSH_FINISHER.get()));
        ComboNode XXXY_CHARGE = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_XXXY_CHARGE).addCondition(new KeyLongPressCondition(KeyLongPressCondition.TargetKey.KEY3));
        ComboNode XXXX = ComboNode.createNode(EFNMurasamaAnimations.HF_MURASAMA_XXXX).addCondition(new EFNOnGroundCondition(true));

        DodgeCounter = ComboNode.create();
        // Uses the tachi dash animation like Dash but has no sprint condition, so it needs no
        // sprint.
        ComboNode DodgeCounter_1 = ComboNode.createNode(EFNTachiAnimations.NF_TACHI_DASH).setPriority(5);

        // Each Attack group lists Dash (priority 5), Air_X (10) and one ground node (1 unless
        // set), so sprinting or being airborne can divert any step of the ground chain.
        ComboNode BasicAttack = ComboNode.create().addConditionNode(Dash).addConditionNode(Air_X).addConditionNode(X);
        ComboNode Attack2 = ComboNode.create().addConditionNode(Dash).addConditionNode(Air_X).addConditionNode(XX);
        ComboNode Attack3 = ComboNode.create().addConditionNode(Dash).addConditionNode(Air_X).addConditionNode(XXX);
        ComboNode Attack4 = ComboNode.create().addConditionNode(Dash).addConditionNode(Air_X).addConditionNode(XXXX);
        // The ComboSKill groups replace SKill after a light attack: XY, XXY or XXXY paired with
        // Y_COMBO instead of Y and Air_Y.
        ComboNode ComboSKill_X = ComboNode.create().addConditionNode(XY).addConditionNode(Y_COMBO);
        ComboNode ComboSKill_XX = ComboNode.create().addConditionNode(XXY).addConditionNode(Y_COMBO);
        ComboNode ComboSKill_XXX = ComboNode.create().addConditionNode(XXXY).addConditionNode(Y_COMBO);
        ComboNode SKill = ComboNode.create().addConditionNode(Y).addConditionNode(Air_Y);

        // key1_3 and key3 both lead to SKill here and on most nodes below, so either input starts
        // the same skill group.
        murasama_root.key1(BasicAttack);
        murasama_root.key1_3(SKill);
        murasama_root.key3(SKill);

        // A dash continues into Attack2, so the ground chain resumes at its second hit.
        Dash.key1(Attack2);

        Air_X.key1(Air_XX);
        Air_X.key1_3(SKill);
        Air_X.key3(SKill);

        // Air_X and Air_XX point at each other, so key1 in the air alternates the two for as long
        // as the airborne condition holds.
        Air_XX.key1(Air_X);
        Air_XX.key1_3(SKill);
        Air_XX.key3(SKill);

        Air_Y.key1(BasicAttack);
        Air_Y.key1_3(SKill);
        Air_Y.key3(SKill);
        Air_Y.key2_4(Air_Y_CHARGE);

        Air_Y_CHARGE.key1(BasicAttack);
        Air_Y_CHARGE.key1_3(SKill);
        Air_Y_CHARGE.key3(SKill);

        // DodgeCounter → DodgeCounter_1 → Attack2, the same entry into the ground chain as after
        // Dash.
        DodgeCounter.key1(DodgeCounter_1);
        DodgeCounter_1.key1(Attack2);

        Y.key1(BasicAttack);
        Y.key1_3(SKill);
        Y.key3(SKill);
        Y.key2_4(Y_CHARGE);

        Y_CHARGE.key1(BasicAttack);
        Y_CHARGE.key1_3(SKill);
        Y_CHARGE.key3(SKill);

        Y_COMBO.key1(BasicAttack);
        Y_COMBO.key1_3(SKill);
        Y_COMBO.key3(SKill);
        Y_COMBO.key2_4(Y_CHARGE);

        // The light chain runs X → Attack2 (XX) → Attack3 (XXX) → Attack4 (XXXX) → BasicAttack, so
        // four key1 presses on the ground loop back to the first hit.
        X.key1(Attack2);
        X.key1_3(ComboSKill_X);
        X.key3(ComboSKill_X);

        XY.key1(BasicAttack);
        XY.key1_3(SKill);
        XY.key3(SKill);
        XY.key2_4(XY_CHARGE);

        XY_CHARGE.key1(BasicAttack);
        XY_CHARGE.key1_3(SKill);
        XY_CHARGE.key3(SKill);

        XX.key1(Attack3);
        XX.key1_3(ComboSKill_XX);
        XX.key3(ComboSKill_XX);

        XXY.key1(BasicAttack);
        XXY.key1_3(SKill);
        XXY.key3(SKill);
        XXY.key2_4(XXY_CHARGE);

        XXY_CHARGE.key1(BasicAttack);
        XXY_CHARGE.key1_3(SKill);
        XXY_CHARGE.key3(SKill);

        XXX.key1(Attack4);
        XXX.key1_3(ComboSKill_XXX);
        XXX.key3(ComboSKill_XXX);

        XXXY.key1(BasicAttack);
        XXXY.key1_3(SKill);
        XXXY.key3(SKill);
        XXXY.key2_4(XXXY_CHARGE);

        XXXY_CHARGE.key1(BasicAttack);
        XXXY_CHARGE.key1_3(SKill);
        XXXY_CHARGE.key3(SKill);

        XXXX.key1(BasicAttack);
        XXXX.key1_3(SKill);
        XXXX.key3(SKill);

        // Wraps murasama_root in a ComboBasicAttack with setMaxPressTime(1), setReserveTime(11)
        // and setShouldDrawGui(false); that ComboBasicAttack type is what
        // EFNWeaponInputConflictHandler checks for in the weapon-innate slot.
        Murasama = registryWorker.build("murasama", MurasamaInnate::new, ComboBasicAttack.createComboBasicAttack().setMaxPressTime(1).setReserveTime(11).setCombo(murasama_root).setShouldDrawGui(false));
        // The passive uses the WEAPON_PASSIVE category with Skill.Resource.NONE, so it has no
        // resource of its own.
        Murasama_Passive = registryWorker.build("murasama_passive", MurasamaPassive::new, PassiveSkill.createPassiveBuilder().setCategory(SkillCategories.WEAPON_PASSIVE).setResource(Skill.Resource.NONE));
    }
}
