/*
 * Declares the fragment-side entry to the map. It mirrors the fragment lifecycle callbacks, saves
 * state into a Bundle and hands out the MapController through getMapApi. Options arrive as
 * AMapOptions, either through initialize together with an Activity and a saved Bundle, or through
 * setOptions alone.
 */
package map.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapOptions;

public interface MapFragmentDelegate{

    /**
     * setFragmentVisible takes a boolean and setVisibility takes an int, and neither declares
     * RemoteException.
     */
    void setFragmentVisible(boolean visible);

    boolean isReady()
            throws RemoteException;

    void saveState(Bundle outState)
            throws RemoteException;

    /**
     * Returns the MapController from this package. isReady reports a separate boolean status, and
     * both calls declare RemoteException.
     */
    MapController getMapApi()
            throws RemoteException;

    void initialize(Activity activity, AMapOptions options, Bundle savedInstanceState)
            throws RemoteException;

    void setOptions(AMapOptions options);

    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
            throws RemoteException;

    /**
     * onAttach and setOptions are the only lifecycle or setup calls here without RemoteException.
     */
    void onAttach(Context context);

    void onStart()
            throws RemoteException;

    void onCreate(Bundle savedInstanceState)
            throws RemoteException;

    void onDestroy()
            throws RemoteException;

    void onLowMemory()
            throws RemoteException;

    void onPause()
            throws RemoteException;

    void onResume()
            throws RemoteException;

    void setVisibility(int visibility);
}
