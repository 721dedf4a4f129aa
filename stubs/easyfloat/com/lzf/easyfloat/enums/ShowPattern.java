// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat).
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME
}
