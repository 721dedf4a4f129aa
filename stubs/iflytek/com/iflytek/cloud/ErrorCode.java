// Stand-in for iFlytek MSC speech (com.iflytek.cloud): the error codes the app compares against.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** no speech was heard before the front end point (VAD_BOS) */
    public static final int MSP_ERROR_NO_DATA = 10118;
}
