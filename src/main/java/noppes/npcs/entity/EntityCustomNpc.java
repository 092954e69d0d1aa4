package noppes.npcs.entity;

import net.minecraft.world.entity.LivingEntity;

/**
 * The mod's npc entity.
 */
public class EntityCustomNpc extends LivingEntity {
}
