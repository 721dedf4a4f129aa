/*
 * Stand-in for the galnotra printer SDK's result codes (com.galnotra.printlib.export.errorCodes); the vendor
 * library is not served. Only the codes the app and the stand-in PrintApis use.
 */
package com.galnotra.printlib.export;

public enum errorCodes {
    ERR_SUCCESS, ERR_NOT_CONNECT, ERR_PARAM, ERR_TIMEOUT
}
