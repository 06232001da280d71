/*
 * Holds one integer constant, layoutId, assigned in a static initializer.
 */
package workers;

public abstract class LayoutIds {
   public static final int layoutId;

   static {
      layoutId = 2130968581;
   }
}
