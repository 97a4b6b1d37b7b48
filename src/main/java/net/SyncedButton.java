package net;

class SyncedButton extends BooleanSetting {
    final SettingsScreen parentScreen;

    SyncedButton(final SettingsScreen screen, final String text, final String description) {
        super(text, description);
        parentScreen = screen;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        if (SettingsScreen.getMinecraft(parentScreen).t != null) {
            SettingsScreen.getMinecraft(parentScreen).u.h();
        }
        super.setEnabled(enabled);
    }
}
