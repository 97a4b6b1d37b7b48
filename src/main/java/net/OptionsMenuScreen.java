/*
 * Shows an options screen of toggle buttons, one slider and links to other screens. Each click is
 * applied to ClientConfig or HudRegistry, and the buttons are then rebuilt so their labels show
 * the new state. c() lays out the buttons, and a(bd) records the clicked button and runs the
 * action for its id. b(int, int, int) then copies the slider's value into the line width. All
 * labels come from stringTable, which is filled when the class loads, and key repeat is switched
 * on in c() and off in h().
 */
package net;

import java.io.IOException;

import net.minecraft.nv;

import org.lwjgl.input.Keyboard;

public class OptionsMenuScreen extends net.minecraft.client.xd
{
    /**
     * Used by id 0 to return to the screen this one was opened from.
     */
    private net.minecraft.client.xd parentScreen;
    /**
     * Set by every click in a(bd), and cleared by b(int, int, int) only when it holds a
     * SliderButton.
     */
    private net.minecraft.client.bd selectedButton;

    public OptionsMenuScreen(net.minecraft.client.xd parentScreen)
    {
        this.parentScreen = parentScreen;
    }

    @Override
    public void c()
    {
        boolean flagEnabled = RuntimeFlags.enabled;
        Keyboard.enableRepeatEvents(true);
        // Clearing first lets c() run again after each toggle without stacking duplicate buttons.
        n.clear();

        // Two 150-wide columns with a 4-pixel gap. If l_2 is 400, col1X is 48 and col2X is 202, so
        // the left column ends at 198.
        int col1X = l_2 / 2 - 152;
        int col2X = l_2 / 2 + 2;
        int row1Y = m_2 / 6 + 96 - 6;
        int row2Y = m_2 / 6 + 120 - 6;
        int row3Y = m_2 / 6 + 144 - 6;

        // Rows step by 24 from m_2 / 6. With m_2 at 240 the base is 40, which puts these rows at
        // 28, 52, 76 and 100, and row1Y, row2Y and row3Y at 130, 154 and 178.
        int row1 = m_2 / 6 - 12;
        int row2 = m_2 / 6 - 12 + 24;
        int row3 = m_2 / 6 - 12 + 48;
        int row4 = m_2 / 6 - 12 + 72;

        n.add(new net.minecraft.client.bd(
            4,
            col2X,
            row2,
            150,
            20,
            OptionsMenuScreen.stringTable[6] + HudRegistry.getCurrent().getName()
        ));

        n.add(new net.minecraft.client.bd(
            3,
            col2X,
            row3,
            150,
            20,
            OptionsMenuScreen.stringTable[9] + getToggleLabel(ClientConfig.isInitialized())
        ));

        n.add(new net.minecraft.client.bd(
            5,
            col1X,
            row2,
            150,
            20,
            OptionsMenuScreen.stringTable[2] + getToggleLabel(ClientConfig.isClientFont())
        ));

        n.add(new net.minecraft.client.bd(
            13,
            col1X,
            row3,
            150,
            20,
            OptionsMenuScreen.stringTable[8]
        ));

        n.add(new net.minecraft.client.bd(
            14,
            col1X,
            row4,
            150,
            20,
            OptionsMenuScreen.stringTable[3]
        ));

        // Built outside the add call so that its n field can be set to false before it is added.
        net.minecraft.client.bd reloadButton = new net.minecraft.client.bd(
            1,
            col2X,
            row4,
            150,
            20,
            OptionsMenuScreen.stringTable[7]
        );
        reloadButton.n = false;
        n.add(reloadButton);

        // Id 12 is the only button that b(int, int, int) reads back. It is given 0.25F and 10.0F
        // alongside the current line width.
        n.add(new SliderButton(
            12,
            col2X,
            row1Y,
            OptionsMenuScreen.stringTable[5],
            OptionsMenuScreen.stringTable[5],
            0.25F,
            ClientConfig.getLineWidth(),
            10.0F
        ));

        n.add(new net.minecraft.client.bd(
            11,
            col1X,
            row1Y,
            150,
            20,
            OptionsMenuScreen.stringTable[11] + getToggleLabel(ClientConfig.isLineSmoothing())
        ));

        n.add(new net.minecraft.client.bd(
            6,
            col2X,
            row2Y,
            150,
            20,
            OptionsMenuScreen.stringTable[1]
        ));

        n.add(new net.minecraft.client.bd(
            7,
            col1X,
            row2Y,
            150,
            20,
            OptionsMenuScreen.stringTable[4]
        ));

        n.add(new net.minecraft.client.bd(
            15,
            col1X,
            row3Y,
            150,
            20,
            ""
        ));

        // Uses the constructor without width and height, and sits below the other rows at m_2 / 6
        // + 168.
        n.add(new net.minecraft.client.bd(
            0,
            l_2 / 2 - 100,
            m_2 / 6 + 168,
            OptionsMenuScreen.stringTable[10]
        ));

        if (!flagEnabled)
        {
            return;
        }

        // Runs only when the flag is set, so each rebuild of the buttons inverts nv.vb once.
        nv.vb = !nv.vb;
    }

