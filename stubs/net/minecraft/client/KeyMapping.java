// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants.Key;
import java.util.*;

public class KeyMapping {
    static List<KeyMapping> ALL = new ArrayList<>();
    Key key;
    boolean isDown;
    int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        key = new Key(keyCode);
        ALL.add(this);
    }

    public static void m_90835_(Key key) { ALL.stream().filter(k -> k.key.equals(key)).forEach(k -> k.clickCount++); }
    public Key getKey() { return key; }
    public void m_90848_(Key key) { this.key = key; }
    /**
     * Checks only the key, unlike Forge's version, which also requires the conflict context and
     * modifier to be active.
     */
    public boolean isActiveAndMatches(Key key) { return key.value() != -1 && key.equals(this.key); }
    public boolean m_90857_() { return isDown; }
    public void m_7249_(boolean down) { isDown = down; }
    public boolean m_90859_() { return clickCount > 0 && clickCount-- > 0; }
}
