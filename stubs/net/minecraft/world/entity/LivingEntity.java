// Stand-in for the game's LivingEntity: only what the renderer stand-in reads.
package net.minecraft.world.entity;

public abstract class LivingEntity {

    public int tickCount;
    public float scale = 1;
}
