package net;

public class TabRenderer extends GuiElementRenderer {

	private static final String NAME;

	static {
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 58;
					break;
				case 1:
					key = 121;
					break;
				case 2:
					key = 23;
					break;
				case 3:
					key = 105;
					break;
				default:
					key = 107;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		NAME = new String(chars).intern();
	}

	@Override
	public String getText() {
		return NAME;
	}

	private void drawTab(float x1, float y1, float x2, float y2, boolean checked, boolean translateFactor, boolean hovered, boolean inverse) {

		int hex1 = -10000537;
		int hex2 = -11645106;

		if (checked) {

			hex1 = ClientConfig.getAccentColor().getRGB();
			hex2 = ClientConfig.getAccentColor().darker().getRGB();

			if (GuiElementRenderer.verbose) {
				hex1 = -10000537;
				hex2 = -11645106;
			}
		}
		
		RenderUtil.drawBorderedRect(x1, y1, x2, y2, 0.5f, 0, hex2);
		RenderUtil.drawGradient(x1 + 0.5f, y1 + 0.5f, x2 - 0.5f, y2 - 0.5f, hex1, hex2);

		if (translateFactor) {
			RenderUtil.drawRect(x1 + 0.5f, y1 + 0.5f, x2 - 0.5f, y2 - 0.5f, 520093696);
		}
	}

	@Override
	protected void drawRect(float x1, float y1, float x2, float y2, float top, float height) {
		RenderUtil.drawGradient(x1, y1, x2, y1 + top, -10000537, -11645106);
		RenderUtil.drawGradient(x1, y1 + top, x2, y2, 0xFF000000, 0xFF000000);
	}
	
	@Override
	protected void drawBox(float x1, float y1, float x2, float y2, boolean checked, boolean translateFactor, boolean hovered) {
		drawTab(x1, y1, x2, y2, checked, translateFactor, hovered, true);
	}

	@Override
	protected void drawOutlineBox(float x1, float y1, float x2, float y2, boolean checked, boolean translateFactor, boolean hovered) {
		drawTab(x1, y1, x2, y2, checked, translateFactor, hovered, true);
	}
	@Override
	protected int getTextColor() {
		return 0xFFFFFF;
	}
	@Override
	protected int getHighlightColor() {
		return 0xFFFFFF;
	}
	@Override
	protected int getColor(StringSetting button) {
		return 0xFFFFFF;
	}

}
