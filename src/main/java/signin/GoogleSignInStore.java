/*
 * Reads a stored Google sign-in account from a private SharedPreferences file through one shared
 * instance. getInstance creates that instance once, under a static lock, from the application
 * context. getGoogleSignInAccount reads the default account id, then the JSON stored under a key
 * built from it, and parses it with GoogleSignInAccount.F. It returns null when the id is empty,
 * the entry is missing or parsing throws JSONException. Each readValue call holds the instance
 * lock.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import g1.n_2;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class GoogleSignInStore {
   private static final Lock instanceLock = new ReentrantLock();
   private static GoogleSignInStore instance;
   private final Lock lock = new ReentrantLock();
   private final SharedPreferences prefs;

   GoogleSignInStore(Context context) {
      // Mode 0 is Context.MODE_PRIVATE.
      this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
   }

   public static GoogleSignInStore getInstance(Context context) {
      n_2.k(context);
      instanceLock.lock();

      try {
         if (instance == null) {
            // Uses the application context so the shared instance keeps no reference to the
            // caller's activity; once the instance exists, later calls' contexts are not stored.
            instance = new GoogleSignInStore(context.getApplicationContext());
         }

         return instance;
      } finally {
         instanceLock.unlock();
      }
   }

   /**
    * For prefix googleSignInAccount and id 42 the key is googleSignInAccount:42.
    */
   private static final String buildAccountKey(String prefix, String id) {
      StringBuilder builder = new StringBuilder();
      builder.append(prefix);
      builder.append(":");
      builder.append(id);
      return builder.toString();
   }

   public GoogleSignInAccount getGoogleSignInAccount() {
      String accountId = this.readValue("defaultGoogleSignInAccount");
      boolean empty = TextUtils.isEmpty(accountId);
      GoogleSignInAccount account = null;
      if (!empty) {
         String json = this.readValue(buildAccountKey("googleSignInAccount", accountId));
         if (json != null) {
            try {
               account = GoogleSignInAccount.F(json);
            } catch (JSONException e) {
            }
         }
      }

      return account;
   }

   protected final String readValue(String key) {
      this.lock.lock();

      String value;
      try {
         value = this.prefs.getString(key, (String)null);
      } finally {
         this.lock.unlock();
      }

      return value;
   }
}
