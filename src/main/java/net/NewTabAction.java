package net;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NewTabAction extends AbstractAction {
	
	final MainFrame owner;
	private static final String name = decode("");
	
	NewTabAction(MainFrame frame, String s) {
		super(s);
		owner = frame;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		MainFrame.addTab(owner, name);
	}

	// undoes the XOR applied to the stored string constant
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		while(i < chars.length) {
			int key;
			switch(i % 5) {
				case 0:
					key = 30;
					break;
				case 1:
					key = 52;
					break;
				case 2:
					key = 56;
					break;
				case 3:
					key = 44;
					break;
				default:
					key = 2;
					break;
			}
			chars[i] = (char)(chars[i] ^ key);
			i++;
		}
		return new String(chars).intern();
	}

}
