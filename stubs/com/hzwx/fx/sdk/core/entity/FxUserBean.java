package com.hzwx.fx.sdk.core.entity;

/** Stand-in for the fx platform, which loads this plug-in and is served by no registry. */
public class FxUserBean {
    private static final FxUserBean INSTANCE = new FxUserBean();
    private boolean isInit;

    public static FxUserBean getInstance() {
        return INSTANCE;
    }

    public boolean isInit() {
        return isInit;
    }

    public void setIsInit(boolean isInit) {
        this.isInit = isInit;
    }
}
