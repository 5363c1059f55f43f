// Stand-in for Mojang's InputConstants.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final Key f_84822_ = new Key(-1);

    /**
     * The scancode argument is ignored in this stub, unlike Minecraft, which looks the key up by
     * scancode when keysym is -1.
     */
    public static Key m_84827_(int keysym, int scancode) { return new Key(keysym); }

    public record Key(int value) {}
}
