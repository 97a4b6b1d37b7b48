package net;

import net.minecraft.dcb;
import net.minecraft.nv;

public class PacketEvent extends CancellableEvent {
    private dcb packet;
    private final EventPhase phase;
    private net.minecraft.o listener;

    public PacketEvent(final EventPhase phase, final dcb packet) {
        this(phase, packet, null);
    }

    public PacketEvent(final EventPhase phase, final dcb packet, final net.minecraft.o listener) {
        super();
        final boolean flag = EventPhase.toggleFlag;
        this.packet = packet;
        this.listener = listener;
        this.phase = phase;
        if ( flag ) {
            nv.vb = !nv.vb;
        }
    }

    public dcb getPacket() {
        return packet;
    }

    public void setPacket(final dcb packet) {
        this.packet = packet;
    }

    public EventPhase getPhase() {
        return phase;
    }

    public final void notifyListener(final dcb packet) {
        listener.a(packet);
    }
}
