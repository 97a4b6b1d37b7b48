package net;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class SettingsTypeToken extends TypeToken<HashMap<String, Object>> {
   final ConfigStore owner;

   SettingsTypeToken(ConfigStore owner) {
      this.owner = owner;
   }
}
