package net;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.ce;
import net.minecraft.ff;
import net.minecraft.jqb;
import net.minecraft.ppb;
import net.minecraft.client.kb;

import org.lwjgl.input.Keyboard;

public final class ClientConfig
{
	public static final String appTitle;
	public static final String appVersion;
	public static final String appAuthor;
	public static final String appWebsite;
	public static final File clientDir;
	public static final File friendsFile;
	public static final File keyBindsFile;
	public static final File moduleSettingsFile;
	public static final ConfigStore settings;
	public static final FontRenderer fontRenderer;
	public static final PacketEventBus packetEvents;
	public static final UpdateEventBus updateEvents;
	public static final RenderEventBus renderEvents;
	public static final RotationManager rotations;
	public static final String[] keyBinds;
	public static final List ignoredPlayers;
	public static final Set friends;
	public static final List<ConfigEntry> moduleList;
	private static boolean lineSmoothing;
	private static boolean targetingEnabled;
	private static boolean cachedTargetState;
	private static boolean clientFont;
	private static boolean initialized;
	private static float lineWidth;
	private static int updateStatus;
	private static Color accentColor;
	private static List<String> remoteInfo;
	private static String splashText;
	private static HudRegistry guiRenderer;
	public static final ClientConfig instance;
	public static boolean skipLoading;
	private static final String[] stringTable;
	
	private ClientConfig()
	{
		
	}
	
	public static void registerPacketListener(PacketListener listener)
	{
		packetEvents.register(listener);
	}
	
	public static void unregisterPacketListener(PacketListener listener)
	{
		packetEvents.unregister(listener);
	}
	
	public static void postPacketEvent(PacketEvent event)
	{
		packetEvents.post(event);
	}
	
	public static void registerMotionListener(UpdateListener listener)
	{
		updateEvents.register(listener);
	}
	
	public static void unregisterMotionListener(UpdateListener listener)
	{
		updateEvents.unregister(listener);
	}
	
	public static void postMotionEvent(UpdateEvent event)
	{
		updateEvents.post(event);
		
		// the rotation arbiter puts a requested rotation on the player for the motion update, then takes it off
		if (event.isPre())
		{
			rotations.onEnable();
			rotations.onTick();
		}
		else
			rotations.onDisable();
	}
	
	public static void registerRenderListener(RenderListener listener)
	{
		renderEvents.register(listener);
	}
	
	public static void unregisterRenderListener(RenderListener listener)
	{
		renderEvents.unregister(listener);
	}
	
	public static void postRenderEvent(RenderEvent event)
	{
		renderEvents.post(event);
	}
	
	public static void resetToDefaults()
	{
		settings.set(stringTable[10], Boolean.valueOf(true));
		setInitialized(true);
		setLineSmoothing(true);
		setLineWidth(1.0F);
		setFont(new Font(stringTable[9], 0, 18));
		setAntiAlias(true);
		setFractionalMetrics(false);
		resetAccentColor();
	}
	
	public static void flushSettings()
	{
		settings.save();
	}
	
	public static void loadSettings()
	{
		try
		{
			settings.load();
			lineSmoothing = settings.getBoolean(stringTable[2]);
			clientFont = settings.getBoolean(stringTable[3]);
			lineWidth = settings.getFloat(stringTable[0]);
			
			if (lineWidth <= 0.0F)
				lineWidth = 1.0F;
		}
		catch (ff f)
		{
			throw f;
		}
		
		fontRenderer.setFont(getFont());
		fontRenderer.setAntiAlias(isAntiAlias());
		fontRenderer.setFractionalMetrics(isFractionalMetrics());
		accentColor = new Color(settings.getInt(stringTable[6]), settings.getInt(stringTable[4]), settings.getInt(stringTable[5]), 167);
	}
	
	public static void addProperty(Property property)
	{
		settings.addProperty(property);
	}
	
	public static void removeProperty(Property property)
	{
		settings.removeProperty(property);
	}
	
	public static boolean isLineSmoothing()
	{
		return lineSmoothing;
	}
	
	public static void setLineSmoothing(boolean enabled)
	{
		lineSmoothing = enabled;
		settings.set(stringTable[2], Boolean.valueOf(enabled));
	}
	
