/*
 * Builds and draws a title screen: a row of buttons along the top edge, one at the bottom-right,
 * an extra one when the update status is 1, a logo over an animated background, a scroll pane of
 * remote text, footer and status lines, and a pulsing splash text. c() lays out the buttons and
 * creates the overlay, which rendering and ticking both use, so it must run first. Button presses
 * are routed by id to other screens or to links. Key and mouse input go to the superclass and then
 * to the widget panel. A static initializer fills the label table, then loads the logo and the
 * shared background from it.
 */
package unnamed;

import java.io.IOException;

import net.ClientConfig;
import net.ClickParticles;
import net.AccountScreen;
import net.ElementRenderer;
import net.OptionsMenuScreen;
import net.PanelManager;
import net.RemoteInfoScreen;
import net.RenderUtil;
import net.TextSetting;
import net.TextureHolder;
import net.WrappedTextList;
import net.minecraft.client.bd;
import net.minecraft.client.bf;
import net.minecraft.client.bq;
import net.minecraft.client.kb;
import net.minecraft.client.pe;
import net.minecraft.client.qe;
import net.minecraft.client.ry;
import net.minecraft.client.uo;
import net.minecraft.client.xd;
import net.minecraft.crb;
import net.minecraft.nv;

import org.lwjgl.Sys;
import org.lwjgl.opengl.GL11;

public class MainMenuScreen extends xd {

    /**
     * Recreated on every c() call at the current screen size, then ticked in g() and drawn in
     * a(int, int, float).
     */
    private PanoramaBackground overlay;
    private static final TextureHolder logo;
    /**
     * Static, so every instance of this screen shares one background that each g() call advances.
     */
    private static final ClickParticles background;
    /**
     * Owns the scroll pane, which the constructor adds once; populateLines repositions and refills
     * it rather than adding a new one.
     */
    private final PanelManager widgets = new PanelManager(new ElementRenderer());
    private final TextSetting scrollPane;
    private String[] lines = new String[0];
    public static boolean toggle;
    private static final String[] labels;

    public MainMenuScreen() {
        scrollPane = new TextSetting("");
        widgets.addComponent(scrollPane);
    }

    @Override
    public boolean j() {
        return false;
    }

    @Override
    public void c() {
        this.overlay = new PanoramaBackground(this.l_2, this.m_2);
        this.overlay.init();
        this.n.clear();
        // The +1 makes the six buttons cover the whole width even after integer division; at width
        // 854 each is 143 wide and the last starts at 715 and ends at 858.
        int buttonWidth = this.l_2 / 6 + 1;
        int buttonX = 0;
        this.n.add(new FadingButton(1, buttonX, 0, buttonWidth, 20, ry.a(labels[8], new Object[0])));
        buttonX += buttonWidth;
        this.n.add(new FadingButton(2, buttonX, 0, buttonWidth, 20, ry.a(labels[0], new Object[0])));
        buttonX += buttonWidth;
        this.n.add(new FadingButton(3, buttonX, 0, buttonWidth, 20, labels[5]));
        buttonX += buttonWidth;
        // Button 7's label depends on the same ClientConfig.isTargetingActive() check that its
        // handler in a(bd) uses.
        this.n.add(new FadingButton(7, buttonX, 0, buttonWidth, 20, ClientConfig.isTargetingActive() ? labels[7] : labels[4]));
        buttonX += buttonWidth;
        this.n.add(new FadingButton(5, buttonX, 0, buttonWidth, 20, labels[1]));
        buttonX += buttonWidth;
        this.n.add(new FadingButton(10, buttonX, 0, buttonWidth, 20, labels[6]));
        this.n.add(new FadingButton(4, this.l_2 - 80, this.m_2 - 20, 80, 20, ry.a(labels[3], new Object[0])));
        if (ClientConfig.getUpdateStatus() == 1) {
            // Placed three quarters of the way across, minus its width; at width 854 that is 427 +
            // 213 - 45 = 595.
            this.n.add(new FadingButton(6, this.l_2 / 2 + this.l_2 / 4 - 45, this.m_2 / 2 - 12, 45, 20, labels[2]));
        }

        // Runs on every layout pass, so a resize also re-measures and refills the scroll pane.
        populateLines();
        if (nv.vb) {
            toggle = !toggle;
        }
    }

