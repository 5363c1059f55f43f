package com.hm.efn.comboevents;

import com.p1nero.invincible.api.events.TimeStampedEvent;
import com.p1nero.invincible.api.skill.ComboNode;
import com.p1nero.invincible.skill.ComboBasicAttack;

import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlots;

public class TimeEvents {
    // At that many seconds into the node, acts as a press of that combo type on the innate combo.
    public static TimeStampedEvent TimeSimulationComboNodeEvent(float time, ComboNode.ComboTypes type) {
        return new TimeStampedEvent(time, patch -> {
            SkillContainer container = patch.getSkill(SkillSlots.WEAPON_INNATE);
            if (container != null && container.getSkill() instanceof ComboBasicAttack combo) {
                combo.executeInput(container, type);
            }
        });
    }
}
