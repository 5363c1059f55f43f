// Stand-in for Epic Fight's Skill.
package yesman.epicfight.skill;

import net.minecraft.resources.ResourceLocation;

public class Skill {
    Builder builder;

    public Skill(Builder builder) { this.builder = builder; }
    public ResourceLocation getRegistryName() { return builder.registryName; }
    public SkillCategories getCategory() { return builder.category; }
    public Resource getResourceType() { return builder.resource; }
    public void updateContainer(SkillContainer container) {}

    /**
     * Only NONE here; Epic Fight also has cooldown, stamina and innate-energy resources.
     */
    public enum Resource { NONE }

    public static class Builder {
        public ResourceLocation registryName;
        protected SkillCategories category;
        Resource resource;

        public Builder setCategory(SkillCategories c) { category = c; return this; }
        public Builder setResource(Resource r) { resource = r; return this; }
    }
}
