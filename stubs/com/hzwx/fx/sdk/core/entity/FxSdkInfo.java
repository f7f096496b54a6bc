package com.hzwx.fx.sdk.core.entity;

/** Stand-in for the fx platform, which loads this plug-in and is served by no registry. */
public class FxSdkInfo {
    private String imei;
    private String oaid;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOaid() {
        return oaid;
    }
}
