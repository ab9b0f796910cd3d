/*
 * Stores values in SharedPreferences as encrypted JSON behind a type header, and reads them back.
 * The constructor takes each dependency from the holder; when one is absent it creates a default
 * and writes it back into the holder, so later users of the same holder share it. put serializes
 * the value with Gson, encrypts it under the key, prefixes class names and a type marker, and
 * commits the result; a null value removes the key instead. get splits that header, loads the
 * named classes, decrypts the text after '@', and hands both to the deserializer. A missing key, a
 * failed decryption or a failed deserialization makes get return null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class EncryptedPreferences implements SecureStore {
   public final AnalyticsTracker crypto;
   public final Hawk2Preferences preferences;
   public final TypedJsonDecoder serializer;
   public final ActionHolder typeResolver;
   public final NavAction2 logger;

   /**
    * If the holder has no crypto, a KeystoreCrypto is tried first; when its init returns false, a
    * CoroutineUtils2 instance replaces it in the holder.
    */
   public EncryptedPreferences(ApplicationHolder holder) {
      AnalyticsTracker analytics = holder.analytics;
      Context context = holder.appContext;
      if (analytics == null) {
         KeystoreCrypto keystoreCrypto = new KeystoreCrypto(context);
         holder.analytics = keystoreCrypto;
         if (!keystoreCrypto.init()) {
            holder.analytics = new CoroutineUtils2();
         }
      }

      this.crypto = holder.analytics;
      if (holder.apiService == null) {
         Hawk2Preferences storage = new Hawk2Preferences(context);
         holder.apiService = storage;
      }

      this.preferences = holder.apiService;
      // A preset settings parser is reused for the decoder; otherwise a plain Gson parser is
      // created and stored in the holder.
      if (holder.repository == null) {
         if (holder.settings == null) {
            Gson gson = new Gson();
            holder.settings = new GsonParser(gson);
         }

         TypedJsonDecoder decoder = new TypedJsonDecoder(holder.settings);
         holder.repository = decoder;
      }

      this.serializer = holder.repository;
      if (holder.locationProvider == null) {
         if (holder.dataStore == null) {
            holder.dataStore = new RxJavaExceptions();
         }

         ActionHolder resolver = new ActionHolder(holder.dataStore);
         holder.locationProvider = resolver;
      }

      this.typeResolver = holder.locationProvider;
      // Covers the case where locationProvider was already set, so the branch above never created
      // a dataStore.
      if (holder.dataStore == null) {
         holder.dataStore = new RxJavaExceptions();
      }

      this.logger = holder.dataStore;
      // null checks on the resolved dependencies
      this.crypto.getClass();
      this.logger.getClass();
   }

   /**
    * Dereferences logger, so a null logger fails with NullPointerException; put and get call it
    * between their steps.
    */
   public final void checkNotNull() {
      this.logger.getClass();
   }

   @Override
   public final boolean put(String key, String value) {
      this.checkNotNull();
      // A null value deletes the key instead of storing anything, and the commit result is
      // returned.
      if (value == null) {
         this.checkNotNull();
         return this.preferences.sharedPreferences.edit().remove(key).commit();
      } else {
         // The value is serialized to JSON first; only the encrypted JSON is stored.
         String typeResolverInfo = this.serializer.parser.gson.toJson(value);
         this.checkNotNull();
         if (typeResolverInfo == null) {
            this.checkNotNull();
            return false;
         } else {
            String encryptedData = null;
            // An encryption failure is printed and turns into a false return below instead of
            // propagating.
            try {
               encryptedData = this.crypto.encrypt(key, typeResolverInfo);
               this.checkNotNull();
            } catch (Exception e) {
               e.printStackTrace();
            }

            if (encryptedData == null) {
               this.checkNotNull();
               return false;
            } else {
               this.typeResolver.getClass();
               // An encrypted result that is empty or only whitespace throws instead of returning
               // false.
               if (encryptedData.trim().length() == 0) {
                  throw new NullPointerException("Cipher text should not be null or empty");
               } else {
                  // The header records element class names so get can rebuild the value; an empty
                  // collection records an empty name.
                  String secondClassName = "";
                  String firstClassName;
                  char typeMarker;
                  if (List.class.isAssignableFrom(value.getClass())) {
                     List list = (List) (Object) value;
                     firstClassName = !list.isEmpty() ? list.get(0).getClass().getName() : "";
                     typeMarker = '1';
                  } else if (Map.class.isAssignableFrom(value.getClass())) {
                     Map map = (Map) (Object) value;
                     Iterator iterator;
                     if (!map.isEmpty() && (iterator = map.entrySet().iterator()).hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        firstClassName = entry.getKey().getClass().getName();
                        secondClassName = entry.getValue().getClass().getName();
                     } else {
                        firstClassName = "";
                     }

                     typeMarker = '2';
                  } else if (Set.class.isAssignableFrom(value.getClass())) {
                     Set set = (Set) (Object) value;
                     Iterator iterator;
                     if (!set.isEmpty() && (iterator = set.iterator()).hasNext()) {
                        firstClassName = iterator.next().getClass().getName();
                     } else {
                        firstClassName = "";
                     }

                     typeMarker = '3';
                  } else {
                     firstClassName = value.getClass().getName();
                     typeMarker = '0';
                  }

                  // For a String value this yields "java.lang.String##0V@" followed by the cipher
                  // text; get splits on '#' and takes the cipher text after the first '@' of the
                  // last part.
                  encryptedData = firstClassName + "#" + secondClassName + "#" + typeMarker + "V@" + encryptedData;
                  this.checkNotNull();
                  if (encryptedData == null) {
                     this.checkNotNull();
                     return false;
                  } else {
                     this.preferences.getClass();
                     // commit writes synchronously, so the boolean returned says whether the write
                     // reached storage.
                     if (this.preferences.sharedPreferences.edit().putString(key, encryptedData).commit()) {
                        this.checkNotNull();
                        return true;
                     } else {
                        this.checkNotNull();
                        return false;
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final <T> T get(String key) {
      this.checkNotNull();
      SharedPreferences sharedPreferences = this.preferences.sharedPreferences;
      Object deserializable = null;
      String encryptedDataWithType = sharedPreferences.getString(key, null);
      this.checkNotNull();
      if (encryptedDataWithType == null) {
         this.checkNotNull();
         return null;
      } else {
         ActionHolder resolver = this.typeResolver;
         resolver.getClass();
         // Part 0 holds the first class name, part 1 the second, part 2 starts with the type
         // marker, and the last part carries the cipher text; "java.lang.String##0V@abc" splits
         // into three parts with marker '0'.
         String[] parts = encryptedDataWithType.split("#");
         char dataType = parts[2].charAt(0);
         String keyClassName = parts[0];
         Object action = resolver.action;
         Class keyClass;
         // An empty or unknown class name leaves the class null instead of failing the read.
         if (keyClassName != null && keyClassName.length() != 0) {
            try {
               keyClass = Class.forName(keyClassName);
            } catch (ClassNotFoundException e) {
               e.getMessage();
               action.getClass();
               keyClass = null;
            }
         } else {
            keyClass = null;
         }

         String valueClassName = parts[1];
         Class valueClass;
         if (valueClassName != null && valueClassName.length() != 0) {
            try {
               valueClass = Class.forName(valueClassName);
            } catch (ClassNotFoundException e) {
               e.getMessage();
               action.getClass();
               valueClass = null;
            }
         } else {
            valueClass = null;
         }

         String cipherPart = parts[parts.length - 1];
         // Uses the first '@', so the "V@" prefix is dropped and any later '@' stays part of the
         // cipher text.
         int delimiterIndex = cipherPart.indexOf('@');
         if (delimiterIndex == -1) {
            throw new IllegalArgumentException("Text should contain delimiter");
         } else {
            String cipherText = cipherPart.substring(delimiterIndex + 1);
            CharClassPair dataInfo = new CharClassPair(dataType, cipherText, keyClass, valueClass);
            this.checkNotNull();

            String decryptedData = null;
            // A decryption error is swallowed and leads to a null return.
            try {
               decryptedData = this.crypto.decrypt(key, cipherText);
               this.checkNotNull();
            } catch (Exception e) {
               e.getMessage();
               this.checkNotNull();
            }

            if (decryptedData == null) {
               this.checkNotNull();
               return null;
            } else {
               // A deserialization error is swallowed too, leaving the result null.
               try {
                  deserializable = this.serializer.deserialize(decryptedData, dataInfo);
                  Objects.toString(deserializable);
                  this.checkNotNull();
               } catch (Exception e) {
                  this.checkNotNull();
               }

               // Unchecked cast: a wrong T at the call site surfaces there as ClassCastException.
               return (T) deserializable;
            }
         }
      }
   }
}
