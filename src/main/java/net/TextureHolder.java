/*
 * The picture is loaded on the first call to bind and its GL texture id is cached, so later binds
 * skip the loading. load reads the resource through the class loader and unpacks ARGB pixels into
 * RGBA bytes. It then uploads them with linear filtering. draw turns on 2D texturing, binds, and
 * draws one quad covering the whole texture.
 */
package net;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

// A picture from the class path, loaded into a GL texture at its first use; art that cannot be read
// gives a blank (transparent) placeholder.
public class TextureHolder {
    private final String path;
    /**
     * Before the first load this is -1, a value glGenTextures does not return.
     */
    private int textureId = -1;

    public TextureHolder(String path) {
        this.path = path;
    }

    public void bind() {
        // load and glBindTexture both make GL calls, so the thread calling bind needs a current GL
        // context.
        if (textureId == -1) {
            textureId = load();
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
    }

    public void draw(float x, float y, float width, float height) {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        bind();
        RenderUtil.drawTexturedRect(x, y, width, height, 0.0F, 0.0F, 1.0F, 1.0F);
    }

    private int load() {
        BufferedImage image = null;
        try {
            InputStream stream = TextureHolder.class.getClassLoader().getResourceAsStream(path);
            if (stream != null) {
                image = ImageIO.read(stream);
                stream.close();
            }
        } catch (Exception e) {
            // After a read error the trace is printed and image stays null, so the placeholder
            // below is used.
            e.printStackTrace();
        }
        if (image == null) {
            // A new ARGB image starts with every pixel zero, which is fully transparent.
            image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        }

        int width = image.getWidth();
        int height = image.getHeight();
        // Returns packed ARGB ints row by row, with the scanline stride equal to the width.
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        ByteBuffer buffer = BufferUtils.createByteBuffer(width * height * 4);
        for (int pixel : pixels) {
            // Reorders each pixel to R, G, B, A bytes to match GL_RGBA. For example, 0x80FF0000
            // becomes FF 00 00 80.
            buffer.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel).put((byte) (pixel >> 24));
        }
        // flip sets the limit to the bytes written and the position back to 0, so GL reads from
        // the first pixel.
        buffer.flip();

        int id = GL11.glGenTextures();
        // The texture must be bound before glTexParameteri and glTexImage2D, which act on the
        // bound texture.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        // The default minifying filter samples mipmaps, which are never uploaded. GL_LINEAR lets
        // level 0 alone make a usable texture.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
        return id;
    }
}
