/*
 * Defines a named action with aliases and usage strings, executed with a key and values.
 */
package net;

public interface Command {

    String[] getAliases();
    String[] getUsages();
    String getName();
    void execute(String key, String[] values);

}
