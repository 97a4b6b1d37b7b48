/*
 * Static drawing helpers built on GL11 and the game's rendering classes, with the kb.N() instance
 * cached when the class loads. Colors arrive as packed ARGB ints or java.awt.Color and are set
 * before each shape; drawRect turns texturing off only around its own quad. beginOverlay and
 * endOverlay toggle opposite states and are used as a pair around overlay drawing. The mouse,
 * scissor and projection helpers all assume a fixed factor of 2: getMouseX and getMouseY halve
 * window pixels and put Y = 0 at the top, and setupOrtho builds a projection that matches them.
 */
package net;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.Random;

import net.minecraft.client.kb;
import net.minecraft.client.aq;
import net.minecraft.client.bq;
import net.minecraft.client.dq;
import net.minecraft.client.uo;
import net.minecraft.nv;
import net.minecraft.v9;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public final class RenderUtil {
    public static final RenderUtil INSTANCE = new RenderUtil();
    /**
     * Fetched once when the class loads; the mouse, scissor, ortho, item and GUI-scale helpers
     * read its fields.
     */
    private static final kb minecraft = kb.N();
    private static final Random random = new Random();
    public static boolean toggle;

    private RenderUtil() {
    }

    /**
     * Disables alpha testing, texturing, depth testing and depth writes and enables source-alpha
     * blending, so overlays draw over everything; endOverlay turns each of these back.
     */
    public static void beginOverlay() {
        GL11.glEnable(34383);
        GL11.glDisable(3008);
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        GL11.glDisable(3553);
        GL11.glDisable(2929);
        GL11.glDepthMask(false);
        // Line smoothing follows the config at each call, and endOverlay reads the same setting to
        // undo it.
        if (ClientConfig.isLineSmoothing()) {
            GL11.glEnable(2848);
        }

        GL11.glLineWidth(ClientConfig.getLineWidth());
    }

    public static void endOverlay() {
        GL11.glEnable(3553);
        GL11.glEnable(2929);
        GL11.glDisable(3042);
        GL11.glEnable(3008);
        GL11.glDepthMask(true);
        if (ClientConfig.isLineSmoothing()) {
            GL11.glDisable(2848);
        }

        GL11.glDisable(34383);
    }

    public static void suspendTimer() {
        kb.N().I.h();
    }

    public static void resumeTimer() {
        kb.N().I.g();
    }

    public void drawString(String text, int x, int y, int color) {
        kb.N().E.a(text, (float) x, (float) y, color);
    }

    public int getStringWidth(String text) {
        return kb.N().E.b(text);
    }

    public int getStringHeight(String text) {
        return kb.N().E.c;
    }

    public static int getMouseX() {
        // Scales the raw X by getCenterX / minecraft.p, which about halves it; e.g. minecraft.p =
        // 1920 and raw X 801 give 801 * 960 / 1920 = 400.
        return Mouse.getX() * getCenterX() / minecraft.p;
    }

    public static int getMouseY() {
        // LWJGL counts Y from the bottom, so the halved raw Y is subtracted from half of
        // minecraft.q and 1 more is taken off; e.g. minecraft.q = 1080 and raw Y 0 give 539.
        return getCenterY() - Mouse.getY() * getCenterY() / minecraft.q - 1;
    }

    public static int getCenterX() {
        return minecraft.p / 2;
    }

    public static int getCenterY() {
        return minecraft.q / 2;
    }

    /**
     * Returns the color unchanged unless shadow is set; then a background is darkened and anything
     * else brightened.
     */
    public static Color shade(Color color, boolean shadow, boolean background) {
        if (!shadow) {
            return color;
        } else if (background) {
            return color.darker();
        } else {
            return color.brighter();
        }
    }

    public static void setColor(Color color) {
        uo.c((float) color.getRed() / 255.0F, (float) color.getGreen() / 255.0F, (float) color.getBlue() / 255.0F, (float) color.getAlpha() / 255.0F);
    }

    public static void setColor(int color, float alpha) {
        // Reads RGB from the packed int and ignores its top byte in favour of the alpha argument;
        // e.g. 0xFF8000 gives red 1.0, green about 0.5, blue 0.
        float r = (float) (color >> 16 & 255) / 255.0F;
        float g = (float) (color >> 8 & 255) / 255.0F;
        float b = (float) (color & 255) / 255.0F;
        uo.c(r, g, b, alpha);
    }

    public static void setColor(Color color, float alpha) {
        float r = (float) color.getRed() / 255.0F;
        float g = (float) color.getGreen() / 255.0F;
        float b = (float) color.getBlue() / 255.0F;
        uo.c(r, g, b, alpha);
    }

    public static Color randomColor() {
        return randomHsbColor(1000, 0.6F);
    }

    public static int toArgb(Color color) {
        // Packs alpha, red, green and blue into one int with alpha highest; alpha 255 sets the
        // sign bit, so opaque colors come out negative.
        return color.getAlpha() << 24 | color.getRed() << 16 | color.getGreen() << 8 | color.getBlue();
    }

    public static void setColor(int color) {
        float r = (float) (color >> 16 & 255) / 255.0F;
        float g = (float) (color >> 8 & 255) / 255.0F;
        float b = (float) (color & 255) / 255.0F;
        // Alpha comes from the top byte, so a color written as 0xRRGGBB with no alpha byte is set
        // fully transparent.
        float a = (float) (color >> 24 & 255) / 255.0F;
        uo.c(r, g, b, a);
    }

    public static void setColorRgba(float r, float g, float b, float a) {
        uo.c(r, g, b, a);
    }

    public static void drawRect(double left, double top, double right, double bottom, int color) {
        setColor(color);
        drawRect(left, top, right, bottom);
    }

    /**
     * Submits the four corners at z 0 in the order left-bottom, right-bottom, right-top, left-top,
     * using the color already set; texturing is turned back on afterwards, while blending stays
     * enabled.
     */
    public static void drawRect(double left, double top, double right, double bottom) {
        GL11.glDisable(3553);
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        bq tessellator = bq.a();
        dq worldrenderer = tessellator.c();
        worldrenderer.b();
        worldrenderer.b(left, bottom, 0.0D);
        worldrenderer.b(right, bottom, 0.0D);
        worldrenderer.b(right, top, 0.0D);
        worldrenderer.b(left, top, 0.0D);
        tessellator.b();
        GL11.glEnable(3553);
    }

    public static void drawRect(float[] rect) {
        // Takes {x, y, width, height}, the form getEntryBounds returns, and converts it to edges;
        // it uses whatever color was last set.
        drawRect((double) rect[0], (double) rect[1], (double) (rect[0] + rect[2]), (double) (rect[1] + rect[3]));
    }

    public static void drawRect(Rectangle rectangle, int color) {
        drawRect((double) rectangle.x, (double) rectangle.y, (double) (rectangle.x + rectangle.width), (double) (rectangle.y + rectangle.height), color);
    }

    public static void drawGradient(double left, double top, double right, double bottom, int topColor, int bottomColor) {
        GL11.glDisable(3553);
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        // Smooth shading blends the top color into the bottom one; the shade model is set back to
        // flat afterwards.
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_QUADS);
        setColor(topColor);
        GL11.glVertex2d(right, top);
        GL11.glVertex2d(left, top);
        setColor(bottomColor);
        GL11.glVertex2d(left, bottom);
        GL11.glVertex2d(right, bottom);
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(3553);
    }

    public static Color randomHsbColor(int offset, float saturation) {
        // The hue is uniform; the second HSB component is (nextInt(offset) + 1000) / (offset +
        // 1000), so offset 1000 gives 0.5 up to 0.9995; the third is the float passed in.
        return Color.getHSBColor(random.nextFloat(), (float) (random.nextInt(offset) + 1000) / ((float) offset + 1000.0F), saturation);
    }

    public static void drawTexturedRect(float x, float y, float width, float height, float u0, float v0, float u1, float v1) {
        boolean i = toggle;
        // Draws two triangles, with u0/v0 at the top-left corner and u1/v1 at the bottom-right.
        GL11.glBegin(4);
        GL11.glTexCoord2f(u1, v0);
        GL11.glVertex2d((double) (x + width), (double) y);
        GL11.glTexCoord2f(u0, v0);
        GL11.glVertex2d((double) x, (double) y);
        GL11.glTexCoord2f(u0, v1);
        GL11.glVertex2d((double) x, (double) (y + height));
        GL11.glTexCoord2f(u0, v1);
        GL11.glVertex2d((double) x, (double) (y + height));
        GL11.glTexCoord2f(u1, v1);
        GL11.glVertex2d((double) (x + width), (double) (y + height));
        GL11.glTexCoord2f(u1, v0);
        GL11.glVertex2d((double) (x + width), (double) y);
        GL11.glEnd();
        if (nv.vb)
            toggle = !i;
    }

    public static void drawBorderedRect(double left, double top, double right, double bottom, float borderWidth, int fillColor, int borderColor) {
        setColor(fillColor);
        // The fill is inset by the border width, and the top and bottom strips are shortened by
        // that width at each end so they don't overlap the full-height sides; e.g. left 0, right
        // 10 and border 1 give a top strip from 1 to 9.
        drawRect(left + (double) borderWidth, top + (double) borderWidth, right - (double) borderWidth, bottom - (double) borderWidth);
        setColor(borderColor);
        drawRect(left + (double) borderWidth, top, right - (double) borderWidth, top + (double) borderWidth);
        drawRect(left, top, left + (double) borderWidth, bottom);
        drawRect(right - (double) borderWidth, top, right, bottom);
        drawRect(left + (double) borderWidth, bottom - (double) borderWidth, right - (double) borderWidth, bottom);
    }

    public static void drawFrame(double left, double top, double right, double bottom, float borderWidth, int color) {
        setColor(color);
        // Draws the same four border strips as drawBorderedRect, with no fill.
        drawRect(left + (double) borderWidth, top, right - (double) borderWidth, top + (double) borderWidth);
        drawRect(left, top, left + (double) borderWidth, bottom);
        drawRect(right - (double) borderWidth, top, right, bottom);
        drawRect(left + (double) borderWidth, bottom - (double) borderWidth, right - (double) borderWidth, bottom);
    }

    // Converts coordinates at a fixed scale of 2 into window pixels, with the origin at the bottom
    public static void setScissor(float x, float y, float width, float height) {
        int scale = 2;
        // The third and fourth arguments act as the right and bottom edges: the size is (width -
        // x) and (height - y) doubled, and the lower Y is minecraft.q minus twice the bottom; e.g.
        // (10, 20, 110, 70) with minecraft.q = 1080 gives glScissor(20, 940, 200, 100).
        GL11.glScissor((int) (x * (float) scale), (int) ((float) minecraft.q - height * (float) scale), (int) ((width - x) * (float) scale), (int) ((height - y) * (float) scale));
    }

    public static void setupOrtho() {
        double s = 2.0D;
        GL11.glMatrixMode(5889);
        GL11.glLoadIdentity();
        // The projection spans half of minecraft.p by half of minecraft.q with Y growing downward,
        // matching getMouseX and getMouseY; near 1000 and far 3000, with the view moved to -2000,
        // put z 0 midway.
        GL11.glOrtho(0.0D, (double) minecraft.p / s, (double) minecraft.q / s, 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(5888);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
        GL11.glViewport(0, 0, minecraft.p, minecraft.q);
    }

    public static void renderItem(v9 stack, int x, int y, float alpha) {
        // A null stack returns before any state changes.
        if (stack == null) return;

        aq.c();

        try {
            // Field c of rb() is set to -100 for the draw and back to 0; if the draw throws, that
            // reset is skipped, but the calls after the catch still run.
            minecraft.rb().c = -100.0F;
            minecraft.rb().b(stack, x, y);
            minecraft.rb().c = 0.0F;
        } catch (Exception e) {
            e.printStackTrace();
        }

        aq.a();
        uo.d();
        uo.k();
        uo.f();
        uo.k(256);
    }

    public static void renderItemWithOverlay(v9 stack, int x, int y, float alpha) {
        if (stack == null) return;

        // The matrix push pairs with the pop at the end, so the 32-unit z shift stays local; depth
        // testing and lighting are enabled only around the draw.
        GL11.glPushMatrix();
        aq.c();
        GL11.glEnable(2929);
        GL11.glEnable(2896);

        try {
            GL11.glTranslatef(0.0F, 0.0F, 32.0F);
            minecraft.rb().c = 200.0F;
            minecraft.rb().b(stack, x, y);
            minecraft.rb().a(minecraft.E, stack, x, y, "");
            minecraft.rb().c = 0.0F;
        } catch (Exception e) {
            e.printStackTrace();
        }

        GL11.glDisable(2896);
        GL11.glDisable(2929);
        aq.a();
        GL11.glPopMatrix();
    }

    public static int getGuiScale() {
        // Starts at 1 and goes up while the next scale still leaves at least 320 by 240, never
        // past the configured maximum; e.g. 1920 by 1080 in automatic mode reaches 4, since 1080 /
        // 5 = 216 is below 240.
        int scale = 1;
        boolean m = minecraft.n();

        int max = minecraft.R.od;
        // A configured scale of 0 means automatic, limited only by the window size
        if (max == 0) {
            max = 1000;
        }

        for (; scale < max; ++scale) {
            if (minecraft.p / (scale + 1) < 320 || minecraft.q / (scale + 1) < 240) {
                break;
            }
        }

        // Odd scales other than 1 are rounded down in this mode
        if (m && scale % 2 != 0 && scale != 1) {
            --scale;
        }

        return scale;
    }
}
