/*
 * Immutable game role: role id and name plus server id and name, passed in through
 * SDKPaybase.setRoleBean. The get methods repeat the record accessors.
 */
package com.android.sdk.port;

public record RoleBean(String roleId, String roleName, String serverId, String serverName) {

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }
}
