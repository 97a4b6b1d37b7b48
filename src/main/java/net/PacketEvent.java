package net;

import net.minecraft.dcb;
import net.minecraft.nv;

public class PacketEvent extends CancellableEvent {
    private dcb model;
    private final EventPhase panel;
    private net.minecraft.o listener;

    public PacketEvent(final EventPhase editor, final dcb model) {
        this(editor, model, null);
    }

    public PacketEvent(final EventPhase panel, final dcb model, final net.minecraft.o listener) {
        super();
        final boolean flag = EventPhase.toggleFlag;
        this.model = model;
        this.listener = listener;
        this.panel = panel;
        if ( flag ) {
            nv.vb = !nv.vb;
        }
    }

    public dcb getModel() {
        return model;
    }

    public void setModel(final dcb model) {
        this.model = model;
    }

    public EventPhase getPanel() {
        return panel;
    }

    public final void notifyListener(final dcb model) {
        listener.a(model);
    }
}
