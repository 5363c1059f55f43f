// Stand-in for Epic Fight's SkillSlots.
package yesman.epicfight.skill;

/**
 * Only the innate slot; Epic Fight has more.
 */
public enum SkillSlots { WEAPON_INNATE }
