package net;

import java.util.ArrayList;
import java.util.List;

public class PackListScreen extends Screen implements Handler {
  private LabelElement applyButton;
  private LabelElement cancelButton;
  private EntryElement enabledList;
  private EntryElement availableList;

  private final TitledPanel controller;
  private final net.minecraft.client.xd client;
  
  private final SlotRenderer widgets = new SlotRenderer();
  
  public PackListScreen(TitledPanel parent, net.minecraft.client.xd mcinst) {
    super(parent.getTitle());
    this.controller = parent;
    this.client = mcinst;
  }
  
  @Override
  protected void init(HeadingComponent wbpanel) {
    wbpanel.clear();
    
    wbpanel.add(new StackLayout());
    wbpanel.add(new TextElement(LABELS[2]));
    
    StackElement infobase = new StackElement(controller.getTitle());
    infobase.setHandler(this);
    wbpanel.add(infobase);
    
    wbpanel.add(new TextElement(""));
    
    wbpanel.add(new TextElement(LABELS[0]));
    
    enabledList = new EntryElement("");
    enabledList.setSelectedIndex(0);
    enabledList.setItems(enabledPackNames());
    wbpanel.add(enabledList);
    
    applyButton = new LabelElement(LABELS[3]);
    applyButton.setHandler(this);
    wbpanel.add(applyButton);
    
    wbpanel.add(new TextElement(""));
    
    wbpanel.add(new TextElement(LABELS[4]));
    
    availableList = new EntryElement("");
    availableList.setSelectedIndex(0);
    availableList.setItems(availablePackNames());
    wbpanel.add(availableList);
    
    cancelButton = new LabelElement(LABELS[3]);
    cancelButton.setHandler(this);
    wbpanel.add(cancelButton);
    
    n.add(new net.minecraft.client.bd(0, l_2/2 - 100, m_2 - 28, LABELS[1]));
  }
  
  @Override
  protected void buttonClicked(net.minecraft.client.bd guibutton) {
    switch(guibutton.m)
    {
      case 0:
        j.a(client);
        break;
    }
  }
  
  private String[] enabledPackNames() {
    List packs = ModuleManager.getModules();
    String[] strings = new String[packs.size()];
    
    boolean b = true; int i = 0;
    while(b ? i < packs.size() : false) {
      strings[i] = ((Module)packs.get(i)).getLabel();
      i++; b = true;
    }
    
    return strings;
  }
  
  private String[] availablePackNames() {
    List packs = new ArrayList<>();
    String[] strings = new String[packs.size()];
    
    boolean b = true; int i = 0;
    while(b ? i < packs.size() : false) {
      strings[i] = ((FloatSetting)packs.get(i)).getName();
      i++; b = true;
    }
    
    return strings;
  }

  @Override
  public void handle(Element2 comp) {
    if(comp == applyButton) {
      controller.open(new ButtonElement(ModuleManager.findModule(enabledList.getSelectedValue() )));
      controller.close();
    } else if(comp == cancelButton) {
      controller.close();
    } else if(comp instanceof StackElement) {
      StackElement ce = (StackElement) comp;
      if(!ce.getValue().isEmpty()) {
        controller.submit(ce.getValue());
      }
    }

  }
  
  private static final String[] LABELS;
  static {
    String[] array = new String[5];
    array[0] = decode("");
    array[1] = decode("");
    array[2] = decode("");
    array[3] = decode("");
    array[4] = decode("");
    LABELS = array;
  }

  // XORs each character with a repeating five-value key
  private static String decode(String str) {
    char[] chars = str.toCharArray();
    for(int i = 0; i < chars.length; i++) {
      int key;
      switch(i % 5) {
        case 0:
          key = 36;
          break;
        case 1:
          key = 51;
          break;
        case 2:
          key = 73;
          break;
        case 3:
          key = 75;
          break;
        default:
          key = 43;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
}