	public static List<String> getRemoteInfo()
	{
		return remoteInfo;
	}
	
	public static void setRemoteInfo(List<String> list)
	{
		remoteInfo = list;
	}
	
	public static String getSplashText()
	{
		return splashText;
	}
	
	public static void setSplashText(String text)
	{
		splashText = text;
	}
	
	public static boolean isTargetingEnabled()
	{
		return targetingEnabled;
	}
	
	public static void setTargetingEnabled(boolean enabled)
	{
		targetingEnabled = enabled;
	}
	
	public static float getLineWidth()
	{
		return lineWidth;
	}
	
	public static void setLineWidth(float value)
	{
		lineWidth = value;
		settings.set(stringTable[0], Float.valueOf(value));
	}
	
	public static boolean isInitialized()
	{
		return initialized;
	}
	
	public static void setInitialized(boolean value)
	{
		initialized = value;
	}
	
	public static boolean isClientFont()
	{
		return clientFont;
	}
	
	public static void setClientFont(boolean value)
	{
		clientFont = value;
		settings.set(stringTable[3], Boolean.valueOf(value));
	}
	
	public static int getUpdateStatus()
	{
		return updateStatus;
	}
	
	public static void setUpdateStatus(int value)
	{
		updateStatus = value;
	}
	
	public static void addIgnoredPlayer(String name)
	{
		ignoredPlayers.add(name.toLowerCase());
	}
	
	public static void removeIgnoredPlayer(String name)
	{
		ignoredPlayers.remove(name.toLowerCase());
	}
	
	public static boolean isIgnoredPlayer(String name)
	{
		return ignoredPlayers.contains(name.toLowerCase());
	}
	
	public static boolean isTargetingActive()
	{
		boolean cached;
		
		try
		{
			cached = cachedTargetState;
		}
		catch (ff f)
		{
			throw f;
		}
		
		if (!cached)
		{
			boolean matched = false;
			
			try
			{
				if (kb.N().Y() != null)
					try
					{
						if (ignoredPlayers.contains(kb.N().Y().c().toLowerCase()))
							matched = true;
					}
					catch (ff f)
					{
						throw f;
					}
					
				cachedTargetState = matched;
			}
			catch (ff f)
			{
				throw f;
			}
		}
		
		try
		{
			if (cachedTargetState)
				return true;
			
			return targetingEnabled;
		}
		catch (ff f)
		{
			throw f;
		}
	}
	
	public static Color getAccentColor()
	{
		return accentColor;
	}
	
	public static void setAccentColor(Color color)
	{
		accentColor = color;
		settings.set(stringTable[6], Integer.valueOf(color.getRed()));
		settings.set(stringTable[4], Integer.valueOf(color.getGreen()));
		settings.set(stringTable[5], Integer.valueOf(color.getBlue()));
	}
	
	public static void resetAccentColor()
	{
		setAccentColor(new Color(0, 167, 255, 167));
	}
	
	public static HudRegistry getGuiRenderer()
	{
		return guiRenderer;
	}
	
	public static void loadFriends()
	{
		friends.clear();
		friends.addAll(TextFileUtil.readLines(friendsFile));
	}
	
	public static void saveFriends()
	{
		TextFileUtil.writeLines(friendsFile, friends);
	}
	
	public static void loadKeyBinds()
	{
		// with skipLoading set, only the first hasNext check is skipped
		boolean skipFirstCheck = skipLoading;
		Iterator iterator = TextFileUtil.readLines(keyBindsFile).iterator();
		
		while (skipFirstCheck || iterator.hasNext())
		{
			skipFirstCheck = false;
			String line = (String) iterator.next();
			
			try
			{
				int keyIndex = Keyboard.getKeyIndex(line.substring(0, line.indexOf("")));
				keyBinds[keyIndex] = line.substring(line.indexOf("") + 1);
			}
			catch (Exception e)
			{
				// Skip malformed keybind entries
			}
		}
	}
	
