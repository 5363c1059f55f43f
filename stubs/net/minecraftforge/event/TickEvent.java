// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

/**
 * Lacks the type and side fields that Forge's TickEvent has.
 */
public class TickEvent {
    public Phase phase;

    public enum Phase { START, END }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { this.phase = phase; }
    }
}
