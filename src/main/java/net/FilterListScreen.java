package net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.bd;
import net.minecraft.client.ig;
import net.minecraft.client.xd;

import org.lwjgl.opengl.GL11;

public class FilterListScreen extends xd {
    private final xd parent;
    private ig searchField;
    private bd cancelButton;
    private final PanelManager listView = new PanelManager(new ElementRenderer());
    private final TextSetting scrollPane = new TextSetting(labels[0]);
    private final ScrollableEntryList entryList;
    private static final String[] labels;

    static {
        labels = new String[]{decode(""), decode(""), decode("")};
    }

    // Strings are stored XOR-encoded and decoded once at class load.
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            final int key;
            switch (index % 5) {
                case 0:
                    key = 39;
                    break;
                case 1:
                    key = 120;
                    break;
                case 2:
                    key = 117;
                    break;
                case 3:
                    key = 53;
                    break;
                default:
                    key = 73;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    public FilterListScreen(final xd parent) {
        entryList = new ScrollableEntryList();
        this.parent = parent;
        scrollPane.addChild(entryList);
        listView.addComponent(scrollPane);
        entryList.setItems(ClientConfig.moduleList);
    }

    @Override
    public void c() {
        final int listWidth = 300;
        final int listHeight = RenderUtil.getCenterY() - 114;
        scrollPane.setX(RenderUtil.getCenterX() / 2 - listWidth / 2);
        scrollPane.setY(30.0f);
        scrollPane.setWidth(listWidth);
        scrollPane.setHeight(listHeight);
        entryList.setX(2.0f);
        entryList.setY(2.0f);
        entryList.setWidth((float) (listWidth - 4));
        entryList.setHeight(listHeight - 16);
        final ig oldSearchField = searchField;
        searchField = new ig(1, j.E, l_2 / 2 - 75 - 35, m_2 - 60, 220, 20);
        searchField.b(true);
        // initialised again (the window was resized): the search keeps what was typed, as the list stays filtered
        if (oldSearchField != null)
            searchField.a(oldSearchField.b());
        n.add(new bd(0, l_2 / 2 + 2, m_2 - 28, 152, 20, FilterListScreen.labels[2]));
        n.add(cancelButton = new bd(2, l_2 / 2 - 154, m_2 - 28, 152, 20, FilterListScreen.labels[1]));
        cancelButton.n = (entryList.isSelectedEntry());
    }

    @Override
    protected void a(final bd button) {
        if (button.n) {
            switch (button.m) {
                case 0: {
                    j.a(parent);
                    break;
                }
                case 2: {
                    if (entryList.isSelectedEntry()) {
                        entryList.activateSelected(-1);
                        break;
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected void a(final char character, final int key) throws IOException {
        super.a(character, key);
        if (!searchField.k()) {
            listView.keyTyped(key, character);
        }
        this.searchField.a(character, key);
        if (searchField.k()) {
            if (!searchField.b().isEmpty()) {
                final List<ConfigEntry> list = new ArrayList<>();
                for (final ConfigEntry e : ClientConfig.moduleList) {
                    final ConfigEntry current = e;
                    final String lowerCase = current.getLabel().toLowerCase();
                    final String lowerCase2 = this.searchField.b().toLowerCase();
                    if (lowerCase.contains(lowerCase2)) {
                        list.add(current);
                    }
                }
                entryList.setItems(list);
            } else {
                entryList.setItems(ClientConfig.moduleList);
            }
        }
    }

    @Override
    protected void a(final int mouseX, final int mouseY, final int button) throws IOException {
        super.a(mouseX, mouseY, button);
        listView.mouseClicked(RenderUtil.getMouseX(), RenderUtil.getMouseY(), button);
        this.searchField.a(mouseX, mouseY, button);
    }

    @Override
    public void a(final int mouseX, final int mouseY, final float partialTicks) {
        i();
        a(j.E, FilterListScreen.labels[0], l_2 / 2, 16, 16777215);
        cancelButton.n = (entryList.isSelectedEntry());
        super.a(mouseX, mouseY, partialTicks);
        RenderUtil.setupOrtho();
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        listView.update();
        GL11.glDisable(3042);
        j.I.l();
        searchField.g();
    }

    @Override
    public void g() {
        super.g();
        searchField.a();
    }

    @Override
    public void h() {
        super.h();
        ClientConfig.saveModuleSettings();
    }
}
