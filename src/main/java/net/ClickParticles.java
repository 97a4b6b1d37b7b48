/*
 * Keeps a set of short-lived sprite particles that are spawned at random points inside a box, aged
 * by update and drawn by render. update shrinks each particle through Particle and drops it once
 * its life reaches zero or below. render moves each particle and draws a frame from a shared
 * texture, scaled and faded by its remaining life. That texture is built once when the class
 * loads.
 */
package net;

import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import net.minecraft.crb;
import net.minecraft.nv;

import org.lwjgl.opengl.GL11;

public class ClickParticles {

    private final Random random = new Random();
    /**
     * A copy-on-write set lets update remove and spawn add while another loop iterates, because
     * each iterator walks a snapshot and never throws ConcurrentModificationException.
     */
    private final Set particles = new CopyOnWriteArraySet();
    private final boolean fancy;
    public static int counter = 0;
    
    private static final TextureHolder texture;
    
    public ClickParticles() {
        this(false);
    }

    public ClickParticles(boolean fancy) {
        this.fancy = fancy;
    }

    public void render() {
       
    	Iterator iterator = particles.iterator();
        while(true) {
            while(iterator.hasNext()) {
            	Particle particle = (Particle) iterator.next();
                Particle.moveParticle(particle);
                GL11.glPushMatrix();
                texture.bind();
                // Scale and alpha both equal life divided by the size limit of 50 and then by 5,
                // so a particle shrinks and fades together as its life drops.
                float size = particle.life / getSizeLimit() / 5;
                GL11.glScalef(size, size, size);
                RenderUtil.setColorRgba(1, 1, 1, particle.life / getSizeLimit() / 5);
                // Position is multiplied by the inverse of the scale so that after glScalef the
                // sprite still lands at posX and posY. The U offset is 320 minus 32 times crb.f of
                // life over 5, which steps in 32-pixel frames across the 320-by-32 sheet.
                this.drawTexturedRect(320, 32, (float)(particle.posX * (1 / size)), (float)(particle.posY * (1 / size)), 32, 32, 320 - 32 * crb.f(particle.life / (getSizeLimit() / 10.0f)), 0, 32, 32);
                GL11.glPopMatrix();
            }

            return;
        }
    }
    
    private void drawTexturedRect(int texturePixelWidth, int texturePixelHeight, float pixelX, float pixelY, float pixelWidth, float pixelHeight, float textureOffsetX, float textureOffsetY, float pixelSizeX, float pixelSizeY) {
        float leftX = pixelX;
        float rightX = pixelX + pixelWidth;
        float topY = pixelY;
        float bottomY = pixelY + pixelHeight;
        // Texture coordinates are pixel offsets divided by sheet size: an offset of 288 on the
        // 320-wide sheet gives minU 0.9, and a 32-pixel frame gives sizeU 0.1.
        float minU = textureOffsetX / texturePixelWidth;
        float sizeU = pixelSizeX / texturePixelWidth;
        float minV = textureOffsetY / texturePixelHeight;
        float sizeV = pixelSizeY / texturePixelHeight;
        // The prior texturing and blending states are read first, so that after glEnd only what
        // this method switched on is disabled again.
        boolean texturesEnabled = GL11.glGetBoolean(3553);
        boolean blendEnabled = GL11.glGetBoolean(3042);

        GL11.glPushMatrix();
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        GL11.glEnable(3553);
        // Six vertices make two triangles that share the top-right to bottom-left diagonal and
        // together cover the rectangle.
        GL11.glBegin(4);
        GL11.glTexCoord2f(minU + sizeU, minV);
        GL11.glVertex2d(rightX, topY);
        GL11.glTexCoord2f(minU, minV);
        GL11.glVertex2d(leftX, topY);
        GL11.glTexCoord2f(minU, minV + sizeV);
        GL11.glVertex2d(leftX, bottomY);
        GL11.glTexCoord2f(minU, minV + sizeV);
        GL11.glVertex2d(leftX, bottomY);
        GL11.glTexCoord2f(minU + sizeU, minV + sizeV);
        GL11.glVertex2d(rightX, bottomY);
        GL11.glTexCoord2f(minU + sizeU, minV);
        GL11.glVertex2d(rightX, topY);
        GL11.glEnd();

        if(!texturesEnabled) {
            GL11.glDisable(3553);
        }
        if(!blendEnabled) {
            GL11.glDisable(3042);
        }
        GL11.glPopMatrix();
    }

    public void update() {
    	Iterator iterator = particles.iterator();
        
        while(true) {
            Particle particle;
            while(iterator.hasNext()) {
                particle = (Particle) iterator.next();
                Particle.shrinkParticle(particle);
                if(particle.life <= 0)
                    particles.remove(particle);
            }
            if(counter == 0 && nv.vb) {
            	counter ++;
            }
            return;
        }
    }

    public void spawn(int x1, int y1, int x2, int y2, float velocityMultiplyer, float velocityLift) {
    	// x2 and y2 are widths, not end coordinates: spawn(100, 50, 20, 10, ...) places the
    	// particle at x 100 to 119 and y 50 to 59. Random.nextInt throws IllegalArgumentException
    	// when either width is zero or negative.
    	Particle particle = new Particle(this, x1 + random.nextInt(x2), y1 + random.nextInt(y2), velocityMultiplyer, velocityLift);
        particles.add(particle);
        if(counter != 0)
        	nv.vb = !nv.vb;
    }

    private int getSizeLimit() {
        return 50;
    }
    
    static Random getRandom(ClickParticles particles) {
        return particles.random;
    }

    static boolean isFancy(ClickParticles particles) {
        return particles.fancy;
    }

    static int getBaseSize(ClickParticles particles) {
        return particles.getSizeLimit();
    }
    
	private static final String strings;
	
	static {
		strings = decode("");
		texture = new TextureHolder(strings);
	}

	// Reverses the XOR applied to the string literal
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for(int i = 0; i < chars.length; i++) {
			int key;
			// The key cycles through five values by character position, and XOR undoes itself.
			switch(i % 5) {
				case 0:
					key = 118;
					break;
				case 1:
					key = 65;
					break;
				case 2:
					key = 14;
					break;
				case 3:
					key = 32;
					break;
				default:
					key = 17;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
