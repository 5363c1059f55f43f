// Stand-in for Invincible's ComboNode.
package com.p1nero.invincible.api.skill;

import com.p1nero.invincible.conditions.Condition;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class ComboNode {
    public StaticAnimation animation;
    public float convertTime;
    int priority;
    List<Condition> conditions = new ArrayList<>();
    List<ComboNode> conditionNodes = new ArrayList<>();
    public List<BiConsumer<PlayerPatch<?>, LivingEntity>> hitEvents = new ArrayList<>();
    public List<TimeEvent> timeEvents = new ArrayList<>();
    Map<ComboTypes, ComboNode> next = new EnumMap<>(ComboTypes.class);

    public static ComboNode create() { return new ComboNode(); }
    public static ComboNode createNode(StaticAnimation a) { ComboNode n = new ComboNode(); n.animation = a; return n; }
    public ComboNode setPriority(int p) { priority = p; return this; }
    public ComboNode setConvertTime(float t) { convertTime = t; return this; }
    public ComboNode addCondition(Condition c) { conditions.add(c); return this; }
    public ComboNode addConditionNode(ComboNode n) { conditionNodes.add(n); return this; }
    public ComboNode addHitEvent(BiConsumer<PlayerPatch<?>, LivingEntity> e) { hitEvents.add(e); return this; }
    public ComboNode addTimeEvent(TimeEvent e) { timeEvents.add(e); return this; }
    public void key1(ComboNode n) { next.put(ComboTypes.KEY_1, n); }
    public void key3(ComboNode n) { next.put(ComboTypes.KEY_3, n); }
    public void key1_3(ComboNode n) { next.put(ComboTypes.KEY_1_3, n); }
    public void key2_4(ComboNode n) { next.put(ComboTypes.KEY_2_4, n); }

    public ComboNode choose(ComboTypes type, PlayerPatch<?> patch) {
        ComboNode target = next.get(type);
        if (target == null) return null;
        List<ComboNode> nodes = new ArrayList<>(target.conditionNodes.isEmpty() ? List.of(target) : target.conditionNodes);
        nodes.sort(Comparator.comparingInt(n -> -n.priority));
        return nodes.stream().filter(n -> n.conditions.stream().allMatch(c -> c.predicate(patch))).findFirst().orElse(null);
    }

    public record TimeEvent(float time, Consumer<PlayerPatch<?>> event) {}

    public enum ComboTypes { KEY_1, KEY_3, KEY_1_3, KEY_2_4 }
}
