/*
 * Runs one login attempt for a LoginScreen. It reads the username and password fields through the
 * screen's static accessors, authenticates, passes the resulting session to kb.N().a, and logs a
 * grey status line. A failed authentication logs the exception message in the same grey wrapper
 * instead, and other exceptions propagate out of run.
 */
package net;

import com.mojang.authlib.exceptions.AuthenticationException;

import net.minecraft.qrb;

class LoginTask implements Runnable
{
    /**
     * The screen whose fields supply the credentials; it is set once in the constructor.
     */
    final LoginScreen owner;
    private static final String statusMessage;
    
    // The message is kept XOR-encoded and decoded once when the class loads.
    static {
        final char[] charData = "".toCharArray();
        for (int charIndex = 0; charIndex < charData.length; charIndex++) {
            final int keyChar;
            switch (charIndex % 5) {
                case 0: {
                    keyChar = 111;
                    break;
                }
                case 1: {
                    keyChar = 52;
                    break;
                }
                case 2: {
                    keyChar = 63;
                    break;
                }
                case 3: {
                    keyChar = 109;
                    break;
                }
                default: {
                    keyChar = 82;
                    break;
                }
            }
            charData[charIndex] = (char)(charData[charIndex] ^ keyChar);
        }
        statusMessage = new String(charData).intern();
    }
    
    LoginTask(final LoginScreen owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        try {
            final qrb session = MojangLogin.authenticate(LoginScreen.usernameField(this.owner).getText(), LoginScreen.passwordField(this.owner).getText());
            net.minecraft.client.kb.N().a(session);
            // This line is logged only after the session call returns without throwing.
            AccountScreen.log(net.minecraft.ce.GRAY + LoginTask.statusMessage + net.minecraft.ce.RESET);
        }
        catch (AuthenticationException ex2) {
            // The logged text comes straight from the exception message.
            AccountScreen.log(net.minecraft.ce.GRAY + ex2.getMessage() + net.minecraft.ce.RESET);
        }
    }
}
