/*
 * Only forwards the context to the school finder's LocationTrack and adds no behaviour of its own.
 */
package com.PelmeLix.ZamitOne.zamitsearch.utils;

import android.content.Context;

/**
 * The school search's position lookup, the same as the school finder's LocationTrack.
 */
public class LocationTrack extends com.PelmeLix.ZamitOne.Zcas.utils.LocationTrack {

    public LocationTrack(Context context) {
        super(context);
    }
}
