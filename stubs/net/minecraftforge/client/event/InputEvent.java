// Stand-in for Forge's InputEvent.
package net.minecraftforge.client.event;

public class InputEvent {
    public static class Key extends InputEvent {
        int key, scanCode;

        /**
         * Carries no action or modifiers in this stub, unlike Forge's Key event, which also
         * reports them.
         */
        public Key(int key, int scanCode) { this.key = key; this.scanCode = scanCode; }
        public int getKey() { return key; }
        public int getScanCode() { return scanCode; }
    }
}
