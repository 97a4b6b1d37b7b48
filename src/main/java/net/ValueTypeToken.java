/*
 * Captures the generic type Collection<GameProfile> as a Gson TypeToken, so that type can be read
 * back from JSON. It also keeps a reference to a NameFetchThread.
 */
package net;

import java.util.Collection;

import com.google.gson.reflect.TypeToken;
import com.mojang.authlib.GameProfile;

class ValueTypeToken extends TypeToken<Collection<GameProfile>> {
   final NameFetchThread owner;

   ValueTypeToken(NameFetchThread owner) {
      this.owner = owner;
   }
}
