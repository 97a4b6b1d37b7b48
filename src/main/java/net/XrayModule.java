/*
 * A world module bound to key 45. Enabling it saves mc.R.md and sets it to 10; disabling puts the
 * saved value back. It also holds one flag per id in a 4096-entry table. The flags are read by
 * isKeyDown and isKeyHeld and changed by setKeyDown, setKeyUp, toggleKey and clearAll. loadKeys
 * and saveKeys keep the flags in a text file, one set id per line. getAlpha turns the opacity
 * setting into an alpha from 0 to 255.
 */
package net;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.minecraft.gf;
import net.minecraft.client.kb;

public final class XrayModule extends BindableModule {
    private static final String[] strings = {
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode("")
    };

    /**
     * XORs each character with a key that repeats every five positions and interns the result.
     */
    private static String decode(String encoded) {
        char[] buf = encoded.toCharArray();
        for (int i = 0; i < buf.length; i++) {
            int key = switch (i % 5) {
                case 0 -> 29;
                case 1 -> 55;
                case 2 -> 50;
                case 3 -> 124;
                default -> 64;
            };

            buf[i] = (char) (buf[i] ^ key);
        }
        return (new String(buf)).intern();
    }

    private XrayModule() {
        super(strings[4], 45);
        setSuffix(strings[0]);
        setDescription(strings[3]);
        setAliases(
                new String[] {
                strings[7],
                strings[2],
                ""
                });
        setCategory(Category.WORLD);
        // Instance field initializers run before the constructor body, so opacitySetting is
        // already built when it is added here.
        addSettings(
                new Setting[] {
                opacitySetting
                });
    }

    /**
     * Declared after strings, so static initialization fills strings before this constructor reads
     * from it. keysFile is created as part of building this instance, so ClientConfig.clientDir
     * must be ready by then.
     */
    public static final XrayModule INSTANCE = new XrayModule();
    private final FloatSetting opacitySetting = new SubButton(this, strings[5],
            5F, 70F, 100F, 1F, strings[6]);
    private final File keysFile = new File(ClientConfig.clientDir, strings[1]);
    /**
     * Indexed directly by id, so only ids 0 to 4095 are accepted.
     */
    private boolean[] keyStates = new boolean[4096];
    private final int[] sortedKeys = new int[] {};
    public static int guard;
    private float savedGamma;

    @Override
    protected void onEnable() {
        // Keeps the value from before enabling so onDisable can restore it.
        savedGamma = mc.R.md;
        mc.R.md = 10.0F;
    }

    @Override
    protected void onDisable() {
        mc.R.md = savedGamma;
    }

    public int getPriority() {
        return 0;
    }

    @Override
    public void toggle2() {
        super.toggle2();
        kb.N().u.h();
    }

    static kb getGame(XrayModule module) {
        return mc;
    }

    public boolean isKeyDown(int key) {
        // A key outside 0..4095 throws ArrayIndexOutOfBoundsException.
        return keyStates[key];
    }

    public boolean isBindingDown(gf bind) {
        // Looks up the flag at the id that gf.a gives for bind.
        return isKeyDown(gf.a(bind));
    }

    public int getAlpha() {
        // Opacity 70 gives (int)(0.7*255) = 178, and 100 gives 255. A result of 11 or less, or a
        // disabled module, returns 255 instead.
        int optimizedAlpha = (int)((opacitySetting.getValue() / 100f) * 255f);
        return isEnabled() && optimizedAlpha > 11 ? optimizedAlpha : 255;
    }

    public boolean isInKeyList(int key) {
        // sortedKeys is an empty array, so binarySearch returns a negative number and this is
        // false for every key.
        return Arrays.binarySearch(sortedKeys, key) >= 0;
    }

    public boolean isKeyHeld(int key) {
        return keyStates[key];
    }

    public void setKeyDown(int key) {
        keyStates[key] = true;
    }

    public void setKeyUp(int key) {
        keyStates[key] = false;
    }

    public void clearAll() {
        for (int index = 0; index < keyStates.length; index++) {
            keyStates[index] = false;
        }
    }

    public void loadKeys() {
        try {
            // When the file is missing it is only created, and the current flags are left as they
            // are.
            if (!keysFile.exists())
                keysFile.createNewFile();
            else {
                // Clearing first makes the file's ids replace the current set rather than add to
                // it.
                clearAll();
                final Iterator<String> iter = TextFileUtil.readLines(keysFile)
                        .iterator();
                while (iter.hasNext()) {
                    final String line = iter.next();
                    try {
                        // A line that is not an integer or is outside 0..4095 is printed and
                        // skipped, and the remaining lines still load.
                        keyStates[Integer.parseInt(line)] = true;
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    public void saveKeys() {
        // A failure to create the file is printed, and writing is still attempted.
        if (!keysFile.exists())
            try {
                keysFile.createNewFile();
            } catch (final IOException e1) {
                e1.printStackTrace();
            }
        final List<String> list = new ArrayList<>();
        // Ids are written in ascending order. For example, flags set at 3 and 10 give the two
        // lines "3" and "10".
        for (int index = 0; index < keyStates.length; index++) {
            if (keyStates[index])
                list.add(String.valueOf(index));
        }
        TextFileUtil.writeLines(keysFile, list);
    }

    public void toggleKey(int key) {
        keyStates[key] = !keyStates[key];
    }

}
