// Stand-in for the game's PoseStack: it keeps only the scale applied to it.
package com.mojang.blaze3d.vertex;

public class PoseStack {

    public float x = 1, y = 1, z = 1;

    /**
     * The game's class scales a matrix instead.
     */
    public void scale(float x, float y, float z) {
        this.x *= x;
        this.y *= y;
        this.z *= z;
    }
}
