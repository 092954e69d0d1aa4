package noppes.npcs.reflection.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;

import noppes.npcs.client.renderer.RenderCustomNpc;
import noppes.npcs.entity.EntityCustomNpc;
import noppes.npcs.shared.common.util.LogWriter;

import org.jetbrains.annotations.NotNull;

public class LivingEntityRendererReflection {

    /**
     * Cached reflective handles, null until a lookup succeeds, so a failed lookup is retried on
     * every later call.
     */
    private static Field layers;
    private static Method scale;
    private static Method getBob;

    /**
     * Returns the raw value of the parent's layers field as Object, leaving the cast to the
     * caller; a null parent or any lookup or read failure yields an empty list.
     */
    public static <T extends EntityCustomNpc, M extends HumanoidModel<T>> Object getLayers(LivingEntityRenderer<T, M> parent) {
        if (parent == null)
            return Collections.emptyList();

        if (layers == null) {
            Exception error = null;
            try {
                //f_115291_ = layers
                layers = LivingEntityRenderer.class.getDeclaredField("f_115291_");
            }
            catch (Exception e) {
                error = e;
            }

            // Falls back to the readable name used in development environments; clearing error on
            // success keeps the earlier failure from being reported.
            if (layers == null) {
                try {
                    layers = LivingEntityRenderer.class.getDeclaredField("layers");
                    error = null;
                }
                catch (Exception e) {
                    error = e;
                }
            }

            if (error != null) {
                LogWriter.error("Error found field \"layers\"", error);
                return Collections.emptyList();
            }
        }

        try {
            // Required because the field is not public; without it get throws
            // IllegalAccessException.
            layers.setAccessible(true);
            return layers.get(parent);
        }
        catch (Exception e) {
            LogWriter.error("Not get \"layers\": \"" + layers + "\" from " + parent);
        }
        return Collections.emptyList();
    }

    /**
     * Applies the renderer's scale transform to poseStack for the entity; the method is resolved
     * on LivingEntityRenderer, but invoke dispatches virtually, so an override in the parent's
     * class is the one that runs.
     */
    public static <T extends EntityCustomNpc, M extends HumanoidModel<T>> void scale(LivingEntityRenderer<?, ?> parent, LivingEntity entity, @NotNull PoseStack poseStack, float partialTicks) {
        if (parent == null || entity == null)
            return;

        if (scale == null) {
            Exception error = null;
            try {
                //m_7546_ = scale
                scale = LivingEntityRenderer.class.getDeclaredMethod("m_7546_", LivingEntity.class, PoseStack.class, float.class);
            }
            catch (Exception e) {
                error = e;
            }

            if (scale == null) {
                try {
                    scale = LivingEntityRenderer.class.getDeclaredMethod("scale", LivingEntity.class, PoseStack.class, float.class);
                    error = null;
                }
                catch (Exception e) {
                    error = e;
                }
            }

            if (error != null) {
                LogWriter.error("Error found method \"scale\"", error);
                return;
            }
        }

        try {
            scale.setAccessible(true);
            scale.invoke(parent, entity, poseStack, partialTicks);
        }
        catch (Exception e) {
            LogWriter.error("Not invoke \"scale\": \"" + scale + "\" for " + parent, e);
        }
    }

    /**
     * Returns the renderer's bob value for the entity at partialTicks, or 0 when parent or entity
     * is null or any lookup or call fails.
     */
    public static <T extends EntityCustomNpc, M extends HumanoidModel<T>> float getBob(RenderCustomNpc<T, M> parent, LivingEntity entity, float partialTicks) {
        if (parent == null || entity == null)
            return 0;

        if (getBob == null) {
            Exception error = null;
            try {
                //m_6930_ = getBob
                getBob = LivingEntityRenderer.class.getDeclaredMethod("m_6930_", LivingEntity.class, float.class);
            }
            catch (Exception e) {
                error = e;
            }

            if (getBob == null) {
                try {
                    getBob = LivingEntityRenderer.class.getDeclaredMethod("getBob", LivingEntity.class, float.class);
                    error = null;
                }
                catch (Exception e) {
                    error = e;
                }
            }

            if (error != null) {
                LogWriter.error("Error found method \"getBob\"", error);
                return 0;
            }
        }

        try {
            getBob.setAccessible(true);
            // invoke boxes the float result, so it is cast to Float and unboxed on return.
            return (Float) getBob.invoke(parent, entity, partialTicks);
        }
        catch (Exception e) {
            LogWriter.error("Not invoke \"getBob\": \"" + getBob + "\" for " + parent);
            return 0;
        }
    }
}
