package unnamed;

import net.RenderUtil;

import org.lwjgl.opengl.GL11;

// The backdrop of the title and info screens: a dark fill, and a fade towards the bottom drawn over the screen.
public class PanoramaBackground {

    private final int width;
    private final int height;

    public PanoramaBackground(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void init() {
    }

    public void tick() {
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        RenderUtil.drawRect(0.0D, 0.0D, width, height, 0xFF101018);
    }

    public void renderFade() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.0F);
        GL11.glVertex2d(width, 0.0D);
        GL11.glVertex2d(0.0D, 0.0D);
        GL11.glColor4f(0.0F, 0.0F, 0.0F, 0.5F);
        GL11.glVertex2d(0.0D, height);
        GL11.glVertex2d(width, height);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