    @Override
    protected void a(bd guiButton) {
        // Dispatches on the button id assigned in c(): most ids open another screen with this one
        // as its parent, id 4 calls j.y(), and ids 6 and 7 may open a link.
        switch (guiButton.m) {
            case 0:
                j.a(new RemoteInfoScreen(this));
                break;
            case 1:
                j.a(new bf(this));
                break;
            case 2:
                j.a(new pe(this));
                break;
            case 3:
                j.a(new AccountScreen(this));
                break;
            case 4:
                j.y();
                break;
            case 5:
                j.a(new OptionsMenuScreen(this));
                break;
            case 6:
                Sys.openURL(labels[18]);
                break;
            case 7:
                // Re-checks the condition live, so the action matches the label only as long as
                // that check has not changed since c() built the button.
                if (ClientConfig.isTargetingActive()) {
                    j.a(new RemoteInfoScreen(this));
                    break;
                } else {
                    Sys.openURL(labels[17]);
                }
                break;
            case 8:
                Sys.openURL(labels[18]);
                break;
            case 10:
                j.a(new qe(this, j.R));
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        // The logo is drawn 300 by 100 and centred horizontally; logoX and logoY also anchor the
        // status line and the splash text.
        float logoX = this.l_2 / 2 - 150;
        float logoY = this.m_2 / 2 - 100;
        // Fetched once per frame so the centring width and the drawn text refer to the same
        // string.
        String statusText = this.getStatusString(ClientConfig.getUpdateStatus());
        uo.c();
        this.overlay.render(mouseX, mouseY, partialTicks);
        uo.d();
        uo.c(1f, 1f, 1f, 1f);
        GL11.glPushMatrix();
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        logo.draw(logoX, logoY + 10.0F, 300.0F, 100.0F);
        GL11.glDisable(3042);
        GL11.glPopMatrix();
        bq.a().c().e(-1);
        uo.C();
        int lineY = 25;
        if (toggle) {
            nv.vb = !nv.vb;
        }

        // Each entry is drawn 10 pixels below the previous one, starting at y = 25.
        for(String line : lines) {
            j.E.a(line, 5.0F, lineY, -1);
            lineY += 10;
        }

        // The footer is the value of j.Y().c() followed by labels 15 and 14, with label 16 added
        // when targeting is enabled; it sits at x = 2, one text height above the bottom.
        StringBuilder footer = new StringBuilder(String.valueOf(j.Y().c())).append(labels[15]).append("").append(labels[14]);
        ClientConfig.drawString(footer.append(ClientConfig.isTargetingEnabled() ? labels[16] : "").toString(), 2.0, this.m_2 - ClientConfig.getTextHeight(""), 1338821836);
        // Centred by subtracting half the string's width from the screen's midpoint, 90 pixels
        // below logoY.
        ClientConfig.drawString(statusText, this.l_2 / 2 - ClientConfig.getTextWidth(statusText) / 2, logoY + 90.0F, -808661812);
        this.overlay.renderFade();
        uo.D();
        // The superclass draws the buttons after the fade, so the fade does not cover them, and
        // the widgets drawn after them appear on top.
        super.a(mouseX, mouseY, partialTicks);
        RenderUtil.setupOrtho();
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        this.widgets.update();
        GL11.glDisable(3042);
        j.I.l();
        if (ClientConfig.getSplashText() != null) {
            // The phase is kb.W() modulo 1000 divided by 1000, a fraction from 0 to 1 mapped onto
            // a full 2π cycle, so the size pulses slightly around 2.0 once every 1000 units.
            float scale = 2.0F - crb.e(crb.a(kb.W() % 1000L / 1000.0F * (float) Math.PI * 2.0F) * 0.1F);
            // Scales inversely with text width so long splash texts stay a similar size; a base of
            // 2.0 with a width of 168 gives 2.0 × 100 / 200 = 1.0.
            scale = scale * 100.0F / (float) (j.E.b(ClientConfig.getSplashText()) + 32);
            uo.C();
            uo.b(logoX + 150.0F, logoY + 20.0F, 0.0F);
            uo.a(scale, scale, scale);
            this.a(j.E, ClientConfig.getSplashText(), 0, 0, 16777215);
            uo.D();
        }

    }

    /**
     * Maps the update status codes -2, -1, 0 and 1 to labels; code 0 also depends on whether
     * targeting is enabled, and any other code is shown as its number.
     */
    private String getStatusString(int curState) {
        switch (curState) {
            case -2:
                return labels[10];
            case -1:
                return labels[9];
            case 0:
                if (ClientConfig.isTargetingEnabled()) {
                    return labels[12];
                }

                return labels[11];
            case 1:
                return labels[13];
            default:
                return String.valueOf(curState);
        }
    }

    @Override
    public void g() {
        super.g();
        // Runs once per update tick, separately from rendering, so the overlay and the background
        // advance at tick rate whatever the frame rate.
        this.overlay.tick();
        background.update();
    }

    @Override
    protected void a(char typedChar, int keyCode) throws IOException {
        super.a(typedChar, keyCode);
        // PanelManager.keyTyped takes the key code before the character, the reverse of this
        // override's parameter order.
        this.widgets.keyTyped(keyCode, typedChar);
    }

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.a(mouseX, mouseY, mouseButton);
        // Uses RenderUtil's mouse position instead of the passed coordinates, taken from the same
        // RenderUtil that sets up the projection the widgets are drawn in.
        this.widgets.mouseClicked(RenderUtil.getMouseX(), RenderUtil.getMouseY(), mouseButton);
    }

