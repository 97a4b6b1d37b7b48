package net;

public final class TextUtil {

    private TextUtil() {
    }

    public static boolean isInteger(String string) {
        try {
            Integer.parseInt(string);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // The text after the first count space-separated words
    public static String skipWords(String text, int count) {
        String[] parts = text.split(" ", count + 1);
        return parts.length > count ? parts[count] : "";
    }

    // The word at index (0 = the first)
    public static String getWord(String text, int index) {
        return text.split(" ")[index];
    }
}
