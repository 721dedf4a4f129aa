// Stand-in for EasyFloat's OnFloatAnimator (com.lzf.easyfloat): the stand-in shows floats without animation.
package com.lzf.easyfloat.interfaces;

public interface OnFloatAnimator {
}
