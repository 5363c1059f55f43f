// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        public java.util.List<Runnable> work = new java.util.ArrayList<>();
        public boolean handled;

        /**
         * Collects work for send to run, whereas Forge schedules it on the main thread.
         */
        public void enqueueWork(Runnable r) { work.add(r); }
        public void setPacketHandled(boolean h) { handled = h; }
    }
}