    @Override
    protected void a(net.minecraft.client.bd button)
    {
        boolean flagEnabled = RuntimeFlags.enabled;
        // Recorded before the switch so that b(int, int, int) can find a slider that was clicked.
        selectedButton = button;

        // With the flag set, each action runs on into the ones after it.
        switch (button.m)
        {
            // Without the flag, each case performs its own action and returns. Ids 14 and 15
            // break, and an id with no case does nothing.
            case 0:
                j.a(parentScreen);
                if (!flagEnabled)
                {
                    return;
                }

            // Opens RemoteInfoScreen and then rebuilds this screen's buttons.
            case 1:
                j.a(new RemoteInfoScreen(this));
                c();
                if (!flagEnabled)
                {
                    return;
                }

            case 2:
                ClientConfig.setLineSmoothing(!ClientConfig.isLineSmoothing());
                c();
                if (!flagEnabled)
                {
                    return;
                }

            case 3:
                ClientConfig.setInitialized(!ClientConfig.isInitialized());
                c();
                if (!flagEnabled)
                {
                    return;
                }

            case 4:
                HudRegistry.cycleNext();
                c();
                if (!flagEnabled)
                {
                    return;
                }

            case 5:
                ClientConfig.setClientFont(!ClientConfig.isClientFont());
                c();
                if (!flagEnabled)
                {
                    return;
                }

            case 6:
                j.a(new FontSelectScreen(this));
                if (!flagEnabled)
                {
                    return;
                }

            case 7:
                j.a(new FilterListScreen(this));
                if (!flagEnabled)
                {
                    return;
                }

            case 8:
                c();
                if (!flagEnabled)
                {
                    return;
                }

            case 10:
                c();
                if (!flagEnabled)
                {
                    return;
                }

            case 11:
                ClientConfig.setLineSmoothing(!ClientConfig.isLineSmoothing());
                c();
                if (!flagEnabled)
                {
                    return;
                }

            case 13:
                HudRegistry.reload();
                if (!flagEnabled)
                {
                    return;
                }

            // Reached either by id 14 or by running on from the cases above. The break stops the
            // chain here, so ConfigScreen is not opened as well.
            case 14:
                j.a(new ParentScreen(this));
                break;

            case 15:
                j.a(new ConfigScreen(this));
                break;

            default:
                break;
        }
    }

    @Override
    protected void b(int x, int y, int button)
    {
        super.b(x, y, button);

        // A selection that is not a slider stays in place until the next click replaces it.
        if (selectedButton == null || !(selectedButton instanceof SliderButton))
        {
            return;
        }

        SliderButton slider = (SliderButton) selectedButton;

        // Only id 12 maps to a setting. Any other slider id leaves the config unchanged, but its
        // selection is still cleared.
        switch (slider.m)
        {
            case 12:
                ClientConfig.setLineWidth(slider.getValue());
                break;
        }

        selectedButton = null;
    }

    /**
     * Supplies the suffix for the toggle buttons with ids 3, 5 and 11: entry 13 when the setting
     * is on, and entry 12 otherwise.
     */
    private String getToggleLabel(boolean enabled)
    {
        if (enabled)
        {
            return OptionsMenuScreen.stringTable[13];
        }

        return OptionsMenuScreen.stringTable[12];
    }

    @Override
    public void h()
    {
        // Undoes the enableRepeatEvents(true) call made in c(), so key repeat does not stay on
        // after this screen.
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        super.i();

        super.a(mouseX, mouseY, partialTicks);

        // Draws stringTable[0] at x = l_2 / 2 and y = 16, after the superclass has drawn.
        a(
            q,
            stringTable[0],
            l_2 / 2,
            16,
            16777215
        );
    }

    /**
     * Both input overrides only pass their arguments on to the superclass.
     */
    @Override
    protected void a(char c, int i) throws IOException
    {
        super.a(c, i);
    }

    @Override
    protected void a(int x, int y, int i) throws IOException
    {
        super.a(x, y, i);
    }

    private static final String[] stringTable;

    // Each entry is XOR-decoded with a repeating five-value key.
    static
    {
        // Holds fourteen entries, one for each stringTable slot. Each entry is decoded in place
        // and then stored at the same index.
        String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
        stringTable = new String[14];

        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            int position = 0;

            while (position < chars.length)
            {
                int key;
                // The key cycle restarts at position 0 for every entry. For example, position 6 of
                // any entry gives 6 % 5 = 1, which selects key 118.
                switch (position % 5)
                {
                    case 0:
                        key = 126;
                        break;
                    case 1:
                        key = 118;
                        break;
                    case 2:
                        key = 68;
                        break;
                    case 3:
                        key = 55;
                        break;
                    default:
                        key = 41;
                        break;
                }
                chars[position] = (char) (chars[position] ^ key);
                position++;
            }

            // intern() stores the pooled copy of each decoded label.
            stringTable[index] = new String(chars).intern();
        }
    }
}
