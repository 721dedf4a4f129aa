// Stand-in for EasyFloat's OnPermissionResult (com.lzf.easyfloat): result of the overlay permission request.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
