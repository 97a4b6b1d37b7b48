package net;

import javax.swing.SwingUtilities;

public class AccountListPanel extends ProgressElement {
    private final AccountScreen parent;
    private int selectedIndex = -1;
    private Stopwatch cooldown = new Stopwatch();

    public AccountListPanel(AccountScreen parent) {
        super(0, 0);
        this.parent = parent;
    }

    protected void drawEntry(Canvas canvas, int entryPos, String list, float[] elementBounds, boolean mouseX, boolean j, boolean d) {
        String x = "";
        String y = "";

        try {
            if (list.split(":").length >= 1) {
                x = list.split(":")[0];
                y = list.split(":")[1].replaceAll(".", "*");
            }

            final int left = (int) elementBounds[0];
            final int secondLeft = (int) elementBounds[0];
            canvas.drawEntry(getX(), getY(), entryPos, elementBounds, selectedIndex == entryPos, j, d);

            ClientConfig.drawStringWithShadow(x, left + 2, elementBounds[1] + 2.0F, 0xFFFFFF);
            ClientConfig.drawStringWithShadow(y, secondLeft + 2, elementBounds[1] + 12.0F, 0xCCCCCC);
        } catch (Exception e) {
            // Entries that fail to parse or draw are skipped
        }
    }

    public int getEntryHeight(String x) {
        return 22;
    }

    public void joinSelectedServer() {
        if (selectedIndex != -1) {
            String IP = (String) getItems().get(selectedIndex);
            String server = IP.split(":")[0];
            String IP2 = IP.split(":")[1];
            SwingUtilities.invokeLater(new LoginThread(this, server, IP2));
        }
    }

    public void removeSelectedEntry() {
        if (selectedIndex != -1) {
            getItems().remove(selectedIndex);
            selectedIndex = -1;
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    protected void onEntryClicked(int entry, String list, int mouseX, int mouseY) {

    }

    protected void handleClick(int entry, String list, float[] elementBounds, int mouseX, int mouseY, int j) {
        // A second click on the selected entry within 500 ms joins it
        if (selectedIndex == entry) {
            if (cooldown.elapsedMillis() < 500) {
                joinSelectedServer();
            }
        } else {
            selectedIndex = entry;
        }

        cooldown.reset();
    }

    @Override
    protected void onEntryAction(int entry, Object list, int mouseX, int mouseY) {
        onEntryClicked(entry, (String) list, mouseX, mouseY);
    }

    @Override
    protected void renderEntry(Canvas canvas, int entryPos, Object list, float[] elementBounds, boolean mouseX, boolean j, boolean d) {
        drawEntry(canvas, entryPos, (String) list, elementBounds, mouseX, j, d);
    }

    @Override
    protected void onEntryPressed(int entry, Object list, float[] elementBounds, int mouseX, int mouseY, int j) {
        handleClick(entry, (String) list, elementBounds, mouseX, mouseY, j);
    }

    @Override
    public int getItemHeight(Object entry) {
        return getEntryHeight((String) entry);
    }
}
