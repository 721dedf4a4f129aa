/*
 * Wraps an AMap MapView and its AMap in one helper that adds and tracks markers and polylines. It
 * also creates route, POI, reverse-geocode and offline-map services on first use, and these report
 * back through this class's own listener interfaces. initMap must run first with the host's saved
 * Bundle; until it yields a map, the map-setting and overlay-adding methods do nothing. The
 * services need the Context given by the constructor or setContext, and each SDK callback is
 * forwarded to whichever listener field is set when the result arrives. The host forwards
 * onResume, onPause, onSaveInstanceState and onDestroy; onDestroy drops every service and
 * listener, so later searches rebuild the services and listeners must be registered again.
 */
package com.quanora.vehicle.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CustomRenderer;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 高德地图工具类
 * 用于管理地图的加载、设置、标记点、覆盖物等操作
 */
public class MapUtils {
    private static final String TAG = "MapUtils";
    
    /**
     * Set by initMap even when the view passed is null; the lifecycle forwarders below only act
     * while it is non-null.
     */
    private MapView mapView;
    /**
     * Null until initMap succeeds; nearly every map and overlay method checks it first and
     * silently does nothing while it is null.
     */
    private AMap aMap;
    /**
     * Holds only markers created through this class, in insertion order; removeMarker and
     * clearMarkers keep it in step with what is on the map.
     */
    private List<Marker> markers;
    /**
     * Holds only polylines created by addPolyline and the helpers that call it, so clearPolylines
     * never touches lines added directly on the AMap.
     */
    private List<Polyline> polylines;

    /**
     * Used to construct the route, POI, geocode and offline-map services; with the no-argument
     * constructor it stays null until setContext is called.
     */
    private Context context;

    /**
     * Leaves context null, so setContext must run before any search or offline-map method builds
     * its service.
     */
    public MapUtils() {
        markers = new ArrayList<>();
        polylines = new ArrayList<>();
    }

    public MapUtils(Context context) {
        this.context = context;
        markers = new ArrayList<>();
        polylines = new ArrayList<>();
    }

    /**
     * Only affects services built after this call, because each service keeps the Context it was
     * created with and is not rebuilt while it exists.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    
    /**
     * 初始化地图
     * @param mapView 地图视图
     * @param savedInstanceState 传入的Bundle对象，用于恢复地图状态
     * @return AMap地图对象
     */
    public AMap initMap(MapView mapView, Bundle savedInstanceState) {
        try {
            // The view is stored before the null check, so a null view also clears any earlier
            // view and turns the lifecycle forwarders into no-ops.
            this.mapView = mapView;
            if (mapView != null) {
                // The view receives its saved state through onCreate before getMap is read; the
                // Bundle is the one filled earlier by onSaveInstanceState, or null on first
                // creation.
                mapView.onCreate(savedInstanceState);
                aMap = mapView.getMap();
                Log.d(TAG, "地图初始化成功");
                return aMap;
            }
        } catch (Exception e) {
            Log.e(TAG, "地图初始化失败: " + e.getMessage());
        }
        // Reached both when the view is null and when onCreate or getMap throws; in the throwing
        // case aMap may still hold the value from an earlier call.
        return null;
    }
    
    /**
     * 设置地图类型
     * @param mapType 地图类型，可选值：
     * AMap.MAP_TYPE_NORMAL 普通地图
     * AMap.MAP_TYPE_SATELLITE 卫星地图
     * AMap.MAP_TYPE_NIGHT 夜间视图
     */
    public void setMapType(int mapType) {
        if (aMap != null) {
            // Any int is passed through unchecked; the MAP_TYPE_* constants declared below are the
            // same values as AMap's own.
            aMap.setMapType(mapType);
            Log.d(TAG, "设置地图类型: " + mapType);
        }
    }
    
    /**
     * 设置是否显示交通状况
     * @param enabled true显示交通状况，false隐藏交通状况
     */
    public void setTrafficEnabled(boolean enabled) {
        if (aMap != null) {
            aMap.setTrafficEnabled(enabled);
            Log.d(TAG, "设置交通状况显示: " + enabled);
        }
    }
    
    /**
     * 设置是否显示缩放控件
     * @param enabled true显示缩放控件，false隐藏缩放控件
     */
    public void setZoomControlsEnabled(boolean enabled) {
        if (aMap != null) {
            // Zoom controls, compass and scale bar all live on the map's UiSettings rather than on
            // AMap itself, so each of these setters fetches it afresh.
            aMap.getUiSettings().setZoomControlsEnabled(enabled);
            Log.d(TAG, "设置缩放控件显示: " + enabled);
        }
    }
    
    /**
     * 设置是否显示指南针
     * @param enabled true显示指南针，false隐藏指南针
     */
    public void setCompassEnabled(boolean enabled) {
        if (aMap != null) {
            aMap.getUiSettings().setCompassEnabled(enabled);
            Log.d(TAG, "设置指南针显示: " + enabled);
        }
    }
    
