package net;

import javax.swing.SwingUtilities;

// The typed login of the accounts screen: user name and password fields, and a button that signs in
// with them (LoginTask).
public class LoginScreen extends TextSetting implements Handler {
    private final TextElement usernameField = new TextElement();
    private final TextElement passwordField = new TextElement();
    private final StringSetting loginButton = new StringSetting("");

    public LoginScreen() {
        super("");
        addChild(usernameField);
        addChild(passwordField);
        addChild(loginButton);
        loginButton.addListener(this);
    }

    @Override
    public void handle(GuiElement element) {
        SwingUtilities.invokeLater(new LoginTask(this));
    }

    static TextElement usernameField(LoginScreen screen) {
        return screen.usernameField;
    }

    static TextElement passwordField(LoginScreen screen) {
        return screen.passwordField;
    }
}
