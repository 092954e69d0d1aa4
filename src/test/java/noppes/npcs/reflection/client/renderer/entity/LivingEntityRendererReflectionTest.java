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
        renderer.addLayer("cape");
        assertEquals(List.of("armor", "cape"), layers);
        assertEquals(List.of(), LivingEntityRendererReflection.getLayers(null));
    }

    @Test
    void scaleRunsTheRenderersScaleAndItsOverride() {
        npc.scale = 2;
        PoseStack pose = new PoseStack();
        LivingEntityRendererReflection.scale(renderer, npc, pose, 1);
        assertPose(pose, 2, 2, 2);

        RenderCustomNpc<EntityCustomNpc, HumanoidModel<EntityCustomNpc>> squashing = new RenderCustomNpc<>() {
            @Override
            protected void scale(EntityCustomNpc entity, PoseStack poseStack, float partialTicks) {
                poseStack.scale(entity.scale, 0.5f, entity.scale);
            }
        };
        pose = new PoseStack();
        LivingEntityRendererReflection.scale(squashing, npc, pose, 1);
        assertPose(pose, 2, 0.5f, 2);

        LivingEntityRendererReflection.scale(null, npc, pose, 1);
        LivingEntityRendererReflection.scale(renderer, null, pose, 1);
        assertPose(pose, 2, 0.5f, 2);
    }

    @Test
    void getBobReturnsTheRenderersBob() {
        npc.tickCount = 10;
        assertEquals(10.25f, LivingEntityRendererReflection.getBob(renderer, npc, 0.25f));
        assertEquals(0, LivingEntityRendererReflection.getBob(null, npc, 0.25f));
        assertEquals(0, LivingEntityRendererReflection.getBob(renderer, null, 0.25f));
    }

    @Test
    void failuresInsideTheRendererAreLoggedNotThrown() {
        RenderCustomNpc<EntityCustomNpc, HumanoidModel<EntityCustomNpc>> failing = new RenderCustomNpc<>() {
            @Override
            protected void scale(EntityCustomNpc entity, PoseStack poseStack, float partialTicks) {
                throw new IllegalStateException("scale failed");
            }

            @Override
            protected float getBob(EntityCustomNpc entity, float partialTicks) {
                throw new IllegalStateException("getBob failed");
            }
        };
        PoseStack pose = new PoseStack();
        LivingEntityRendererReflection.scale(failing, npc, pose, 1);
        assertPose(pose, 1, 1, 1);
        assertEquals(0, LivingEntityRendererReflection.getBob(failing, npc, 1));
    }

    private static void assertPose(PoseStack pose, float x, float y, float z) {
        assertEquals(List.of(x, y, z), List.of(pose.x, pose.y, pose.z));
    }
}
