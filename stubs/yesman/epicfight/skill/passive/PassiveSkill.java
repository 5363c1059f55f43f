// Stand-in for Epic Fight's PassiveSkill.
package yesman.epicfight.skill.passive;

public class PassiveSkill extends yesman.epicfight.skill.Skill {
    public PassiveSkill(Builder builder) { super(builder); }
    /**
     * Returns an unset builder; Epic Fight's presets the passive category.
     */
    public static Builder createPassiveBuilder() { return new Builder(); }
}