    /**
     * 设置是否显示比例尺
     * @param enabled true显示比例尺，false隐藏比例尺
     */
    public void setScaleControlsEnabled(boolean enabled) {
        if (aMap != null) {
            aMap.getUiSettings().setScaleControlsEnabled(enabled);
            Log.d(TAG, "设置比例尺显示: " + enabled);
        }
    }
    
    /**
     * 设置我的位置样式
     * @param myLocationStyle 位置样式对象
     */
    public void setMyLocationStyle(MyLocationStyle myLocationStyle) {
        if (aMap != null) {
            // Only sets how the location dot looks; setMyLocationEnabled must also be true for it
            // to appear.
            aMap.setMyLocationStyle(myLocationStyle);
            Log.d(TAG, "设置我的位置样式");
        }
    }
    
    /**
     * 设置是否显示我的位置
     * @param enabled true显示我的位置，false隐藏我的位置
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (aMap != null) {
            aMap.setMyLocationEnabled(enabled);
            Log.d(TAG, "设置我的位置显示: " + enabled);
        }
    }
    
    /**
     * 移动地图到指定位置
     * @param latitude 纬度
     * @param longitude 经度
     * @param zoom 缩放级别
     */
    public void moveToLocation(double latitude, double longitude, float zoom) {
        if (aMap != null) {
            // The last two arguments are tilt and bearing, both 0, so every move also resets the
            // camera to a flat, north-up view.
            CameraPosition cameraPosition = new CameraPosition(
                new LatLng(latitude, longitude), zoom, 0, 0);
            // moveCamera jumps without animation, e.g. (39.9, 116.4, 15f) places that point at the
            // center at zoom 15 immediately.
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            Log.d(TAG, "移动地图到位置: " + latitude + ", " + longitude);
        }
    }
    
    /**
     * 添加标记点
     * @param latitude 纬度
     * @param longitude 经度
     * @param title 标题
     * @param snippet 内容
     */
    public void addMarker(double latitude, double longitude, String title, String snippet) {
        if (aMap != null) {
            MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .title(title)
                .snippet(snippet);
            
            // This marker is added to markers, so clearMarkers also removes it.
            Marker marker = aMap.addMarker(markerOptions);
            // If aMap.addMarker returned null, that null would be stored; clearMarkers skips null
            // entries for this reason.
            markers.add(marker);
            Log.d(TAG, "添加标记: " + title + " at " + latitude + ", " + longitude);
        }
    }
    
    /**
     * 添加自定义标记
     * @param latitude 纬度
     * @param longitude 经度
     * @param title 标题
     * @param snippet 内容
     * @param icon 自定义图标
     * @param draggable 是否可拖拽
     * @return Marker对象
     */
    public Marker addCustomMarker(double latitude, double longitude, String title, 
                                String snippet, BitmapDescriptor icon, boolean draggable) {
        if (aMap != null) {
            MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .title(title)
                .snippet(snippet)
                .draggable(draggable);
            
            // A null icon leaves the SDK's default marker image in place rather than clearing it.
            if (icon != null) {
                markerOptions.icon(icon);
            }
            
            // Only markers added through this class are kept in markers. Only
            // these are seen by getMarkers and removed by clearMarkers.
            Marker marker = aMap.addMarker(markerOptions);
            markers.add(marker);
            Log.d(TAG, "添加自定义标记: " + title + " at " + latitude + ", " + longitude);
            return marker;
        }
        return null;
    }
    
