// Stand-in for Minecraft's client.
package net.minecraft.client;

public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.client.player.LocalPlayer f_91074_;
    public net.minecraft.world.level.Level f_91073_;
    public net.minecraft.client.gui.screens.Screen f_91080_;

    public static Minecraft m_91087_() { return INSTANCE; }
    /**
     * Runs the task at once, whereas the real client queues it when called from another thread.
     */
    public void execute(Runnable runnable) { runnable.run(); }
}
