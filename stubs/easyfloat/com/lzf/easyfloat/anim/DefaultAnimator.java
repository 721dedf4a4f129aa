// Stand-in for EasyFloat's DefaultAnimator (com.lzf.easyfloat).
package com.lzf.easyfloat.anim;

import com.lzf.easyfloat.interfaces.OnFloatAnimator;

public class DefaultAnimator implements OnFloatAnimator {
}
