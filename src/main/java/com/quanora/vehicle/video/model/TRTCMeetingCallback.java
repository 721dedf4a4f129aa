package com.quanora.vehicle.video.model;

/** Callbacks of the meeting wrapper's asynchronous actions. */
public class TRTCMeetingCallback {
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
