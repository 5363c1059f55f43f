/*
 * Builds a combo time event that, at the given time into the current node, feeds the given input
 * type to the player's weapon innate skill as if pressed. This lets a node move on by timing and
 * conditions rather than by a fresh press.
 */
package com.hm.efn.comboevents;

import com.p1nero.invincible.api.skill.ComboNode;
import com.p1nero.invincible.skill.ComboBasicAttack;

import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlots;

public class TimeEvents {
    public static ComboNode.TimeEvent TimeSimulationComboNodeEvent(float time, ComboNode.ComboTypes type) {
        return new ComboNode.TimeEvent(time, patch -> {
            SkillContainer container = patch.getSkill(SkillSlots.WEAPON_INNATE);
            // An empty slot, or a skill that is not a ComboBasicAttack, makes the event do
            // nothing, so it cannot fail on other weapons.
            if (container != null && container.getSkill() instanceof ComboBasicAttack combo) {
                combo.executeInput(container, type);
            }
        });
    }
}
