/*
 * Runs scripts in one script engine, picked by name at class load and shared by all callers,
 * exposing client objects and current player and screen values as globals. registerBindings
 * exposes the two shared objects; each evaluation, file load or function call first refreshes the
 * other globals. Functions a script defines stay callable later.
 */
package net;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import net.minecraft.client.kb;

public class ScriptRunner {

    /**
     * Must stay above the engine field, whose initializer reads entry 0 as the engine name.
     */
    private static final String[] strings = {
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode("")
    };

    public static boolean guard;

    /**
     * XORs each character with a key cycling through five values by index: index 7 uses the third
     * key, 2, since 7 % 5 = 2.
     */
    private static String decode(String encoded) {
        char[] buf = encoded.toCharArray();
        for (int i = 0; i < buf.length; i++) {
            int key = switch (i % 5) {
                case 0 -> 90;
                case 1 -> 100;
                case 2 -> 2;
                case 3 -> 125;
                default -> 99;
            };
            buf[i] = (char) (buf[i] ^ key);
        }
        return (new String(buf)).intern();
    }

    private static final ScriptEngine engine = createEngine();

    private static ScriptEngine createEngine() {
        ScriptEngineManager scriptEnginemanager = new ScriptEngineManager();
        return scriptEnginemanager.getEngineByName(strings[0]);
    }

    public static void registerBindings() {
        engine.put(strings[2], ClientApi.INSTANCE);
        engine.put(strings[1], RenderUtil.INSTANCE);
    }

    private static void updatePlayerBindings() {
        // With no player object, only the screen-centre globals are refreshed and earlier player
        // globals keep their last values.
        if (kb.N().y != null) {
            engine.put(strings[9], kb.N().y.a());
            engine.put(strings[4], (int) kb.N().y.m);
            engine.put(strings[5], (int) kb.N().y.n);
            engine.put(strings[8], (int) kb.N().y.o);
            engine.put(strings[7], kb.N().y.s);
            engine.put(strings[3], kb.N().y.t);
        }

        engine.put(strings[10], RenderUtil.getCenterX());
        engine.put(strings[6], RenderUtil.getCenterY());
    }

    public static Invocable evalScript(String input) {
        updatePlayerBindings();

        try {
            engine.eval(input);
        } catch (ScriptException scriptexception) {
            scriptexception.printStackTrace();
            return null;
        }

        // Returns the shared engine, not a per-script object.
        return (Invocable) engine;
    }

    public static Invocable loadScript(File file) {
        updatePlayerBindings();

        try (FileReader reader = new FileReader(file)) {
            engine.eval(reader);
        } catch (ScriptException scriptexception) {
            scriptexception.printStackTrace();
            return null;
        } catch (IOException ioexception) {
            ioexception.printStackTrace();
            return null;
        }

        return (Invocable) engine;
    }

    /**
     * Throws NoSuchMethodException if no evaluated script defines s.
     */
    public static void callFunction(String s, Object[] args) throws NoSuchMethodException, ScriptException {
        updatePlayerBindings();
        ((Invocable) engine).invokeFunction(s, args);
    }
}
