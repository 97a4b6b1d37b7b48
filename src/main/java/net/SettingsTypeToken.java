package net;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class SettingsTypeToken extends TypeToken<HashMap<String, Object>> {
   final ConfigStore SettingsFolder;

   SettingsTypeToken(ConfigStore world) {
      this.SettingsFolder = world;
   }
}
