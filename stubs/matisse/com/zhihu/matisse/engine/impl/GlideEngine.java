// Stand-in for com.zhihu.matisse (see Matisse.java): the Glide image loader of the picker.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    public GlideEngine() {
    }
}
