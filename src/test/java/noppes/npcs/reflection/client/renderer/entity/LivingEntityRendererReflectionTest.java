/*
 * Checks that the reflection helpers reach a renderer's protected layers, scale and getBob,
 * including subclass overrides, and that null arguments or exceptions thrown inside the renderer
 * give empty or zero results instead of errors. Each test gets a fresh renderer and npc from the
 * fields, since JUnit creates a new instance for every test method.
 */
package noppes.npcs.reflection.client.renderer.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.model.HumanoidModel;

import noppes.npcs.client.renderer.RenderCustomNpc;
import noppes.npcs.entity.EntityCustomNpc;

import org.junit.jupiter.api.Test;

class LivingEntityRendererReflectionTest {

    private final RenderCustomNpc<EntityCustomNpc, HumanoidModel<EntityCustomNpc>> renderer = new RenderCustomNpc<>();
    private final EntityCustomNpc npc = new EntityCustomNpc();

    @Test
    void getLayersReturnsTheRenderersOwnList() {
        renderer.addLayer("armor");
        Object layers = LivingEntityRendererReflection.getLayers(renderer);
        // The layer added after the call still appears in the result, so getLayers must return the
        // renderer's live list, not a copy; a null renderer gives an empty list.
        renderer.addLayer("cape");
        assertEquals(List.of("armor", "cape"), layers);
        assertEquals(List.of(), LivingEntityRendererReflection.getLayers(null));
    }

    @Test
    void scaleRunsTheRenderersScaleAndItsOverride() {
        npc.scale = 2;
        PoseStack pose = new PoseStack();
        LivingEntityRendererReflection.scale(renderer, npc, pose, 1);
        LivingEntityRendererReflection.scale(new RenderCustomNpc<>() {
            @Override
            protected void scale(EntityCustomNpc entity, PoseStack poseStack, float partialTicks) {
                poseStack.scale(1, 0.5f, 1);
            }
        }, npc, pose, 1);
        LivingEntityRendererReflection.scale(null, npc, pose, 1);
        LivingEntityRendererReflection.scale(renderer, null, pose, 1);
        // The pose starts at 1, 1, 1: the plain renderer scales by npc.scale 2 to 2, 2, 2, the
        // override halves y to 2, 1, 2, and the calls with a null renderer or null entity must
        // leave it unchanged.
        assertEquals(List.of(2f, 1f, 2f), List.of(pose.x, pose.y, pose.z));
    }

    @Test
    void getBobReturnsTheRenderersBob() {
        npc.tickCount = 10;
        // Bob is tickCount plus partial ticks, 10 + 0.25 = 10.25; a null renderer or entity yields
        // 0.
        assertEquals(10.25f, LivingEntityRendererReflection.getBob(renderer, npc, 0.25f));
        assertEquals(0, LivingEntityRendererReflection.getBob(null, npc, 0.25f));
        assertEquals(0, LivingEntityRendererReflection.getBob(renderer, null, 0.25f));
    }

    @Test
    void failuresInsideTheRendererAreLoggedNotThrown() {
        RenderCustomNpc<EntityCustomNpc, HumanoidModel<EntityCustomNpc>> failing = new RenderCustomNpc<>() {
            @Override
            protected void scale(EntityCustomNpc entity, PoseStack poseStack, float partialTicks) {
                throw new IllegalStateException();
            }

            @Override
            protected float getBob(EntityCustomNpc entity, float partialTicks) {
                throw new IllegalStateException();
            }
        };
        // Both overrides throw, yet scale must return normally and getBob must fall back to 0, so
        // the exception does not reach the caller.
        LivingEntityRendererReflection.scale(failing, npc, new PoseStack(), 1);
        assertEquals(0, LivingEntityRendererReflection.getBob(failing, npc, 1));
    }
}
