/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-adapters, not served by any
 * registry): only the members the app's generated binding classes call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
