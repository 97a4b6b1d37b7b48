package net;

public interface ConfigEntry {

    public abstract String getLabel();

    public abstract String getDescription();

    public abstract void setKey(int i);

    public abstract int getKey();

    public abstract boolean isEnabled();

    public abstract String getCategory();

    public abstract void toggle();

    public abstract boolean isVisible();
}
