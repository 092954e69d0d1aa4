/*
 * Builds a custom npc renderer with two layers and an npc, then calls the reflective layer, scale
 * and bob helpers and prints each result.
 */
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;

import noppes.npcs.client.renderer.RenderCustomNpc;
import noppes.npcs.entity.EntityCustomNpc;
import noppes.npcs.reflection.client.renderer.entity.LivingEntityRendererReflection;

/**
 * Does the game's part: makes an npc and its renderer, then calls the three jobs.
 */
public class NpcRenderExample {

    public static void main(String[] args) {
        RenderCustomNpc<EntityCustomNpc, HumanoidModel<EntityCustomNpc>> renderer = new RenderCustomNpc<>();
        renderer.addLayer("armor");
        renderer.addLayer("held item");
        EntityCustomNpc npc = new EntityCustomNpc();
        npc.tickCount = 40;
        npc.scale = 1.5f;

        System.out.println("layers: " + LivingEntityRendererReflection.getLayers(renderer));
        PoseStack pose = new PoseStack();
        // The renderer's scale multiplies every pose axis by npc.scale, so 1 × 1.5 prints 1.5,
        // 1.5, 1.5.
        LivingEntityRendererReflection.scale(renderer, npc, pose, 0.5f);
        System.out.println("scaled pose: " + pose.x + ", " + pose.y + ", " + pose.z);
        // Bob is tickCount plus partial ticks: 40 + 0.5 prints 40.5.
        System.out.println("bob: " + LivingEntityRendererReflection.getBob(renderer, npc, 0.5f));
        // With a null entity the call returns 0 rather than failing, as the test expects.
        System.out.println("bob of a null entity: " + LivingEntityRendererReflection.getBob(renderer, null, 0.5f));
    }
}
