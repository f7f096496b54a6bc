package com.hzwx.fx.sdk.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;

/** Stand-in for the fx platform, which loads this plug-in and is served by no registry. */
public class AppUtil {
    private static final Gson GSON = new Gson();

    /**
     * The application's meta-data value under name as text (aapt stores a number as an int), or
     * defaultValue when it is absent.
     */
    public static String getMetaData(Context context, String name, String defaultValue) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? defaultValue : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
