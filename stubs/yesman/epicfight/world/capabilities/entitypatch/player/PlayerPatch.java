// Stand-in for Epic Fight's PlayerPatch, with the innate slot only.
package yesman.epicfight.world.capabilities.entitypatch.player;

import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.skill.*;

public class PlayerPatch<T extends net.minecraft.world.entity.LivingEntity> {
    T original;
    SkillContainer innate = new SkillContainer(this);
    public StaticAnimation playing;

    public PlayerPatch(T original) {
        this.original = original;
        yesman.epicfight.world.capabilities.EpicFightCapabilities.PATCHES.put(original, this);
    }

    public T getOriginal() { return original; }
    /**
     * Slot ignored; always the innate container.
     */
    public SkillContainer getSkill(SkillSlots slot) { return innate; }
    public SkillContainer getSkill(Skill skill) { return skill != null && innate.getSkill() == skill ? innate : null; }
    /**
     * Only stores it; Epic Fight plays and syncs it.
     */
    public void playAnimationSynchronized(StaticAnimation animation, float convertTime) { playing = animation; }
}
