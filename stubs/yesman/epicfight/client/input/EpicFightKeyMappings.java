// Stand-in for Epic Fight's EpicFightKeyMappings.
package yesman.epicfight.client.input;

import net.minecraft.client.KeyMapping;

public class EpicFightKeyMappings {
    public static final KeyMapping WEAPON_INNATE_SKILL = new KeyMapping("weapon_innate_skill", 82, "combat");
}
