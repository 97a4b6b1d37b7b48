package net;

// The start the game calls once its window and game object exist, and the saves at its end.
public class Client {

	public static void start() {
		ClientConfig.loadSettings();
		ModuleManager.registerModules();
		ClientConfig.addModule(new KeyBind());
		CommandDispatcher.registerCommands();
		new CommandPrefixFilter().register();
		ClientConfig.loadModuleSettings();
		ClientConfig.loadFriends();
		ClientConfig.loadKeyBinds();
		XrayModule.INSTANCE.loadKeys();
		NameMappings.reload();
		ModuleManager.loadConfig();
		HudRegistry.loadFromFile();
		new UrlStatusThread().start();
		new UrlFetchThread().start();
		new IgnoreListDownloader().start();
		Runtime.getRuntime().addShutdownHook(new ShutdownThread());
	}

	public static void shutdown() {
		ClientConfig.flushSettings();
		ClientConfig.saveFriends();
		ClientConfig.saveKeyBinds();
		ClientConfig.saveModuleSettings();
		HudRegistry.saveToFile();
		XrayModule.INSTANCE.saveKeys();
		ModuleManager.saveConfig();
	}
}