    public void populateLines() {
        // The pane is a quarter of the width and is centred; with a centre x of 400, w is 200 and
        // x is 100.
        float w = RenderUtil.getCenterX() / 2;
        this.scrollPane.setX(RenderUtil.getCenterX() / 2 - w / 2.0F);
        this.scrollPane.setY(RenderUtil.getCenterY() / 2 + 10);
        this.scrollPane.setWidth(w);
        this.scrollPane.setHeight(RenderUtil.getCenterY() / 2 - 20);
        // Without clearing, each call from c() would stack another text list inside the pane.
        this.scrollPane.clearChildren();
        WrappedTextList wrappedTexLines = new WrappedTextList(this.l_2 - 1, this.m_2 - 50);
        // With no remote info, a single line showing labels[9] stands in, the same text as status
        // -1.
        if (ClientConfig.getRemoteInfo() == null) {
            wrappedTexLines.addLine(labels[9]);
        } else {
            for(String text : ClientConfig.getRemoteInfo()) {
                // Each remote entry is wrapped to the full screen width, and each wrapped piece
                // becomes its own line.
                for(String wr : ClientConfig.fontRenderer.wrapText(text, this.l_2)) {
                    wrappedTexLines.addLine(wr);
                }
            }
        }

        this.scrollPane.addChild(wrappedTexLines);
        // Called after the child is added so the pane's size reflects the new content.
        this.scrollPane.updateSize();
    }

    static {
        // Fills the 20-entry table in 20 passes: step starts at -1, so the default branch fills
        // index 0, and each later case stores the current result, then advances the index and the
        // step by one.
        String[] table = new String[20];
        String[] target = table;
        int index = 0;
        String encoded = "";
        int step = -1;

        decode:
        while(true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;

            // each char is XORed with a five-byte rotating key
            while(pos < length) {
                byte key;
                switch(pos % 5) {
                    case 0:
                        key = 77;
                        break;
                    case 1:
                        key = 16;
                        break;
                    case 2:
                        key = 7;
                        break;
                    case 3:
                        key = 18;
                        break;
                    default:
                        key = 78;
                }
                chars[pos] = (char)(chars[pos] ^ key);
                pos++;
            }

            // Interned, so identical labels share one String instance.
            String decoded = (new String(chars)).intern();
            switch(step) {
                case 0:
                    target[index] = decoded;
                    target = table;
                    index = 2;
                    encoded = "";
                    step = 1;
                    break;
                case 1:
                    target[index] = decoded;
                    target = table;
                    index = 3;
                    encoded = "";
                    step = 2;
                    break;
                case 2:
                    target[index] = decoded;
                    target = table;
                    index = 4;
                    encoded = "";
                    step = 3;
                    break;
                case 3:
                    target[index] = decoded;
                    target = table;
                    index = 5;
                    encoded = "";
                    step = 4;
                    break;
                case 4:
                    target[index] = decoded;
                    target = table;
                    index = 6;
                    encoded = "";
                    step = 5;
                    break;
                case 5:
                    target[index] = decoded;
                    target = table;
                    index = 7;
                    encoded = "";
                    step = 6;
                    break;
                case 6:
                    target[index] = decoded;
                    target = table;
                    index = 8;
                    encoded = "";
                    step = 7;
                    break;
                case 7:
                    target[index] = decoded;
                    target = table;
                    index = 9;
                    encoded = "";
                    step = 8;
                    break;
                case 8:
                    target[index] = decoded;
                    target = table;
                    index = 10;
                    encoded = "";
                    step = 9;
                    break;
                case 9:
                    target[index] = decoded;
                    target = table;
                    index = 11;
                    encoded = "";
                    step = 10;
                    break;
                case 10:
                    target[index] = decoded;
                    target = table;
                    index = 12;
                    encoded = "";
                    step = 11;
                    break;
                case 11:
                    target[index] = decoded;
                    target = table;
                    index = 13;
                    encoded = "";
                    step = 12;
                    break;
                case 12:
                    target[index] = decoded;
                    target = table;
                    index = 14;
                    encoded = "";
                    step = 13;
                    break;
                case 13:
                    target[index] = decoded;
                    target = table;
                    index = 15;
                    encoded = "";
                    step = 14;
                    break;
                case 14:
                    target[index] = decoded;
                    target = table;
                    index = 16;
                    encoded = "";
                    step = 15;
                    break;
                case 15:
                    target[index] = decoded;
                    target = table;
                    index = 17;
                    encoded = "";
                    step = 16;
                    break;
                case 16:
                    target[index] = decoded;
                    target = table;
                    index = 18;
                    encoded = "";
                    step = 17;
                    break;
                case 17:
                    target[index] = decoded;
                    target = table;
                    index = 19;
                    encoded = "";
                    step = 18;
                    break;
                case 18:
                    target[index] = decoded;
                    // Published only after the last entry is stored, so labels is never seen
                    // partly filled; the logo is then built from entry 19.
                    labels = table;
                    logo = new TextureHolder(MainMenuScreen.labels[19]);
                    background = new ClickParticles(false);
                    break decode;
                default:
                    target[index] = decoded;
                    target = table;
                    index = 1;
                    encoded = "";
                    step = 0;
            }
        }
    }
}
