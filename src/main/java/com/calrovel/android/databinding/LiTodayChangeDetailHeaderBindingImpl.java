/*
 * Binds a weather model to four text views: sky forecast, temperature, humidity and wind. setObj,
 * or setVariable with id 3, stores the model, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock, reads five
 * getters and formats the texts with fixed unit suffixes. The root and the four text views are
 * taken from a five-slot array that mapBindings fills, and the flag cycle matches the one in the
 * change detail row binding.
 */
package com.calrovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiTodayChangeDetailHeaderBindingImpl extends LiTodayChangeDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LiTodayChangeDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0 and the four text views at 1 to 4; no includes and no
        // id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiTodayChangeDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are cleared once the views are mapped, so the markers used to find them do not stay
        // on the views.
        this.forecastTextView.setTag(null);
        this.humidityTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.temperatureTextView.setTag(null);
        this.windTextView.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit so the first pass writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setObj; any other id returns false.
        if (3 == variableId) {
            setObj((com.calrovel.android.model.data.WeatherModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.calrovel.android.model.data.WeatherModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // OR keeps any full-invalidate bit still pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock lets a setObj made during the pass set a new bit and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrovel.android.model.data.WeatherModel obj = mObj;
        java.lang.String objCurrentTemp = null;
        java.lang.String objCurrentTempString = null;
        java.lang.String objForecastSky = null;
        java.lang.String objCurrentHumidity = null;
        java.lang.String objCurrentHumidityString = null;
        java.lang.String objCurrentWindDir = null;
        java.lang.String objCurrentWindSpeed = null;
        java.lang.String objWindString = null;

        // The units are added here and the model supplies only the values as strings. For example,
        // currentTemp "72" becomes "72 F", humidity "60" becomes "60 %", and wind direction "NW"
        // with speed "10" becomes "NW at 10 MPH".
        if ((dirtyFlags & 0x3L) != 0) {
                // With obj null, the getters are skipped and the forecast gets null. String
                // concatenation writes each null part as the text "null", so the temperature reads
                // "null F".
                if (obj != null) {
                    // read obj.currentTemp
                    objCurrentTemp = obj.getCurrentTemp();
                    // read obj.forecastSky
                    objForecastSky = obj.getForecastSky();
                    // read obj.currentHumidity
                    objCurrentHumidity = obj.getCurrentHumidity();
                    // read obj.currentWindDir
                    objCurrentWindDir = obj.getCurrentWindDir();
                    // read obj.currentWindSpeed
                    objCurrentWindSpeed = obj.getCurrentWindSpeed();
                }

                // read obj.currentTemp + " F"
                objCurrentTempString = (objCurrentTemp) + (" F");
                // read obj.currentHumidity + " %"
                objCurrentHumidityString = (objCurrentHumidity) + (" %");
                // read obj.currentWindDir + " at " + obj.currentWindSpeed + " MPH"
                objWindString = ((((objCurrentWindDir) + (" at ")) + (objCurrentWindSpeed)) + (" MPH"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forecastTextView, objForecastSky);
            // Only the forecast goes in as read; humidity, temperature and wind carry the added
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityTextView, objCurrentHumidityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureTextView, objCurrentTempString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windTextView, objWindString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
