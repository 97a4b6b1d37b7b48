package net;

import net.minecraft.epb;

import org.lwjgl.opengl.GL11;

// draws the faces of one box in the current colour
public class OptionToggle
{
	private final epb box;
	private boolean enabled;
	
	public OptionToggle(epb box)
	{
		this.box = box;
	}
	
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
	
	public void applyQuality()
	{
		if (!enabled)
			return;
		
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glBegin(GL11.GL_QUADS);
		// bottom, top
		GL11.glVertex3d(box.a, box.b, box.c);
		GL11.glVertex3d(box.d, box.b, box.c);
		GL11.glVertex3d(box.d, box.b, box.f);
		GL11.glVertex3d(box.a, box.b, box.f);
		GL11.glVertex3d(box.a, box.e, box.c);
		GL11.glVertex3d(box.a, box.e, box.f);
		GL11.glVertex3d(box.d, box.e, box.f);
		GL11.glVertex3d(box.d, box.e, box.c);
		// north, south
		GL11.glVertex3d(box.a, box.b, box.c);
		GL11.glVertex3d(box.a, box.e, box.c);
		GL11.glVertex3d(box.d, box.e, box.c);
		GL11.glVertex3d(box.d, box.b, box.c);
		GL11.glVertex3d(box.a, box.b, box.f);
		GL11.glVertex3d(box.d, box.b, box.f);
		GL11.glVertex3d(box.d, box.e, box.f);
		GL11.glVertex3d(box.a, box.e, box.f);
		// west, east
		GL11.glVertex3d(box.a, box.b, box.c);
		GL11.glVertex3d(box.a, box.b, box.f);
		GL11.glVertex3d(box.a, box.e, box.f);
		GL11.glVertex3d(box.a, box.e, box.c);
		GL11.glVertex3d(box.d, box.b, box.c);
		GL11.glVertex3d(box.d, box.e, box.c);
		GL11.glVertex3d(box.d, box.e, box.f);
		GL11.glVertex3d(box.d, box.b, box.f);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}
