// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;

public class LivingEntity {
    Level level;
    public int id;
    public double x, y, z;
    public boolean onGround = true, sprinting;
    public float health = 20, f_20902_;

    public LivingEntity(Level level) { this.level = level; }
    public int m_19879_() { return id; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Level m_9236_() { return level; }
    public boolean m_20096_() { return onGround; }
    public boolean m_20142_() { return sprinting; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }
    public float m_21223_() { return health; }
    /**
     * Fixed at 20 in this stub, unlike Minecraft, which reads the max-health attribute.
     */
    public float m_21233_() { return 20; }
    /**
     * No clamping in this stub, unlike Minecraft, which clamps health to between 0 and max health.
     */
    public void m_21153_(float health) { this.health = health; }
}
