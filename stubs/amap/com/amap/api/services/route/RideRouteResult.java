package com.amap.api.services.route;

/** Stand-in for AMap's RideRouteResult (the stand-in's route search finds no paths, so it carries none). */
public class RideRouteResult {
}
