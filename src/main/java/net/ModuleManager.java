package net;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class ModuleManager
{
    private static final List modules;
    private static final List enabledModules;
    public static final File configFile;
    private static final XmlDocumentFile xmlConfig;
    
    public static void registerModules() {
        addModule(new AutoTool());
        addModule(new MultiHitModule());
        addModule(new AutoRespawn());
        addModule(new ChestEspModule());
        addModule(new FastPlaceModule());
        addModule(BoostModule.INSTANCE);
        addModule(XrayModule.INSTANCE);
        addModule(new MovementBoost());
        addModule(new StepModule());
        addModule(new FastLadderModule());
        addModule(new SpiderModule());
        addModule(new FullbrightModule());
        addModule(new SneakModule());
        addModule(new ChestStealerModule());
        addModule(GhostPlayer.INSTANCE);
        addModule(TextEntriesModule.INSTANCE);
        addModule(MovementModule.INSTANCE);
    }
    
    public static void loadConfig() {
        try {
            final NodeList nodeLst = xmlConfig.load().getElementsByTagName(ModuleManager.strings[1]);
            for (int i = 0; i < nodeLst.getLength(); i++) {
                final Node node = nodeLst.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    final Element element = (Element)node;
                    try {
                        final Module module = findModule(element.getAttribute(ModuleManager.strings[3]));
                        if (module != null) {
                            final boolean enabled = Boolean.parseBoolean(element.getAttribute(ModuleManager.strings[2]).toUpperCase());
                            for (int u = 0; u < module.getSettingCount(); u++) {
                                module.getSetting(u).load(element);
                            }
                            final boolean tooltipButton = module instanceof AbstractTooltipButton;
                            final boolean allowed = tooltipButton ? ClientConfig.isTargetingEnabled() : true;
                            if (allowed && module.isEnabled() != enabled) {
                                module.setEnabled(enabled);
                            }
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static void saveConfig() {
        xmlConfig.createDocument();
        final Element element = xmlConfig.createElement(ModuleManager.strings[0]);
        xmlConfig.appendElement(element);
        for (final Object entry : ModuleManager.modules) {
            final Module module = (Module)entry;
            final Element element2 = xmlConfig.createElement(ModuleManager.strings[1]);
            element.appendChild(element2);
            element2.setAttribute(ModuleManager.strings[3], module.getLabel());
            element2.setAttribute(ModuleManager.strings[2], Boolean.toString(module.isEnabled()));
            for (int u = 0; u < module.getSettingCount(); u++) {
                module.getSetting(u).save(element2);
            }
        }
        try {
            ModuleManager.xmlConfig.save();
        }
        catch (TransformerException transformerException) {
            transformerException.printStackTrace();
        }
    }
    
    public static void addModule(final Module module) {
        ModuleManager.modules.add(module);
        if (module instanceof BindableModule) {
            ModuleManager.enabledModules.add(module);
            ClientConfig.addModule((BindableModule)module);
        }
    }
    
    public static void removeModule(final Module module) {
        ModuleManager.modules.remove(module);
        if (module instanceof BindableModule) {
            ModuleManager.enabledModules.remove(module);
        }
    }
    
    public static List getModules() {
        return ModuleManager.modules;
    }
    
    public static List getEnabledModules() {
        return ModuleManager.enabledModules;
    }
    
    public static Module findModule(final String name) {
        for (int i = 0; i < ModuleManager.modules.size(); i++) {
            final Module module = (Module)ModuleManager.modules.get(i);
            if (module.getLabel().replaceAll(" ", "").equalsIgnoreCase(name.replaceAll(" ", ""))) {
                return module;
            }
        }
        return null;
    }
    
    private static final String[] strings;
    
    static {
        final String[] encrypted = {"", "", "", "", ""};
        strings = new String[encrypted.length];
        for (int i = 0; i < encrypted.length; i++) {
            strings[i] = decrypt(encrypted[i]);
        }
        modules = new ArrayList();
        enabledModules = new ArrayList();
        configFile = new File(ClientConfig.clientDir, ModuleManager.strings[4]);
        xmlConfig = new XmlDocumentFile(ModuleManager.configFile);
    }

    // XOR-decodes an obfuscated string literal with a rolling five-value key
    private static String decrypt(final String s) {
        final char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 21;
                    break;
                case 1:
                    key = 110;
                    break;
                case 2:
                    key = 96;
                    break;
                case 3:
                    key = 27;
                    break;
                default:
                    key = 13;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    
    private ModuleManager() {
        super();
    }
}
