package net;

import java.io.IOException;

import net.minecraft.client.xd;

import org.lwjgl.opengl.GL11;

// A screen showing one panel of elements (RemoteInfoScreen, PackListScreen): the subclass fills the panel
// in init; the panel is drawn, and gets the keys and clicks, through a PanelManager.
public abstract class Screen extends xd {
    private final PanelManager manager = new PanelManager(new ElementRenderer());
    private final TextSetting panel;

    public Screen(String title) {
        panel = new TextSetting(title);
        manager.addComponent(panel);
    }

    protected abstract void init(TextSetting panel);

    @Override
    public void c() {
        n.clear();
        init(panel);
        panel.updateSize();
        panel.center();
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        super.a(mouseX, mouseY, partialTicks);
        RenderUtil.setupOrtho();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        manager.update();
        GL11.glDisable(GL11.GL_BLEND);
        j.I.l();
    }

    @Override
    protected void a(char typedChar, int keyCode) throws IOException {
        super.a(typedChar, keyCode);
        manager.keyTyped(keyCode, typedChar);
    }

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.a(mouseX, mouseY, mouseButton);
        manager.mouseClicked(RenderUtil.getMouseX(), RenderUtil.getMouseY(), mouseButton);
    }
}
