package com.amap.api.maps.model;

/** Stand-in for an outside model type that only the map.api interfaces name. */
public class MarkerOptions {
}
