package com.amap.api.maps;

/** Stand-in for the outside map options type that MapFragmentDelegate names. */
public class AMapOptions {
}
