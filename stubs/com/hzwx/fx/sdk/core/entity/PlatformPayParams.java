package com.hzwx.fx.sdk.core.entity;

/** Stand-in for the fx platform, which loads this plug-in and is served by no registry. */
public class PlatformPayParams {
    private int totalFee;
    private String cpTradeNo;
    private String product;
    private String productId;
    private String tp;
    private String serverId;
    private String serverName;
    private String appRoleId;
    private String appRoleName;
    private String appRoleLevel;
    private String appRoleVipLevel;

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public String getCpTradeNo() {
        return cpTradeNo;
    }

    public void setCpTradeNo(String cpTradeNo) {
        this.cpTradeNo = cpTradeNo;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProductId() {
        return productId;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getAppRoleId() {
        return appRoleId;
    }

    public void setAppRoleId(String appRoleId) {
        this.appRoleId = appRoleId;
    }

    public String getAppRoleName() {
        return appRoleName;
    }

    public void setAppRoleName(String appRoleName) {
        this.appRoleName = appRoleName;
    }

    public String getAppRoleLevel() {
        return appRoleLevel;
    }

    public String getAppRoleVipLevel() {
        return appRoleVipLevel;
    }
}
