// Stand-in for the Places SDK for Android (not served here): one part of an address (street number, route, locality...).
package com.google.android.libraries.places.api.model;

import java.util.List;

public abstract class AddressComponent {
    public abstract String getName();

    public abstract String getShortName();

    public abstract List<String> getTypes();
}
