// Stand-in for Invincible's ComboBasicAttack: a current node per container; a tick is 0.05 s.
package com.p1nero.invincible.skill;

import com.p1nero.invincible.api.skill.ComboNode;
import java.util.*;
import yesman.epicfight.skill.*;

public class ComboBasicAttack extends Skill {
    ComboNode root;
    Map<SkillContainer, ComboNode> current = new HashMap<>();
    Map<SkillContainer, Integer> ticks = new HashMap<>();

    public ComboBasicAttack(Builder builder) { super(builder); root = builder.root; }
    public static Builder createComboBasicAttack() { return new Builder(); }

    public void executeInput(SkillContainer container, ComboNode.ComboTypes type) {
        ComboNode node = current.getOrDefault(container, root).choose(type, container.getExecuter());
        if (node == null) return;
        container.getExecuter().playAnimationSynchronized(node.animation, node.convertTime);
        current.put(container, node);
        ticks.put(container, 0);
    }

    public void updateContainer(SkillContainer container) {
        int tick = ticks.merge(container, 1, Integer::sum);
        for (ComboNode.TimeEvent e : current.getOrDefault(container, root).timeEvents)
            if (e.time() > (tick - 1) / 20f && e.time() <= tick / 20f) e.event().accept(container.getExecuter());
    }

    public void onHit(SkillContainer container, net.minecraft.world.entity.LivingEntity target) {
        current.getOrDefault(container, root).hitEvents.forEach(e -> e.accept(container.getExecuter(), target));
    }

    public static class Builder extends Skill.Builder {
        ComboNode root;

        Builder() { category = SkillCategories.WEAPON_INNATE; }
        public Builder setMaxPressTime(int ticks) { return this; }
        public Builder setReserveTime(int ticks) { return this; }
        public Builder setCombo(ComboNode root) { this.root = root; return this; }
        public Builder setShouldDrawGui(boolean draw) { return this; }
    }
}
