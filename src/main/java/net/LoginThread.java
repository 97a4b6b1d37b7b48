/*
 * Runnable that signs in with a stored username and password through MojangLogin.authenticate and
 * passes the resulting qrb to kb.N().a. It logs a gray message to AccountScreen, either
 * SUCCESS_MESSAGE or the exception text. Afterwards it clears the parent panel's selection.
 */
package net;

import com.mojang.authlib.exceptions.AuthenticationException;

import net.minecraft.ce;
import net.minecraft.client.kb;
import net.minecraft.qrb;

class LoginThread
implements Runnable {
    final AccountListPanel parent;
    private final String username;
    private final String password;

    private static final String SUCCESS_MESSAGE = decode("");

    // XOR-decodes an obfuscated literal with a five-character rolling key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 49;
                    break;
                case 1:
                    key = 55;
                    break;
                case 2:
                    key = 25;
                    break;
                case 3:
                    key = 74;
                    break;
                default:
                    key = 28;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    LoginThread(AccountListPanel parent, String username, String password) {
        this.parent = parent;
        this.username = username;
        this.password = password;
    }

    @Override
    public void run() {
        try {
            qrb session = MojangLogin.authenticate(this.username, this.password);
            kb.N().a(session);
            // The leading "" makes the whole expression string concatenation, and ce.RESET closes
            // the gray formatting.
            AccountScreen.log("" + ce.GRAY + SUCCESS_MESSAGE + ce.RESET);
        }
        catch (AuthenticationException e) {
            AccountScreen.log("" + ce.GRAY + e.getMessage() + ce.RESET);
        }
        // Runs after either logged outcome, so the panel shows no selected account.
        this.parent.setSelectedIndex(-1);
    }
}
