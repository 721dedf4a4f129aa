// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: density is not
// adapted, so converting the density is a no-op.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
