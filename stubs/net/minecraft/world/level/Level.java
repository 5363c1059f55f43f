// Stand-in for Minecraft's Level: flat at 0; it keeps what it is given.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;

public class Level {
    public List<Object[]> particles = new ArrayList<>();
    public List<SoundEvent> sounds = new ArrayList<>();

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new Object[]{particle, x, y, z, xSpeed, ySpeed, zSpeed});
    }

    /**
     * Always 0 in this stub, unlike Minecraft, which gives the heightmap's top at x, z.
     */
    public int m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) { return 0; }
}
