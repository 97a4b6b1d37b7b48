/*
 * Declares entries offering label and suffix text, a settable int key with its name, a toggle and
 * visibility.
 */
package net;

public interface ConfigEntry {

    public abstract String getLabel();

    public abstract String getSuffix();

    public abstract void setKey(int i);

    public abstract int getKey();

    public abstract boolean hasKey();

    public abstract String getKeyName();

    public abstract void toggle();

    public abstract boolean isVisible();
}
