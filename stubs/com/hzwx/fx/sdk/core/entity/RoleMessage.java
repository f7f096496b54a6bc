package com.hzwx.fx.sdk.core.entity;

/** Stand-in for the fx platform, which loads this plug-in and is served by no registry. */
public class RoleMessage {
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private int level;
    private int vipLevel;
    private String guild;
    private long battlePower;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getGuild() {
        return guild;
    }

    public void setGuild(String guild) {
        this.guild = guild;
    }

    public long getBattlePower() {
        return battlePower;
    }
}
