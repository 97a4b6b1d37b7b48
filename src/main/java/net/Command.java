package net;

public interface Command {

    String[] getKeys();
    String[] getValues();
    String getName();
    void put(String key, String[] values);

}
