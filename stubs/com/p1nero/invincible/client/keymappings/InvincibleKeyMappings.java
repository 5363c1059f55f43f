// Stand-in for Invincible's combo key mappings.
package com.p1nero.invincible.client.keymappings;

import net.minecraft.client.KeyMapping;

public class InvincibleKeyMappings {
    public static final KeyMapping KEY3 = new KeyMapping("key3", 67, "combo");
}
