/*
 * Keeps one Context and a set of b_2 listeners: setContext stores the context and passes it to
 * every registered listener, and addListener passes the current context at once, if one is set,
 * before adding the listener. The copy-on-write set lets setContext iterate while listeners are
 * added.
 */
package listener;

import G2.l_2;

import android.content.Context;

import listener.b_2;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextListeners {
   private volatile Context context;
   private final Set listeners;

   public ContextListeners() {
      this.listeners = new CopyOnWriteArraySet();
   }

   public final void addListener(b_2 listener) {
      l_2.e(listener, "listener");
      // Read once into a local so the null check and the call see the same value of the volatile
      // field.
      Context current = this.context;
      if (current != null) {
         listener.a(current);
      }

      this.listeners.add(listener);
   }

   public final void clearContext() {
      this.context = null;
   }

   public final void setContext(Context context) {
      l_2.e(context, "context");
      this.context = context;
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ((b_2)iterator.next()).a(context);
      }

   }
}
