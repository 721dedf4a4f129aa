package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Stand-in for AMap's route planning. There is no road network behind the stand-in: every query answers on the
 * main looper with a result that holds no paths and the code NO_ROUTE (3003).
 */
public class RouteSearch {
    public static final int NO_ROUTE = 3003;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);
        void onDriveRouteSearched(DriveRouteResult result, int errorCode);
        void onWalkRouteSearched(WalkRouteResult result, int errorCode);
        /**
         * Unlike AMap's RouteSearch, no method here starts a ride search, so onRideRouteSearched
         * never fires.
         */
        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) { this.listener = listener; }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        handler.post(() -> { if (listener != null) listener.onBusRouteSearched(new BusRouteResult(), NO_ROUTE); });
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        handler.post(() -> { if (listener != null) listener.onDriveRouteSearched(new DriveRouteResult(), NO_ROUTE); });
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        handler.post(() -> { if (listener != null) listener.onWalkRouteSearched(new WalkRouteResult(), NO_ROUTE); });
    }

    /** Start and end of a route. */
    public static class FromAndTo {
        private final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }
        public LatLonPoint getTo() { return to; }
    }

    /**
     * These query classes drop every constructor argument and have no getters, unlike AMap's,
     * which keep the route ends and mode for getters such as getFromAndTo and getMode.
     */
    public static class BusRouteQuery {
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) { }
    }

    public static class DriveRouteQuery {
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) { }
    }

    public static class WalkRouteQuery {
        public WalkRouteQuery(FromAndTo fromAndTo, int mode) { }
    }
}
