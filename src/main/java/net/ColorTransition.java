package net;

import java.awt.Color;

public class ColorTransition extends RandomColor {
    private final Stopwatch timer = new Stopwatch();
    private int colorIndex;
    private float red2;
    private float green2;
    private float blue2;
    private float alpha2;

    public ColorTransition(int id) {
        colorIndex = id;
        red2 = red;
        green2 = green;
        blue2 = blue;
        alpha2 = alpha;
    }

    public void render(boolean keepAlpha, float speed) {
        if (timer.hasElapsed(colorIndex) || Math.abs(red - red2) <= 0.05f && Math.abs(green - green2) <= 0.05f && Math.abs(blue - blue2) <= 0.05f) {
            final Color color = randomColor(random);
            red2 = color.getRed() / 255.0f;
            green2 = color.getGreen() / 255.0f;
            blue2 = color.getBlue() / 255.0f;
            alpha2 = keepAlpha ? alpha : color.getAlpha() / 255.0f;
            timer.reset();
        }
        lerpTo(red2, green2, blue2, alpha2, speed);
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }
}
