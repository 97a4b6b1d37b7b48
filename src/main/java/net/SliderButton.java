/*
 * Each call to b works out whether a drag is going on; while it is, b maps the pointer's x to a
 * value rounded to two decimals and rebuilds l from the label and that value. It then draws the 8
 * px knob at the value's place. The constructor fixes the size at 150x20 and sets l the same way,
 * so l shows the label and value from the start.
 */
package net;

import net.minecraft.client.bd;
import net.minecraft.client.kb;

import org.lwjgl.input.Mouse;

// A slider between min and max: held down with the left mouse button, the value follows the pointer.
public class SliderButton extends bd
{
    private final String label;
    private final float min;
    private final float max;
    private float value;
    private boolean dragging;

    public SliderButton(int id, int x, int y, String name, String label, float min, float value, float max)
    {
        super(id, x, y, 150, 20, name);
        this.label = label;
        this.min = min;
        this.max = max;
        this.value = value;
        l = label + value;
    }

    public float getValue()
    {
        return value;
    }

    @Override
    protected void b(kb mc, int mouseX, int mouseY)
    {
        // A drag can only begin when p is set, but once begun it lasts while button 0 stays down,
        // even after p turns false. Letting go of the button ends it at once.
        dragging = Mouse.isButtonDown(0) && (dragging || p);

        if (dragging)
        {
            // The usable span is h-8 pixels starting 4 px past j. With j=10, h=150 and mouseX=85:
            // (85-14)/142 = 0.5, then clamped to 0..1.
            float position = Math.min(Math.max((float) (mouseX - (j + 4)) / (float) (h - 8), 0.0F), 1.0F);
            // Scaled into min..max and rounded to hundredths. With min 0, max 10 and position 0.5
            // this gives 5.0; position 0.333 gives 3.33.
            value = Math.round((min + (max - min) * position) * 100.0F) / 100.0F;
            l = label + value;
        }

        // The knob sits at the value's fraction of the range, using the same h-8 span. That keeps
        // an 8 px knob inside the button at both ends.
        int knob = j + (int) ((value - min) / (max - min) * (float) (h - 8));
        RenderUtil.drawRect(knob, k_2, knob + 8, k_2 + i_2, 0xFF808080);
    }
}
