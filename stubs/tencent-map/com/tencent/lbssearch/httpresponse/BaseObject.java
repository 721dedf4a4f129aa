package com.tencent.lbssearch.httpresponse;

/** Stand-in for the Tencent search answers' base class. */
public class BaseObject {
    public int status;
    public String message;
}
