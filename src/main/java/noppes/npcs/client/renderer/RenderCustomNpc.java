package noppes.npcs.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;

import noppes.npcs.entity.EntityCustomNpc;

/**
 * The mod's npc renderer.
 */
public class RenderCustomNpc<T extends EntityCustomNpc, M extends HumanoidModel<T>> extends LivingEntityRenderer<T, M> {
}
