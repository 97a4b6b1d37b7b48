package net;

public abstract class CancellableEvent {
    private boolean cancelled;
    public static boolean globalEnabled;
    
    public CancellableEvent() {
        cancelled = false;
    }
    
    public boolean isCancelled() {
        return cancelled;
    }
    
    public void setCancelled(final boolean cancelled) {
        this.cancelled = cancelled;
    }
}
