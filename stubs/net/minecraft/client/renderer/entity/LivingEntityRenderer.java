// Stand-in for the game's LivingEntityRenderer: only the layers, scale and getBob that the reflection reaches.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M> {

    protected final List<Object> layers = new ArrayList<>();

    public void addLayer(Object layer) {
        layers.add(layer);
    }

    /**
     * The game's scale is empty; this one applies entity.scale.
     */
    protected void scale(T entity, PoseStack poseStack, float partialTicks) {
        poseStack.scale(entity.scale, entity.scale, entity.scale);
    }

    protected float getBob(T entity, float partialTicks) {
        return entity.tickCount + partialTicks;
    }
}
