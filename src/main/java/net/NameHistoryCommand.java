package net;

import java.net.URL;

import com.google.gson.Gson;
import com.mojang.authlib.GameProfile;

/**
 * The name-history command: looks up the names a player has had.
 */
public class NameHistoryCommand implements Command {
    public static boolean flag;
    public static boolean enabled;
    public static boolean verbose;

    @Override
    public String[] getAliases() {
        return new String[]{""};
    }

    @Override
    public String[] getUsages() {
        return new String[]{""};
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public void execute(String line, String[] args) {
        new NameFetchThread(this, args[0]).start();
    }

    // The UUID of a player name, read from the profile address
    static String requestUuid(NameHistoryCommand owner, String name) throws Exception {
        String json = TextFileUtil.readUrlText(new URL("" + name));
        return new Gson().fromJson(json, GameProfile.class).getId().toString();
    }
}
