/*
 * Exposes the frame drawable's resource id as a static constant.
 */
package res;

import com.MibeNia.R;

public abstract class DrawableIds {
   public static final int drawableId;

   static {
      drawableId = R.drawable.frame;
   }
}
