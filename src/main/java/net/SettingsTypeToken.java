package net;

import com.google.gson.reflect.TypeToken;

class SettingsTypeToken extends TypeToken {
   final SettingsStore SettingsFolder;

   SettingsTypeToken(SettingsStore world) {
      this.SettingsFolder = world;
   }
}
