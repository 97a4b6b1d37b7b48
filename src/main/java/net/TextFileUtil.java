/*
 * Static helpers that read text from a file or a URL and write lines back to a file. Each reader
 * wraps its source in a BufferedReader and collects lines until readLine returns null. It prints
 * any exception and closes the reader in finally, so a failure returns whatever was read so far
 * instead of throwing. The writers print one line per element.
 */
package net;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TextFileUtil {
    private TextFileUtil() {
        super();
    }

    /**
     * Returns a raw List of String lines; a missing file gives an empty list plus a printed stack
     * trace.
     */
    public static List readLines(final File err) {
        final List list = new ArrayList();

        BufferedReader bufferedReader = null;
        try {
            String line;
            bufferedReader = new BufferedReader(new FileReader(err));
            while ( (line = bufferedReader.readLine()) != null ) {
                list.add(line);
            }
        }
        catch ( final Exception e ) {
            e.printStackTrace();
        }
        finally {
            try {
                if ( bufferedReader != null ) {
                    bufferedReader.close();
                }
            }
            catch ( final IOException ex ) {
                ex.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Lines are joined with no separator, since readLine strips line endings: a body of "a\nb"
     * comes back as "ab". If the read fails, the result is "" or the text read so far.
     */
    public static String readUrlText(final URL err) {
        String string = "";
        BufferedReader bufferedReader = null;
        try {
            String line;
            // InputStreamReader uses the platform default charset, not one taken from the
            // response.
            bufferedReader = new BufferedReader(new InputStreamReader(err.openConnection().getInputStream()));
            while ( (line = bufferedReader.readLine()) != null ) {
                string = new StringBuilder(String.valueOf(string)).append(line).toString();
            }
        }
        catch ( final Exception e ) {
            e.printStackTrace();
        }
        finally {
            try {
                if ( bufferedReader != null ) {
                    bufferedReader.close();
                }
            }
            catch ( final IOException ex ) {
                ex.printStackTrace();
            }
        }
        return string;
    }

    /**
     * Works like readUrlText, but keeps each line as its own list element.
     */
    public static List readUrlLines(final URL err) {
        final List list = new ArrayList();
        BufferedReader bufferedReader = null;

        try {
            String line;
            bufferedReader = new BufferedReader(new InputStreamReader(err.openConnection().getInputStream()));
            while ( (line = bufferedReader.readLine()) != null ) {
                list.add(line);
            }
        }
        catch ( final Exception e ) {
            e.printStackTrace();
        }
        finally {
            try {
                if ( bufferedReader != null ) {
                    bufferedReader.close();
                }
            }
            catch ( final IOException ex ) {
                ex.printStackTrace();
            }
        }

        return list;
    }

    public static void writeLines(final File file, final Collection list) {
        String[] array = new String[list.size()];
        // toArray into a String[] throws ArrayStoreException if any element is not a String.
        array = (String[]) list.toArray(array);
        writeLines(file, array);
    }

    public static void writeLines(final File file, final String[] lines) {
        PrintWriter printWriter = null;

        try {
            // FileWriter replaces an existing file's contents and uses the platform default
            // charset.
            printWriter = new PrintWriter(new FileWriter(file));
            for ( String s : lines ) {
                printWriter.println(s);
                // Flushing after every line means lines written before a failure are already in
                // the file.
                printWriter.flush();
            }
        }
        catch ( final Exception ex ) {
        }
        finally {
            // The writer is closed in finally whether or not writing succeeded.
            if ( printWriter != null ) {
                printWriter.close();
            }
        }
    }
}
