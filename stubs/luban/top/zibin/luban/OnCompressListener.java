package top.zibin.luban;

import java.io.File;

/** Stand-in for Luban 1.x's listener (top.zibin.luban, not served by any registry). */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
