/*
 * Builds a panel that lets the user rename the controller category and add a module to it as a new
 * child. init fills the panel top to bottom with a name field, a list of module labels, an apply
 * button, a second list and a cancel button, each registered with this screen as listener. handle
 * then reacts to those same elements. The apply button resolves the enabled list's selected label
 * through ModuleManager.findModule, adds it to the controller as a ButtonElement and resizes the
 * controller. A non-empty name field renames the controller.
 */
package net;

import java.util.ArrayList;
import java.util.List;

public class PackListScreen extends Screen implements Handler {
  private StringSetting applyButton;
  private StringSetting cancelButton;
  private LabelElement enabledList;
  private LabelElement availableList;

  private final CategoryPanel controller;
  private final net.minecraft.client.xd parentScreen;
  
  private final SlotRenderer widgets = new SlotRenderer();
  
  public PackListScreen(CategoryPanel parent, net.minecraft.client.xd parentScreen) {
    super(parent.getName());
    this.controller = parent;
    this.parentScreen = parentScreen;
  }
  
  @Override
  protected void init(TextSetting panel) {
    // Clearing first means a repeated init rebuilds the panel instead of appending a second copy
    // of every widget.
    panel.clearChildren();
    
    panel.setLayout(new StackLayout());
    panel.addChild(new LabelWidget(LABELS[2]));
    
    TextElement nameField = new TextElement(controller.getName());
    // Registering this screen routes edits of the field to handle, where the rename happens.
    nameField.addListener(this);
    panel.addChild(nameField);
    
    panel.addChild(new LabelWidget(""));
    
    panel.addChild(new LabelWidget(LABELS[0]));
    
    enabledList = new LabelElement("");
    enabledList.setSelectedIndex(0);
    enabledList.setItems(enabledPackNames());
    panel.addChild(enabledList);
    
    applyButton = new StringSetting(LABELS[3]);
    applyButton.addListener(this);
    panel.addChild(applyButton);
    
    panel.addChild(new LabelWidget(""));
    
    panel.addChild(new LabelWidget(LABELS[4]));
    
    availableList = new LabelElement("");
    availableList.setSelectedIndex(0);
    availableList.setItems(availablePackNames());
    panel.addChild(availableList);
    
    cancelButton = new StringSetting(LABELS[3]);
    cancelButton.addListener(this);
    panel.addChild(cancelButton);
    
    // The id 0 given here is the value the switch in a(...) matches on.
    n.add(new net.minecraft.client.bd(0, l_2/2 - 100, m_2 - 28, LABELS[1]));
  }
  
  @Override
  protected void a(net.minecraft.client.bd guibutton) {
    switch(guibutton.m)
    {
      case 0:
        j.a(parentScreen);
        break;
    }
  }
  
  /**
   * Copies each module's getLabel into an array sized to the module list, keeping ModuleManager
   * order. These labels are the values handle later passes to findModule.
   */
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
      strings[i] = ((FloatSetting)packs.get(i)).name;
      i++; b = true;
    }
    
    return strings;
  }

  @Override
  public void handle(GuiElement comp) {
    // Buttons are matched by identity against the stored fields, and any other TextElement falls
    // through to the rename branch.
    if(comp == applyButton) {
      // updateSize runs after addChild so the controller's size accounts for the newly added
      // element.
      controller.addChild(new ButtonElement(ModuleManager.findModule(enabledList.getValue() )));
      controller.updateSize();
      j.a(parentScreen);
    } else if(comp == cancelButton) {
      j.a(parentScreen);
    } else if(comp instanceof TextElement) {
      TextElement nameField = (TextElement) comp;
      // Empty text is skipped, so clearing the field never gives the controller a blank name.
      if(!nameField.getText().isEmpty()) {
        controller.setName(nameField.getText());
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
    // The key is chosen by i % 5, so positions 0, 5 and 10 share one key, and applying decode
    // twice returns the input.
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
    // intern returns the pooled instance, so equal labels share one String object.
    return new String(chars).intern();
  }
}
