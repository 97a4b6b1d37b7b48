/*
 * While enabled, copies the queued Rotation's yaw and pitch into mc.y.s and mc.y.t on each tick
 * and calls apply on the current item. onEnable saves the old values, and onDisable writes them
 * back when the Rotation's restore flag is set. onUpdate completes the current item when enabled
 * and then always calls deactivate.
 */
package net;

import net.minecraft.nv;

public class RotationManager extends SelectionQueue {

    private static final net.minecraft.client.kb mc = net.minecraft.client.kb.N();
    private float savedYaw, savedPitch;
    public static int activeCount;

    @Override
    public void onEnable() {
        savedYaw = mc.y.s;
        savedPitch = mc.y.t;
        if (nv.vb) activeCount++;
    }

    @Override
    public void onTick() {
        if (isEnabled()) {
            mc.y.s = ((Rotation) payload).yaw;
            mc.y.t = ((Rotation) payload).pitch;
            current.apply(null);
        }
    }

    @Override
    public void onDisable() {
        // When not enabled this returns before deactivate, unlike onUpdate.
        if (!isEnabled()) return;
        if (((Rotation) payload).restore) {
            mc.y.s = savedYaw;
            mc.y.t = savedPitch;
        }
        deactivate();
    }

    @Override
    public void onUpdate() {
        if (isEnabled())
            current.complete();
        deactivate();
    }
}
