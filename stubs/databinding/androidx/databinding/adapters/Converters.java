/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-adapters, not served by any
 * registry): only the members the app's generated binding classes call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
