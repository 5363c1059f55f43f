// Stand-in for Epic Fight's SkillBuildEvent.
package yesman.epicfight.api.forgeevent;

import java.util.function.Function;
import yesman.epicfight.skill.Skill;

public class SkillBuildEvent {
    public ModRegistryWorker createRegistryWorker(String modid) { return new ModRegistryWorker(modid); }

    public record ModRegistryWorker(String modid) {
        public <B extends Skill.Builder, T extends Skill> T build(String name, Function<B, T> constructor, B builder) {
            builder.registryName = new net.minecraft.resources.ResourceLocation(modid, name);
            return constructor.apply(builder);
        }
    }
}
