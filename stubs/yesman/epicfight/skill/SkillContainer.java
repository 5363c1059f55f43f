// Stand-in for Epic Fight's SkillContainer.
package yesman.epicfight.skill;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class SkillContainer {
    PlayerPatch<?> executer;
    Skill skill;

    public SkillContainer(PlayerPatch<?> executer) { this.executer = executer; }
    public PlayerPatch<?> getExecuter() { return executer; }
    public Skill getSkill() { return skill; }
    public void setSkill(Skill skill) { this.skill = skill; }
}
