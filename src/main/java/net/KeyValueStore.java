package net;

public interface KeyValueStore {

    String[] getKeys();
    String[] getValues();
    String getName();
    void put(String key, String[] values);

}
