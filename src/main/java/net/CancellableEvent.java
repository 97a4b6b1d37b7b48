package net;

public abstract class CancellableEvent {
    private boolean enabled;
    public static boolean globalEnabled;
    
    public CancellableEvent() {
        enabled = false;
    }
    
    public boolean getEnabled() {
        return enabled;
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