	public static void saveKeyBinds()
	{
		// with skipLoading set, only the first bounds check is skipped
		boolean skipFirstCheck = skipLoading;
		List lines = new ArrayList();
		int index = 0;
		
		while (skipFirstCheck || index < keyBinds.length)
		{
			skipFirstCheck = false;
			String command = keyBinds[index];
			
			if (command != null)
				lines.add(new StringBuilder(String.valueOf(Keyboard.getKeyName(index))).append("").append(command).toString());
			
			++index;
		}
		
		TextFileUtil.writeLines(keyBindsFile, lines);
	}
	
	public static void loadModuleSettings()
	{
		// with skipLoading set, each loop skips only its first check
		boolean skipChecks = skipLoading;
		Iterator iterator = TextFileUtil.readLines(moduleSettingsFile).iterator();
		boolean skipFirstCheck = skipChecks;
		
		while (skipFirstCheck || iterator.hasNext())
		{
			skipFirstCheck = false;
			String line = (String) iterator.next();
			
			try
			{
				String label = line.substring(0, line.indexOf(""));
				int key = Integer.parseInt(line.substring(line.indexOf("") + 1));
				int index = 0;
				boolean skipFirstInnerCheck = skipChecks;
				
				while (skipFirstInnerCheck || index < moduleList.size())
				{
					skipFirstInnerCheck = false;
					ConfigEntry entry = (ConfigEntry) moduleList.get(index);
					
					if (entry.getLabel().equals(label))
						entry.setKey(key);
					
					++index;
				}
			}
			catch (Exception e)
			{
				// Skip malformed module setting entries
			}
		}
	}
	
	public static void saveModuleSettings()
	{
		boolean skipChecks = skipLoading;
		List lines = new ArrayList();
		int index = 0;
		boolean skipFirstCheck = skipChecks;
		
		while (skipFirstCheck || index < moduleList.size())
		{
			skipFirstCheck = false;
			ConfigEntry entry;
			
			try
			{
				entry = (ConfigEntry) moduleList.get(index);
			}
			catch (ff f)
			{
				throw f;
			}
			
			lines.add(new StringBuilder(String.valueOf(entry.getLabel())).append("").append(entry.getKey()).toString());
			++index;
		}
		
		// with skipLoading set, saving fails instead of writing the file
		if (skipChecks)
			throw new ClassCastException();
		
		TextFileUtil.writeLines(moduleSettingsFile, lines);
	}
	
	public static void toggleModuleById(int moduleId)
	{
		// with skipLoading set, the first hasNext check is skipped and the loop never returns
		boolean skipChecks = skipLoading;
		Iterator iterator = moduleList.iterator();
		boolean skipFirstCheck = skipChecks;
		
		while (true)
		{
			if (!skipFirstCheck && !iterator.hasNext())
			{
				if (!skipChecks)
					return;
				
				continue;
			}
			
			skipFirstCheck = false;
			ConfigEntry entry = (ConfigEntry) iterator.next();
			
			if (entry.getKey() == moduleId)
				entry.toggle();
		}
	}
	
	public static void addFriend(String name)
	{
		try
		{
			if (!isFriend(name))
				friends.add(name.toLowerCase());
		}
		catch (ff f)
		{
			throw f;
		}
	}
	
	public static void removeFriend(String name)
	{
		try
		{
			if (isFriend(name))
				friends.remove(name.toLowerCase());
		}
		catch (ff f)
		{
			throw f;
		}
	}
	
	public static boolean isFriend(String name)
	{
		return friends.contains(name.toLowerCase());
	}
	
	public static float drawStringWithShadow(String text, double x, double y, int color)
	{
		return fontRenderer.drawStringWithShadow(text, x, y, color);
	}
	
	public static float drawString(String text, double x, double y, int color)
	{
		return fontRenderer.drawString(text, x, y, color);
	}
	
	public static int getTextWidth(String text)
	{
		return fontRenderer.getStringWidth(text);
	}
	
	public static int getTextHeight(String text)
	{
		return fontRenderer.getStringHeight(text);
	}
	
	public static FontRenderer getFontRenderer()
	{
		return fontRenderer;
	}
	