    /**
     * 添加带图片的标记点
     * @param latitude 纬度
     * @param longitude 经度
     * @param title 标题
     * @param snippet 内容
     * @param bitmap 图片
     * @param draggable 是否可拖拽
     * @return Marker对象
     */
    public Marker addMarkerWithBitmap(double latitude, double longitude, String title, 
                                    String snippet, Bitmap bitmap, boolean draggable) {
        // Stays null for a null bitmap, which addCustomMarker then treats as the default icon.
        BitmapDescriptor bitmapDescriptor = null;
        if (bitmap != null) {
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        
        // Returns null when the map is not ready, after the descriptor has already been built.
        return addCustomMarker(latitude, longitude, title, snippet, bitmapDescriptor, draggable);
    }
    
    /**
     * 添加带图片资源的标记点
     * @param latitude 纬度
     * @param longitude 经度
     * @param title 标题
     * @param snippet 内容
     * @param resourceId 图片资源ID
     * @param draggable 是否可拖拽
     * @return Marker对象
     */
    public Marker addMarkerWithResource(double latitude, double longitude, String title, 
                                      String snippet, int resourceId, boolean draggable) {
        // The descriptor is built before addCustomMarker checks the map, so it is created even
        // when no marker results.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(resourceId);
        return addCustomMarker(latitude, longitude, title, snippet, bitmapDescriptor, draggable);
    }
    
    /**
     * 添加折线覆盖物
     * @param points 点列表
     * @param width 线宽
     * @param color 颜色
     * @param geodesic 是否绘制大地曲线
     * @return Polyline对象
     */
    public Polyline addPolyline(List<LatLng> points, int color, float width, boolean geodesic) {
        // Fewer than two points cannot form a line: a null list, an empty list or a single point
        // returns null and nothing is tracked.
        if (aMap != null && points != null && points.size() >= 2) {
            PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(points)
                .color(color)
                .width(width)
                .geodesic(geodesic);
            
            Polyline polyline = aMap.addPolyline(polylineOptions);
            // Tracking the returned line lets clearPolylines and removePolyline remove it later.
            polylines.add(polyline);
            Log.d(TAG, "添加折线，点数: " + points.size());
            return polyline;
        }
        return null;
    }
    
    /**
     * 添加简单折线覆盖物（两点连线）
     * @param startLat 起点纬度
     * @param startLng 起点经度
     * @param endLat 终点纬度
     * @param endLng 终点经度
     * @param width 线宽
     * @param color 颜色
     * @param geodesic 是否绘制大地曲线
     * @return Polyline对象
     */
    public Polyline addSimplePolyline(double startLat, double startLng, 
                                   double endLat, double endLng, 
                                   int color, float width, boolean geodesic) {
        // Always two points, so this call always passes the size check in addPolyline; color and
        // width are forwarded in that order.
        List<LatLng> points = new ArrayList<>();
        points.add(new LatLng(startLat, startLng));
        points.add(new LatLng(endLat, endLng));
        return addPolyline(points, color, width, geodesic);
    }
    
    /**
     * 添加红色大地曲线折线
     * @param points 点列表
     * @return Polyline对象
     */
    public Polyline addRedGeodesicPolyline(List<LatLng> points) {
        // Fixed style: red, width 10 and geodesic, e.g. a list of 3 points draws two red curved
        // segments.
        return addPolyline(points, Color.RED, 10, true);
    }
    
    /**
     * 移除指定标记
     * @param marker 标记对象
     */
    public void removeMarker(Marker marker) {
        if (marker != null) {
            // Removal from the map happens even if this marker was never added through this class;
            // the list removal is then a no-op.
            marker.remove();
            // List.remove uses equals, so a marker not tracked here leaves the list unchanged.
            markers.remove(marker);
            Log.d(TAG, "移除标记: " + marker.getTitle());
        }
    }
    
    /**
     * 移除指定折线
     * @param polyline 折线对象
     */
    public void removePolyline(Polyline polyline) {
        if (polyline != null) {
            polyline.remove();
            polylines.remove(polyline);
            // Works without aMap being set, unlike clearPolylines, because it acts only on the
            // given object.
            Log.d(TAG, "移除折线");
        }
    }
    
    /**
     * 清除所有标记
     */
    public void clearMarkers() {
        if (aMap != null) {
            // Runs only while aMap is set, so the tracked list is kept as-is if the map was never
            // obtained.
            for (Marker marker : markers) {
                if (marker != null) {
                    marker.remove();
                }
            }
            // Clearing after the loop, not inside it, avoids modifying the list while iterating.
            markers.clear();
            Log.d(TAG, "清除所有标记");
        }
    }
    
    /**
     * 清除所有折线
     */
    public void clearPolylines() {
        if (aMap != null) {
            for (Polyline polyline : polylines) {
                if (polyline != null) {
                    polyline.remove();
                }
            }
            // Same order as clearMarkers: remove each line from the map, then empty the list once.
            polylines.clear();
            Log.d(TAG, "清除所有折线");
        }
    }
    
    /**
     * 清除所有覆盖物（标记和折线）
     */
    public void clearAllOverlays() {
        // Markers are cleared before polylines; each half still needs aMap to be set.
        clearMarkers();
        clearPolylines();
        Log.d(TAG, "清除所有覆盖物");
    }
    
    /**
     * 获取标记列表
     * @return 标记列表
     */
    public List<Marker> getMarkers() {
        // Returns a new list, so callers can add or remove entries without changing what
        // clearMarkers will remove; the Marker objects themselves are shared.
        return new ArrayList<>(markers);
    }
    
    /**
     * 获取折线列表
     * @return 折线列表
     */
    public List<Polyline> getPolylines() {
        // A copy for the same reason as getMarkers; removing a line still needs removePolyline to
        // keep tracking in step.
        return new ArrayList<>(polylines);
    }
    
    /**
     * 获取AMap地图对象
     * @return AMap地图对象
     */
    public AMap getAMap() {
        return aMap;
    }
    
    /**
     * 获取地图视图对象
     * @return MapView地图视图对象
     */
    public MapView getMapView() {
        return mapView;
    }
    
    // 路径规划相关变量
    private RouteSearch routeSearch;
    private PoiSearch poiSearch;
    /**
     * Overwritten by each POI query, so it always holds the most recent query built.
     */
    private PoiSearch.Query poiQuery;
    private GeocodeSearch geocodeSearch;
    private OfflineMapManager offlineMapManager;
    private CustomRenderer customRenderer;
    /**
     * Read at callback time inside the SDK listeners, so it can be set before or after the search
     * is started; when null, results are dropped.
     */
    private OnRouteSearchListener routeSearchListener;
    private OnPoiSearchListener poiSearchListener;
    private OnOfflineMapDownloadListener offlineMapDownloadListener;
    private OnGeocodeSearchListener geocodeSearchListener;

    // 路径规划类型常量
    public static final int ROUTE_TYPE_BUS = 1;
    public static final int ROUTE_TYPE_DRIVE = 2;
    public static final int ROUTE_TYPE_WALK = 3;
    
    // 地图类型常量补充
    public static final int MAP_TYPE_NORMAL = AMap.MAP_TYPE_NORMAL;
    public static final int MAP_TYPE_SATELLITE = AMap.MAP_TYPE_SATELLITE;
    public static final int MAP_TYPE_NIGHT = AMap.MAP_TYPE_NIGHT;
    
    // 当前起点、终点坐标
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    /**
     * Read only by bus queries; drive and walk queries ignore it.
     */
    private String currentCityName; // 当前城市（公交路线查询需要）

    // POI分页相关变量
    private int currentPage = 0; // 当前页码

    
    /**
     * 路径规划结果监听器
     */
    public interface OnRouteSearchListener {
        /**
         * Called with the SDK's result and error code unchanged; the result may be null when the
         * error code reports a failure.
         */
        void onBusRouteSearched(BusRouteResult result, int errCode);
        void onDriveRouteSearched(DriveRouteResult result, int errCode);
        void onWalkRouteSearched(WalkRouteResult result, int errCode);
    }    

    /**
     * POI搜索结果监听器       
     */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errCode);
        void onPoiItemSearched(PoiItem result, int errCode);
    }

    /**
     * 离线地图下载监听器
     */
    public interface OnOfflineMapDownloadListener {
        void onDownload(int status, int completeCode, String downName);
        /**
         * From this class, hasNew is 1 or 0, size is always 0 and name is never null.
         */
        void onCheckUpdate(int hasNew, int size, String name);
        /**
         * From this class, success is 1 or 0, total is always 0 and name may carry a " - "
         * description suffix.
         */
        void onRemove(int success, int total, String name);
    }
    
    /**
     * 逆地理位置搜索监听器
     */
    public interface OnGeocodeSearchListener {
        /**
         * 逆地理位置搜索结果回调
         * @param result 逆地理位置搜索结果
         * @param errorCode 错误码
         */
        void onRegeocodeSearched(RegeocodeResult result, int errorCode);
        
        /**
         * 地理编码搜索结果回调
         * @param result 地理编码搜索结果
         * @param errorCode 错误码
         */
        void onGeocodeSearched(GeocodeResult result, int errorCode);
    }
    
    /**
     * 设置路径规划结果监听器
     * @param listener 监听器对象
     */
    public void setOnRouteSearchListener(OnRouteSearchListener listener) {
        // Takes effect for results still in flight, since the forwarding callbacks read the field
        // each time.
        this.routeSearchListener = listener;
    }
    
    /**
     * 设置POI搜索结果监听器
     * @param listener 监听器对象
     */
    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.poiSearchListener = listener;
    }
    
    /**
     * 设置离线地图下载监听器
     * @param listener 监听器对象
     */
    public void setOnOfflineMapDownloadListener(OnOfflineMapDownloadListener listener) {
        this.offlineMapDownloadListener = listener;
    }
    
    /**
     * 设置逆地理位置搜索监听器
     * @param listener 监听器对象
     */
    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.geocodeSearchListener = listener;
    }
    
    /**
     * 初始化路径规划搜索
     * 必须先初始化才能使用路径规划功能
     */
    public void initRouteSearch() {
        // Builds the service only once; a later call does nothing while it exists, even if context
        // has changed since.
        if (routeSearch == null) {
            try {
                // Uses the stored context; if construction throws, the error is logged and
                // routeSearch stays null.
                routeSearch = new RouteSearch(context);
                routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult result, int errCode) {
                // Each callback checks the listener so results arriving with no listener, or after
                // onDestroy, are ignored.
                if (routeSearchListener != null) {
                    routeSearchListener.onBusRouteSearched(result, errCode);
                }
            }
            
            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errCode) {
                if (routeSearchListener != null) {
                    routeSearchListener.onDriveRouteSearched(result, errCode);
                }
            }
            
            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int errCode) {
                if (routeSearchListener != null) {
                    routeSearchListener.onWalkRouteSearched(result, errCode);
                }
            }
            
            // Ride results are received but never forwarded, because the listener interface has no
            // ride method.
            @Override
            public void onRideRouteSearched(RideRouteResult result, int errCode) {
                // 骑行路径规划回调，暂不使用
            }
        });
            } catch (Exception e) {
                Log.e(TAG, "初始化路径规划搜索失败: " + e.getMessage());
            }
        }
    }
    
    /**
     * 设置起点坐标
     * @param latitude 纬度
     * @param longitude 经度
     */
    public void setStartPoint(double latitude, double longitude) {
        startPoint = new LatLonPoint(latitude, longitude);
    }
    
    /**
     * 设置终点坐标
     * @param latitude 纬度
     * @param longitude 经度
     */
    public void setEndPoint(double latitude, double longitude) {
        endPoint = new LatLonPoint(latitude, longitude);
    }
    
    /**
     * 设置当前城市名称（公交路线查询需要）
     * @param cityName 城市名称
     */
    public void setCurrentCityName(String cityName) {
        currentCityName = cityName;
    }
    
    /**
     * 发起路径规划查询
     * @param routeType 路径规划类型：ROUTE_TYPE_BUS（公交）、ROUTE_TYPE_DRIVE（驾车）、ROUTE_TYPE_WALK（步行）
     * @param mode 路径规划策略
     */
    public void searchRouteResult(int routeType, int mode) {
        // Both ends are required; a missing one logs a warning and returns before any service is
        // created.
        if (startPoint == null) {
            Log.w(TAG, "起点未设置");
            return;
        }
        if (endPoint == null) {
            Log.w(TAG, "终点未设置");
            return;
        }
        
        // 确保路径规划搜索对象已初始化
        if (routeSearch == null) {
            // Creates the service lazily, so callers need not call initRouteSearch first.
            initRouteSearch();
        }
        
        // Built from the stored points, so changing them after this call does not alter the query
        // already sent.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        
        try {
            if (routeType == ROUTE_TYPE_BUS) {
                // Bus routing passes the stored city name; mode is passed through unchanged as the
                // strategy.
                RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, mode, currentCityName, 0);
                routeSearch.calculateBusRouteAsyn(query);
            } else if (routeType == ROUTE_TYPE_DRIVE) {
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "");
                // Only the first two arguments come from the caller; the rest are fixed values in
                // this call.
                routeSearch.calculateDriveRouteAsyn(query);
            } else if (routeType == ROUTE_TYPE_WALK) {
                RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
                // Every branch is asynchronous; results arrive later through the listener
                // registered in initRouteSearch.
                routeSearch.calculateWalkRouteAsyn(query);
            }
        } catch (Exception e) {
            Log.e(TAG, "路径规划搜索失败: " + e.getMessage());
        }
    }
    
    /**
     * 初始化POI搜索
     * 必须先初始化才能使用POI搜索功能
     */
    public void initPoiSearch() {
        // Same one-time creation as initRouteSearch; the SDK query is supplied per search, so null
        // is passed here.
        if (poiSearch == null) {
            try {
                // A constructor failure is logged and leaves poiSearch null.
                poiSearch = new PoiSearch(context, null);
                poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int errCode) {
                if (poiSearchListener != null) {
                    poiSearchListener.onPoiSearched(result, errCode);
                }
            }
            
            @Override
            public void onPoiItemSearched(PoiItem result, int errCode) {
                if (poiSearchListener != null) {
                    poiSearchListener.onPoiItemSearched(result, errCode);
                }
            }
        });
            } catch (Exception e) {
                Log.e(TAG, "初始化POI搜索失败: " + e.getMessage());
            }
        }
    }
    
    /**
     * 发起POI查询
     * @param keyWord 查询关键字
     * @param type POI类型
     * @param cityName 查询城市
     * @param pageSize 每页显示数量
     * @param pageNum 页码
     */
    public void doSearchQuery(String keyWord, String type, String cityName, int pageSize, int pageNum) {
        // 确保POI搜索对象已初始化
        if (poiSearch == null) {
            // Lazy creation lets callers skip initPoiSearch.
            initPoiSearch();
        }
        
        try {
            // keyWord, type and cityName go straight to the SDK query without checks here.
            poiQuery = new PoiSearch.Query(keyWord, type, cityName);
            poiQuery.setPageSize(pageSize);
            // Paging is set per call; e.g. pageSize 20 and pageNum 2 requests the third block of
            // 20 if the SDK counts pages from 0, or the second if from 1.
            poiQuery.setPageNum(pageNum);
            poiSearch.setQuery(poiQuery);
            // The same PoiSearch object is reused, so clearing the bound stops a radius set by
            // doSearchQueryInBound from limiting this keyword search.
            poiSearch.setBound(null);
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            Log.e(TAG, "POI搜索失败: " + e.getMessage());
        }
    }
    
    /**
     * 发起附近POI查询
     * @param keyWord 查询关键字
     * @param type POI类型
     * @param cityName 查询城市
     * @param center 中心点坐标
     * @param radius 搜索半径（米）
     * @param pageSize 每页显示数量
     * @param pageNum 页码
     */
    public void doSearchQueryInBound(String keyWord, String type, String cityName, LatLonPoint center, int radius, int pageSize, int pageNum) {
        // 确保POI搜索对象已初始化
        if (poiSearch == null) {
            // Shares the same service as doSearchQuery, so the two query kinds overwrite each
            // other's query and bound.
            initPoiSearch();
        }
        
        try {
            poiQuery = new PoiSearch.Query(keyWord, type, cityName);
            poiQuery.setPageSize(pageSize);
            poiQuery.setPageNum(pageNum);
            poiSearch.setQuery(poiQuery);
            
            // A circle of radius metres around center; e.g. radius 1000 limits results to about 1
            // km from that point.
            PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(center, radius, true);
            poiSearch.setBound(searchBound);
            // Results arrive through onPoiSearched on the shared listener, with no marker of which
            // search produced them.
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            Log.e(TAG, "范围内POI搜索失败: " + e.getMessage());
        }
    }
    
    /**
     * 设置自定义渲染器
     * @param renderer 自定义渲染器
     */
    public void setCustomRenderer(CustomRenderer renderer) {
        // The renderer is neither stored nor installed while the map is missing, so calling this
        // before initMap has no effect.
        if (aMap != null) {
            this.customRenderer = renderer;
            aMap.setCustomRenderer(customRenderer);
        }
    }
    
    /**
     * 设置自定义渲染器相关选项
     * @param showTopic 是否显示地图文字
     * @param showBuildings 是否显示3D楼块
     */
    public void enableCustomRender(boolean showTopic, boolean showBuildings) {
        if (aMap != null) {
            // Both switches act on the map directly and do not depend on a renderer being
            // installed.
            aMap.showMapText(showTopic);
            aMap.showBuildings(showBuildings);
        }
    }
    
    /**
     * 创建默认的自定义渲染器示例
     * @param centerLatitude 中心点纬度
     * @param centerLongitude 中心点经度
     * @param scaleLevel 缩放级别
     * @return 自定义渲染器
     */
    public CustomRenderer createDefaultRenderer(double centerLatitude, double centerLongitude, float scaleLevel) {
        // Captures the current aMap; if the map is not yet set, the renderer never moves the
        // camera or computes its values.
        return new DefaultMapRenderer(aMap, centerLatitude, centerLongitude, scaleLevel);
    }
    
    /**
     * 默认的自定义渲染器
     */
    public static class DefaultMapRenderer implements CustomRenderer {
        /**
         * Static, so every instance reads and writes the same value, and the last recalculation
         * from any renderer wins.
         */
        public static float SCALE = 0.005f;
        private AMap aMap;
        /**
         * Holds x and y of the point in OpenGL coordinates plus z set to 0; the fourth slot keeps
         * its default 0.
         */
        private float[] translateVector = new float[4];
        private LatLng latLng;

        public DefaultMapRenderer(AMap aMap, double lat, double lng, float scaleLevel) {
            this.aMap = aMap;
            latLng = new LatLng(lat, lng);
            if (aMap != null) {
                // Creating the renderer moves the camera to its point at the given zoom as a side
                // effect, without animation.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, scaleLevel));
            }
        }

        @Override
        public void OnMapReferencechanged() {
            // The map calls this when its projection reference changes, which keeps the vector and
            // scale in step with zoom and pan.
            calScaleAndTranslate();
        }

        private void calScaleAndTranslate() {
            if (aMap == null || latLng == null) {
                return;
            }
            
            try {
                // Converts the geographic point to the map's OpenGL space; the resulting x and y
                // become the translation.
                PointF pointCenter = aMap.getProjection().toOpenGLLocation(latLng);
                translateVector[0] = pointCenter.x;
                translateVector[1] = pointCenter.y;
                translateVector[2] = 0;
                // A second point offset by 0.001 degrees in both latitude and longitude gives a
                // known geographic distance to measure.
                LatLng latlng1 = new LatLng(latLng.latitude + 0.001, latLng.longitude + 0.001);
                PointF pointEnd = aMap.getProjection().toOpenGLLocation(latlng1);
                double disToCenter = Math.abs(pointCenter.x - pointEnd.x);
                double disToCenter1 = Math.abs(pointCenter.y - pointEnd.y);
                // Euclidean length of the offset in OpenGL units, e.g. dx 3 and dy 4 give a SCALE
                // of 5.
                SCALE = (float) Math.sqrt(disToCenter * disToCenter + disToCenter1 * disToCenter1);
            } catch (Exception e) {
                // On failure the previous SCALE and vector are kept unchanged.
                Log.e("DefaultMapRenderer", "计算缩放比例失败: " + e.getMessage());
            }
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {

        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {

        }

        @Override
        public void onDrawFrame(GL10 gl) {

        }

        public float[] getTranslateVector() {
            // Returns the internal array itself, so callers see later recalculations and any write
            // by a caller changes the renderer's values.
            return translateVector;
        }

        public float getScale() {
            return SCALE;
        }
    }
    
    /**
     * 初始化逆地理位置搜索
     */
    public void initGeocodeSearch() {
        // Unlike the other init methods, this one returns early when context is null, leaving
        // geocodeSearch unset.
        if (geocodeSearch == null) {
            // 确保context已初始化
            if (context == null) {
                return;
            }
            
            try {
                geocodeSearch = new GeocodeSearch(context);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int errCode) {
                        // The listener is read each time, so results reaching a cleared listener
                        // are dropped.
                        if (geocodeSearchListener != null) {
                            geocodeSearchListener.onRegeocodeSearched(result, errCode);
                        }
                    }
                    
                    @Override
                    public void onGeocodeSearched(GeocodeResult result, int errCode) {
                        if (geocodeSearchListener != null) {
                            geocodeSearchListener.onGeocodeSearched(result, errCode);
                        }
                    }
                });
                Log.d(TAG, "逆地理位置搜索初始化成功");
            } catch (Exception e) {
                Log.e(TAG, "初始化逆地理位置搜索失败: " + e.getMessage());
            }
        }
    }
    
    /**
     * 发起逆地理位置搜索
     * @param latitude 纬度
     * @param longitude 经度
     */
    public void getAddressByCoordinates(double latitude, double longitude) {
        // 确保逆地理位置搜索对象已初始化
        if (geocodeSearch == null) {
            // Lazy creation; if context is still null, the check below skips the search with no
            // log.
            initGeocodeSearch();
        }
        
        if (geocodeSearch != null) {
            try {
                LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                // The 200 is the query's radius argument; GeocodeSearch.AMAP states the coordinate
                // system of the point.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                // Asynchronous: the address arrives later through onRegeocodeSearched on the
                // registered listener.
                geocodeSearch.getFromLocationAsyn(query);
                Log.d(TAG, "开始逆地理编码搜索: " + latitude + ", " + longitude);
            } catch (Exception e) {
                Log.e(TAG, "逆地理位置搜索失败: " + e.getMessage());
            }
        }
    }
    
    /**
     * 销毁逆地理位置搜索
     */
    public void destroyGeocodeSearch() {
        if (geocodeSearch != null) {
            // Detaching the SDK listener before dropping the reference stops a result still in
            // flight from reaching this class.
            geocodeSearch.setOnGeocodeSearchListener(null);
            geocodeSearch = null;
            Log.d(TAG, "逆地理位置搜索已销毁");
        }
        // Cleared even when no search existed, so after this call results are dropped until a new
        // listener is set.
        geocodeSearchListener = null;
    }
    
    /**
     * 设置离线地图存储目录
     * @param sdcardDir 离线地图存储目录，例如: "/mnt/sdcard/amap"
     */
    public static void setSdcardDir(String sdcardDir) {
        // A static, process-wide setting on the SDK, affecting every map and offline manager
        // rather than this instance alone.
        MapsInitializer.sdcardDir = sdcardDir;
    }
    
    /**
     * 获取SD卡缓存目录
     * @param context 上下文
     * @return SD卡缓存目录路径
     */
    public static String getSdCacheDir(Context context) {
        String fileName;
        // Prefers external cache storage and falls back to the app's internal cache when it is
        // unavailable; context must be non-null.
        if (context.getExternalCacheDir() != null) {
            // The result always ends with "/amap/", e.g. a cache directory "/x/cache" yields
            // "/x/cache/amap/".
            fileName = context.getExternalCacheDir().getAbsolutePath() + "/amap/";
        } else {
            fileName = context.getCacheDir().getAbsolutePath() + "/amap/";
        }
        return fileName;
    }
    
    /**
     * 初始化离线地图管理器
     */
    public void initOfflineMapManager() {
        if (offlineMapManager == null) {
            try {
                // The anonymous listener adapts the SDK's callback shapes to
                // OnOfflineMapDownloadListener.
                offlineMapManager = new OfflineMapManager(context, new OfflineMapManager.OfflineMapDownloadListener() {
                    @Override
                    public void onDownload(int status, int completeCode, String downName) {
                        if (offlineMapDownloadListener != null) {
                            offlineMapDownloadListener.onDownload(status, completeCode, downName);
                        }
                    }
                    
                    @Override
                    public void onCheckUpdate(boolean hasNew, String name) {
                        if (offlineMapDownloadListener != null) {
                            int size = 0;
                            String releatedName = name == null ? "" : name;
                            offlineMapDownloadListener.onCheckUpdate(hasNew ? 1 : 0, size, releatedName);
                        }
                    }
                    
                    @Override
                    public void onRemove(boolean success, String name, String describe) {
                        // Joins name and description, e.g. "A" and "B" give "A - B"; a null or
                        // empty description leaves just "A".
                        String releatedName = name + (describe != null && !describe.isEmpty() ? " - " + describe : "");
                        if (offlineMapDownloadListener != null) {
                            int total = 0;
                            // Booleans are mapped to 1 or 0 and total is always 0.
                            offlineMapDownloadListener.onRemove(success ? 1 : 0, total, releatedName);
                        }
                    }
                });
                Log.d(TAG, "离线地图管理器初始化成功");
            } catch (Exception e) {
                Log.e(TAG, "初始化离线地图管理器失败: " + e.getMessage());
            }
        }
    }
    
    /**
     * 根据城市代码下载离线地图
     * @param cityCode 城市代码
     */
    public void downloadByCityCode(String cityCode) {
        if (offlineMapManager == null) {
            // Lazy creation; if it fails, the null check below skips the download quietly.
            initOfflineMapManager();
        }
        
        try {
            if (offlineMapManager != null) {
                offlineMapManager.downloadByCityCode(cityCode);
            }
        } catch (Exception e) {
            Log.e(TAG, "按城市代码下载离线地图失败: " + e.getMessage());
        }
    }
    
    /**
     * 根据城市名称下载离线地图
     * @param cityName 城市名称
     */
    public void downloadByCityName(String cityName) {
        if (offlineMapManager == null) {
            initOfflineMapManager();
        }
        
        try {
            if (offlineMapManager != null) {
                offlineMapManager.downloadByCityName(cityName);
            }
        } catch (Exception e) {
            Log.e(TAG, "按城市名称下载离线地图失败: " + e.getMessage());
        }
    }
    
    /**
     * 暂停离线地图下载
     */
    public void pauseOfflineMapDownload() {
        // Pause, resume, stop and remove do not create the manager, so they do nothing before a
        // download or getOfflineMapManager has built it.
        try {
            if (offlineMapManager != null) {
                offlineMapManager.pause();
            }
        } catch (Exception e) {
            Log.e(TAG, "暂停离线地图下载失败: " + e.getMessage());
        }
    }
    
    /**
     * 恢复离线地图下载
     */
    public void resumeOfflineMapDownload() {
        try {
            if (offlineMapManager != null) {
                offlineMapManager.restart();
            }
        } catch (Exception e) {
            Log.e(TAG, "继续离线地图下载失败: " + e.getMessage());
        }
    }
    
    /**
     * 停止离线地图下载
     */
    public void stopOfflineMapDownload() {
        try {
            if (offlineMapManager != null) {
                offlineMapManager.stop();
            }
        } catch (Exception e) {
            Log.e(TAG, "停止离线地图下载失败: " + e.getMessage());
        }
    }
    
    /**
     * 删除离线地图
     * @param cityName 城市名称
     */
    public void removeOfflineMap(String cityName) {
        try {
            if (offlineMapManager != null) {
                offlineMapManager.remove(cityName);
            }
        } catch (Exception e) {
            Log.e(TAG, "删除离线地图失败: " + e.getMessage());
        }
    }
    
    /**
     * 获取离线地图管理器
     * @return OfflineMapManager对象
     */
    public OfflineMapManager getOfflineMapManager() {
        if (offlineMapManager == null) {
            initOfflineMapManager();
        }
        // Can still be null when construction failed; callers must check.
        return offlineMapManager;
    }
    
    /**
     * 在Activity OnResume生命周期中需要调用
     */
    public void onResume() {
        if (mapView != null) {
            // Each forwarder is a no-op until initMap has stored a view.
            mapView.onResume();
        }
    }
    
    /**
     * 在Activity OnPause生命周期中需要调用
     */
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }
    
    /**
     * 在Activity OnDestroy生命周期中需要调用
     */
    public void onDestroy() {
        if (mapView != null) {
            // The view is destroyed first; aMap and the tracked overlay lists are not cleared
            // here.
            mapView.onDestroy();
        }
        
        // 清理路径规划搜索资源
        if (routeSearch != null) {
            // The SDK listener is detached before the reference is dropped so a late result cannot
            // call into this class.
            routeSearch.setRouteSearchListener(null);
            routeSearch = null;
        }
        
        // 清理POI搜索资源
        if (poiSearch != null) {
            poiSearch.setOnPoiSearchListener(null);
            poiSearch = null;
        }
        
        // 清理逆地理位置搜索资源
        destroyGeocodeSearch();
        
        // 清理离线地图资源
        if (offlineMapManager != null) {
            // The offline manager is the only service given an explicit destroy call before its
            // reference is dropped.
            offlineMapManager.destroy();
            offlineMapManager = null;
        }
        
        // 清理监听器
        routeSearchListener = null;
        poiSearchListener = null;
        offlineMapDownloadListener = null;
        geocodeSearchListener = null;
        
        // 清理自定义渲染器
        customRenderer = null;
    }
    
    /**
     * 在Activity OnSaveInstanceState生命周期中需要调用
     * @param outState 用于保存地图状态的Bundle对象
     */
    public void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            // Fills the Bundle that the host later passes back to initMap to restore the map.
            mapView.onSaveInstanceState(outState);
        }
    }
}
