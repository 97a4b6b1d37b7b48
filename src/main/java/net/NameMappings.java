/*
 * Keeps an in-memory list of two-element name pairs backed by a text file in the client directory.
 * reload replaces the list with the file's lines and save writes it back, so put and remove reach
 * the file only after save. Every lookup ignores case, and find and remove match either side of a
 * pair.
 */
package net;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NameMappings {

	private static final String[] strings = strs();
	private static final File mappingsFile = new File(ClientConfig.clientDir, strings[1]);
	/**
	 * Holds String[2] pairs, key first; getMappings returns this same list, so a caller's changes
	 * alter it directly.
	 */
	private static final List mappings = new ArrayList();

	private NameMappings() {}
	
	/**
	 * Clears before reading, so any pair absent from the file is dropped.
	 */
	public static void reload() {
		mappings.clear();
		Iterator itr = TextFileUtil.readLines(mappingsFile).iterator();
		while(itr.hasNext()) {
			String line = (String)itr.next();
			String from = line.substring(0, line.indexOf(""));
			String to = line.substring(line.indexOf("") + 1);
			mappings.add(new String[]{from, to});
		}
	}
	
	public static void save() {
		List lines = new ArrayList();
		Iterator itr = mappings.iterator();
		while(itr.hasNext()) {
			String[] entry = (String[])itr.next();
			lines.add(new StringBuilder()
					.append(entry[0])
					.append("")
					.append(entry[1])
					.toString());
		}
		TextFileUtil.writeLines(mappingsFile, lines);
	}
	
	/**
	 * Only the key side is compared; a match keeps its original key spelling and takes the new
	 * value, otherwise a new pair is appended.
	 */
	public static void put(String key, String value) {
		Iterator itr = mappings.iterator();
		while(itr.hasNext()) {
			String[] entry = (String[])itr.next();
			if(entry[0].equalsIgnoreCase(key)) {
				entry[1] = value;
				return;
			}
		}
		mappings.add(new String[]{key, value});
	}
	
	public static String[] find(String name) {
		Iterator itr = mappings.iterator();
		while(itr.hasNext()) {
			String[] entry = (String[])itr.next();
			if(entry[0].equalsIgnoreCase(name)
					|| entry[1].equalsIgnoreCase(name)) {
				return entry;
			}
		}
		return null;
	}
	
	/**
	 * Unlike find, which returns only the first match or null, every pair matching on either side
	 * is removed through the iterator.
	 */
	public static void remove(String name) {
		Iterator itr = mappings.iterator();
		while(itr.hasNext()) {
			String[] entry = (String[])itr.next();
			if(entry[0].equalsIgnoreCase(name)
					|| entry[1].equalsIgnoreCase(name)) {
				itr.remove();
			}
		}
	}
	
	/**
	 * Pairs apply in list order, each on the previous result, so a later key can match text an
	 * earlier value inserted; replaceAll reads the prefixed key as a regular expression and treats
	 * $ and backslash in the value specially.
	 */
	public static String applyMappings(String sheet) {
		Iterator itr = mappings.iterator();
		while(itr.hasNext()) {
			String[] entry = (String[])itr.next();
			String pattern = new StringBuilder()
					.append(strings[0])
					.append(entry[0])
					.toString();
			sheet = sheet.replaceAll(pattern, entry[1]);
		}
		return sheet;
	}

	public static List getMappings() {
		return mappings;
	}

	private static String[] strs() {
		return new String[]{decode(""), decode("")};
	}

	// undoes the XOR applied to the stored string constants
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		int i = 0;
		while(i < chars.length) {
			int key;
			switch(i % 5) {
				case 0:
					key = 92;
					break;
				case 1:
					key = 86;
					break;
				case 2:
					key = 88;
					break;
				case 3:
					key = 57;
					break;
				default:
					key = 117;
					break;
			}
			chars[i] = (char)(chars[i] ^ key);
			i++;
		}
		return new String(chars).intern();
	}
	
}
