package net;

import net.minecraft.dcb;
import net.minecraft.nv;

public class ModelPanel extends ToggleState {
    private dcb model;
    private final Editor panel;
    private net.minecraft.o listener;

    public ModelPanel(final Editor editor, final dcb model) {
        this(editor, model, null);
    }

    public ModelPanel(final Editor panel, final dcb model, final net.minecraft.o listener) {
        super();
        final boolean flag = Editor.toggleFlag;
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

    public Editor getPanel() {
        return panel;
    }

    public final void notifyListener(final dcb model) {
        listener.a(model);
    }
}
