package com.quicksdk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the QuickSDK channel SDK (sign-in and billing service), which no registry serves. */
public class Extend {
    private static final Extend INSTANCE = new Extend();
    /** The channel's extras by name: empty unless a test fills it. */
    public final Map<String, String> extras = new HashMap<>();

    public static Extend getInstance() {
        return INSTANCE;
    }

    /** The extra under name, "" when absent. */
    public String getExtrasConfig(String name) {
        String value = extras.get(name);
        return value == null ? "" : value;
    }
}
