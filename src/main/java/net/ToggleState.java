package net;

public abstract class ToggleState {
    private boolean enabled;
    public static boolean globalEnabled;
    
    public ToggleState() {
        enabled = false;
    }
    
    public boolean getEnabled() {
        return enabled;
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