	private static File getClientDirectory()
	{
		File dir = new File(kb.N().T, stringTable[13]);
		
		try
		{
			if (!dir.exists())
				dir.mkdirs();
			
			return dir;
		}
		catch (ff f)
		{
			throw f;
		}
	}
	
	private static File getSettingsFile()
	{
		File file = new File(clientDir, stringTable[14]);
		
		try
		{
			if (file.exists())
				return file;
			
			try
			{
				file.createNewFile();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			
			return file;
		}
		catch (ff f)
		{
			throw f;
		}
	}
	
	public static void sendChatMessage(String message)
	{
		try
		{
			if (kb.N().y != null)
				printChatLine(new ppb(ce.DARK_GREEN + stringTable[8] + ce.RESET + message));
		}
		catch (ff f)
		{
			throw f;
		}
	}
	
	public static void printChatLine(jqb message)
	{
		kb.N().O.e().a(message);
	}
	
	public static void setFont(Font font)
	{
		settings.setString(stringTable[12], font.getFontName());
		settings.set(stringTable[11], Integer.valueOf(font.getSize()));
	}
	
	public static Font getFont()
	{
		return new Font((String) settings.get(stringTable[12]), Font.PLAIN, settings.getInt(stringTable[11]));
	}
	
	public static void setFractionalMetrics(boolean enabled)
	{
		settings.set(stringTable[7], Boolean.valueOf(enabled));
	}
	
	public static boolean isFractionalMetrics()
	{
		return settings.getBoolean(stringTable[7]);
	}
	
	public static void setAntiAlias(boolean enabled)
	{
		settings.set(stringTable[1], Boolean.valueOf(enabled));
	}
	
	public static boolean isAntiAlias()
	{
		return settings.getBoolean(stringTable[1]);
	}
	
	public static void addModule(ConfigEntry module)
	{
		moduleList.add(module);
	}
	
	// XOR-decodes an obfuscated string constant
	private static String decode(String value)
	{
		char[] chars = value.toCharArray();
		int index = 0;
		
		while (index < chars.length)
		{
			int key;
			
			switch (index % 5)
			{
				case 0:
				{
					key = 97;
					break;
				}
				case 1:
				{
					key = 23;
					break;
				}
				case 2:
				{
					key = 40;
					break;
				}
				case 3:
				{
					key = 14;
					break;
				}
				default:
				{
					key = 49;
					break;
				}
			}
			
			chars[index] = ((char) (chars[index] ^ key));
			
			++index;
		}
		
		return new String(chars).intern();
	}
	
	static
	{
		String[] strings = new String[19];
		appVersion = decode("");
		appTitle = decode("");
		appAuthor = decode("");
		appWebsite = decode("");
		strings[0] = decode("");
		strings[1] = decode("");
		strings[2] = decode("");
		strings[3] = decode("");
		strings[4] = decode("");
		strings[5] = decode("");
		strings[6] = decode("");
		strings[7] = decode("");
		strings[8] = decode("");
		strings[9] = decode("");
		strings[10] = decode("");
		strings[11] = decode("");
		strings[12] = decode("");
		strings[13] = decode("");
		strings[14] = decode("");
		strings[15] = decode("");
		strings[16] = decode("");
		strings[17] = decode("");
		strings[18] = decode("");
		
		stringTable = strings;
		clientDir = getClientDirectory();
		friendsFile = new File(clientDir, stringTable[18]);
		keyBindsFile = new File(clientDir, stringTable[17]);
		moduleSettingsFile = new File(clientDir, stringTable[16]);
		settings = new ConfigStore(stringTable[15], getSettingsFile());
		fontRenderer = new FontRenderer(new Font(stringTable[9], 0, 18), true, false);
		packetEvents = new PacketEventBus();
		updateEvents = new UpdateEventBus();
		renderEvents = new RenderEventBus();
		rotations = new RotationManager();
		keyBinds = new String[256];
		ignoredPlayers = new ArrayList();
		friends = new HashSet();
		moduleList = new ArrayList<ConfigEntry>();
		initialized = true;
		updateStatus = -2;
		accentColor = new Color(0, 167, 255, 167);
		remoteInfo = null;
		splashText = null;
		instance = new ClientConfig();
	}
}
