package net;

import com.mojang.authlib.Agent;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;
import com.mojang.authlib.yggdrasil.YggdrasilUserAuthentication;

import java.net.Proxy;

import net.minecraft.qrb;

/**
 * Handles the low level authenticating interaction with Mojang's login servers.
 */
public final class MojangLogin {

    private static final String SESSION_TYPE;

    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 3;
                    break;
                case 1:
                    key = 127;
                    break;
                case 2:
                    key = 60;
                    break;
                case 3:
                    key = 125;
                    break;
                default:
                    key = 33;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        SESSION_TYPE = new String(chars).intern();
    }

    private MojangLogin() {
    }

    public static qrb authenticate(String username, String password) throws AuthenticationException {
        YggdrasilAuthenticationService   service        = new YggdrasilAuthenticationService(Proxy.NO_PROXY, "");
        YggdrasilUserAuthentication      userAuth       = (YggdrasilUserAuthentication)service.createUserAuthentication(Agent.MINECRAFT);
        userAuth.setUsername(username);
        userAuth.setPassword(password);

        userAuth.logIn();

        return new qrb(
                userAuth.getSelectedProfile()
                        .getName(),
                userAuth.getSelectedProfile()
                        .getId()
                        .toString(),
                userAuth.getAuthenticatedToken(),
                SESSION_TYPE
        );
    }
}
