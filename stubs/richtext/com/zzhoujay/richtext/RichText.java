// Stand-in for RichText (com.zzhoujay.richtext, not served by a registry): the app only clears its cache for a tag.
package com.zzhoujay.richtext;

public class RichText {
    public static void clear(Object tag) {
    }
}
