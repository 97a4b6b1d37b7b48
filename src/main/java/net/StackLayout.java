/*
 * Lays out elements in a single column inside a container and returns the overall bounds. A first
 * pass picks the column width, which is the container width minus 3, raised as needed to the
 * widest element plus 3. A second pass places each element at x 3 with that width minus 3 and
 * moves y down by the element's height plus 1.
 */
package net;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

import net.minecraft.nv;

public class StackLayout implements BoundsProvider
{

    private final int padding = 1;
    private final int spacing = 3;


    @Override
    public Rectangle computeBounds(GuiContainer container, List elements)
    {
		boolean flag = AbstractComponent.loopFlag;

        float width = container.getWidth() - spacing;
        float y = spacing;
        Iterator iterator = elements.iterator();
        if(flag)
        {
            nv.vb = !nv.vb;
        }
        // the widest element decides the width
        while(iterator.hasNext())
        {
	        GuiElement element = (GuiElement)iterator.next();
		        if(width < element.getWidth() + spacing)
        	    {
					width = element.getWidth() + spacing;
				}
		}

        // stack the elements vertically
        iterator = elements.iterator();
        while(iterator.hasNext())
        {
            GuiElement element = (GuiElement)iterator.next();
            element.setBounds(spacing, y, width - spacing,
            element.getHeight());

            if((int)((y + element.getHeight() + 1)) > y)
            y += element.getHeight() + 1;
		}
      // For a container 100 wide holding one element 12 high: width 97, y goes from 3 to 16, and
      // the result is 100 by 18.
      return new Rectangle(0, 0, (int)(width + (spacing)), (int)y + spacing - 1);


    }
}
