package net;

import java.io.IOException;

import net.minecraft.client.bd;
import net.minecraft.client.xd;

import org.lwjgl.opengl.GL11;

// The accounts screen: the account list (AccountListPanel, a double click signs in), the typed login
// (LoginScreen) and the status line that log() sets. Button 2 puts the typed account in the list,
// button 1 removes the selected one, button 0 goes back.
public class AccountScreen extends xd {
    private static String status = "";
    private final xd parent;
    private final PanelManager manager = new PanelManager(new ElementRenderer());
    private final TextSetting listPanel = new TextSetting("");
    private final AccountListPanel accounts = new AccountListPanel(this);
    private final LoginScreen login = new LoginScreen();

    public AccountScreen(xd parent) {
        this.parent = parent;
        listPanel.addChild(accounts);
        manager.addComponent(listPanel);
        manager.addComponent(login);
    }

    public static void log(String text) {
        status = text;
    }

    @Override
    public void c() {
        n.clear();
        accounts.setWidth(150.0F);
        accounts.setHeight(RenderUtil.getCenterY() - 100);
        listPanel.setX(RenderUtil.getCenterX() / 2 - 154);
        listPanel.setY(30.0F);
        listPanel.updateSize();
        login.setX(RenderUtil.getCenterX() / 2 + 4);
        login.setY(30.0F);
        login.setWidth(150.0F);
        login.updateSize();
        n.add(new bd(2, l_2 / 2 - 154, m_2 - 52, 150, 20, ""));
        n.add(new bd(1, l_2 / 2 + 4, m_2 - 52, 150, 20, ""));
        n.add(new bd(0, l_2 / 2 - 100, m_2 - 28, ""));
    }

    @Override
    protected void a(bd button) {
        switch (button.m) {
            case 0:
                j.a(parent);
                break;
            case 1:
                accounts.removeSelectedEntry();
                break;
            case 2:
                accounts.getItems().add(LoginScreen.usernameField(login).getText() + ":" + LoginScreen.passwordField(login).getText());
                break;
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        i();
        super.a(mouseX, mouseY, partialTicks);
        a(j.E, status, l_2 / 2, m_2 - 64, 16777215);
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
