package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceSource;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's place (POI) search. Answers from the places of the server stand-in (PlaceSource): those
 * whose name or address contains the keyword (and, with a bound, lie within its radius, nearest first when the
 * bound asks for it), one page of the query's page size (pages count from 1). Code 1000; no places: an empty page.
 */
public class PoiSearch {
    public static final int SUCCESS = 1000;

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);
        void onPoiItemSearched(PoiItem item, int errorCode);
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }
    public void setQuery(Query query) { this.query = query; }
    public void setBound(SearchBound bound) { this.bound = bound; }
    public Query getQuery() { return query; }
    public SearchBound getBound() { return bound; }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        PlaceSource.load(places -> {
            if (listener == null || q == null) return;
            String key = q.getQueryString() == null ? "" : q.getQueryString().trim();
            List<PoiItem> found = new ArrayList<>();
            for (PoiItem p : places) {
                boolean named = key.isEmpty() || contains(p.getTitle(), key) || contains(p.getSnippet(), key);
                boolean inside = b == null || b.getCenter() == null
                        || (p.getLatLonPoint() != null && PlaceSource.metres(b.getCenter(), p.getLatLonPoint()) <= b.getRange());
                if (named && inside) found.add(p);
            }
            if (b != null && b.getCenter() != null && b.isDistanceSort()) {
                found.sort((x, y) -> Double.compare(PlaceSource.metres(b.getCenter(), x.getLatLonPoint()),
                        PlaceSource.metres(b.getCenter(), y.getLatLonPoint())));
            }
            int size = Math.max(1, q.getPageSize());
            int from = Math.max(0, (Math.max(1, q.getPageNum()) - 1) * size);
            ArrayList<PoiItem> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
            listener.onPoiSearched(new PoiResult(q, b, page, found.size()), SUCCESS);
        });
    }

    private static boolean contains(String text, String key) {
        return text != null && text.contains(key);
    }

    /** The search terms: keyword, place type, city; page size and page number. */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public void setPageSize(int size) { pageSize = size; }
        public void setPageNum(int num) { pageNum = num; }
        public int getPageSize() { return pageSize; }
        public int getPageNum() { return pageNum; }
    }

    /** A circle the search is limited to: centre, radius in metres, nearest first or not. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return range; }
        public boolean isDistanceSort() { return isDistanceSort; }
    }
}
