/*
 * Holds a mutable RGBA colour as floats in 0 to 1 that can be moved toward random or given targets
 * by linear interpolation and packed into an ARGB int. Static helpers build random java.awt
 * colours from HSB. Each instance draws from its own Random, so a seeded instance repeats its
 * sequence.
 */
package net;

import java.awt.Color;
import java.util.Random;

public class RandomColor
{
    // Red
    protected float red = 1.0f;
    
    // Green
    protected float green = 1.0f;
    
    // Blue
    protected float blue = 1.0f;

    // Alpha
    protected float alpha = 1.0f;
    
    protected final Random random;

    public RandomColor(Random random) {
        this.random = random;
        // A t of 1 replaces every channel, so each new instance starts at a random colour and
        // alpha.
        randomize(1.0f);
    }

    public RandomColor(long seed) {
        this(new Random(seed));
    }

    public RandomColor() {
        this(new Random());
    }

    public void lerpTo(final float red, final float green, final float blue, final float alpha, final float t) {
        // Moves each channel a fraction t toward its target; red 0.2, target 1.0 and t 0.5 give
        // 0.6. The results are then clamped.
        this.red = this.red + t * (red - this.red);
        this.green = this.green + t * (green - this.green);
        this.blue = this.blue + t * (blue - this.blue);
        this.alpha = this.alpha + t * (alpha - this.alpha);
        clamp();
    }

    public void clamp() {
        if (red < 0.0f) {
            red = 0.0f;
        }
        if (red > 1.0f) {
            red = 1.0f;
        }
        if (green < 0.0f) {
            green = 0.0f;
        }
        if (green > 1.0f) {
            green = 1.0f;
        }
        if (blue < 0.0f) {
            blue = 0.0f;
        }
        if (blue > 1.0f) {
            blue = 1.0f;
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
    }

    public void randomize(final float t) {
        // Draws four values in red, green, blue, alpha order; randomizeKeepAlpha targets the
        // current alpha, so alpha stays put.
        lerpTo(random.nextFloat(), random.nextFloat(), random.nextFloat(), random.nextFloat(), t);
    }

    public void randomizeKeepAlpha(final float t) {
        lerpTo(random.nextFloat(), random.nextFloat(), random.nextFloat(), alpha, t);
    }

    public int toArgb() {
        // Each channel is scaled to 0..255 and truncated. Alpha 1 gives 255 << 24, a negative int
        // whose top byte is 0xFF, so opaque red packs to 0xFFFF0000.
        return (int)(alpha * 255.0f) << 24 | (int) (red * 255.0f) << 16 | (int)(green * 255.0f) << 8 | (int)(blue * 255.0f);
    }

    public static Color randomColor(Random random) {
        return randomColorInRange(random, 1000, 0.6f);
    }

    /**
     * Saturation is (nextInt(ratioRange) + 1000) / (ratioRange + 1000), so with 1000 it spans 0.5
     * to 0.9995. ratioRange must be positive, or nextInt throws IllegalArgumentException.
     */
    public static Color randomColorInRange(Random random, int ratioRange, float brightness) {
        return Color.getHSBColor(
                random.nextFloat(),
                (float) (random.nextInt(ratioRange) + 1000) / (ratioRange + 1000.0f),
                brightness
        );
    }

    public float getRed() {
        return red;
    }

    public void setRed(float red) {
        this.red = red;
    }

    public float getGreen() {
        return green;
    }

    public void setGreen(float green) {
        this.green = green;
    }

    public float getBlue() {
        return blue;
    }

    public void setBlue(float blue) {
        this.blue = blue;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
