// Stand-in for iFlytek MSC speech (com.iflytek.cloud): the engine's initialisation callback.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
