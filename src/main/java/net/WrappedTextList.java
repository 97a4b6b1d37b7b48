package net;

import java.util.ArrayList;
import java.util.List;

public class WrappedTextList extends ProgressElement {

	private List lines = new ArrayList();

	public WrappedTextList(float w, float h) {
		super(w, h);
	}

	protected void onClick(int item, String element, int x, int y) {

	}

	protected void onPress(int item, String element, float[] bounds, int mouseX, int mouseY, int button) {

	}

	protected void drawItem(Canvas canvas, int item, String element, float[] bounds, boolean selected,
			boolean hovered, boolean pressed) {
		// render text
		ClientConfig.drawString(element, bounds[0], bounds[1], 0xFFFFFF);
	}

	public void addLine(String line) {

		lines.add(line);
		
		for (Object o : wrapText(line)) {
			super.addEntry((String) o);
		}
	}

	public void removeLine(String line) {

		lines.remove(line);
		refreshLines();
	}

	@Override
	public void reset() {

		super.reset();

		lines.clear();
	}

	@Override
	public List getItems() {
		return lines;
	}

	@Override
	public void setItems(List items) {

		this.lines = items;

		refreshLines();
	}

	public void refreshLines() {

		super.reset();
		
		if (lines == null) {
			this.lines = new ArrayList();
		}
		
		// wrap text
		for (Object line : lines) {
			
			String text = (String) line;
			
			// split text
			for (Object o : wrapText(text)) {
				super.addEntry((String) o);
			}
			
			
		}
	}

	@Override
	public void setWidth(float width) {
		super.setWidth(width);

		refreshLines();
	}

	@Override
	public void setHeight(float height) {
		super.setHeight(height);

		refreshLines();
	}

	@Override
	protected void onResize() {
		super.onResize();

		refreshLines();
	}

	public List wrapText(String text) {
		List result = new ArrayList();
		
		String currTest = "";
		for (char c : text.toCharArray()) {
			
			if (ClientConfig.getTextWidth(currTest + c) >= (getWidth() - getPadding()[2]) - 2) {
				// wrap
				result.add(currTest);
				currTest = c + "";
			}
			else {
				// add
				currTest += c;
			}
		}
		
		// add the leftover
		if (!currTest.isEmpty()) {
			result.add(currTest);
		}
		
		return result;
	}

	@Override
	public void addEntry(Object item) {
		String line = (String) item;

		addLine(line);
	}

	@Override
	protected void onEntryAction(int item, Object element, int x, int y) {
		String i = (String) element;
		onClick(item, i, x, y);
	}

	@Override
	protected void renderEntry(Canvas canvas, int item, Object element, float[] bounds, boolean selected,
			boolean hovered, boolean pressed) {
		String i = (String) element;
		drawItem(canvas, item, i, bounds, selected, hovered, pressed);
	}

	@Override
	protected void onEntryPressed(int item, Object element, float[] bounds, int mouseX, int mouseY, int button) {
		String i = (String) element;
		onPress(item, i, bounds, mouseX, mouseY, button);
	}

	@Override
	public void removeEntry(Object item) {
		String line = (String) item;
		removeLine(line);
	}

}
