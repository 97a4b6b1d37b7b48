/*
 * Carries a float factor for a render event and blends two values by it, e.g. lerp(10, 20) with
 * factor 0.25 returns 12.5.
 */
package net;

import net.minecraft.nv;

public class RenderEvent extends CancellableEvent {
    private float factor;
    public static boolean flag;

    public RenderEvent(float factor) {
        boolean w = flag;
        this.factor = factor;
        if (nv.vb) {
            flag = !w;
        }

    }

    public double lerp(double oldValue, double newValue) {
        boolean z = flag;
        double lerp = oldValue + (newValue - oldValue) * (double) this.factor;
        if (z) {
            nv.vb = !nv.vb;
        }

        return lerp;
    }

    public float getFactor() {
        return this.factor;
    }
}
