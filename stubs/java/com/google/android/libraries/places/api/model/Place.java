// Stand-in for the Places SDK for Android (not served here): a place the user picked: its address, parts and position.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    public abstract String getAddress();

    public abstract AddressComponents getAddressComponents();

    public abstract LatLng getLatLng();
}
