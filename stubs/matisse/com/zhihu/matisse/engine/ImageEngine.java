// Stand-in for com.zhihu.matisse (see Matisse.java): the picker's image loader.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
