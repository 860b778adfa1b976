package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for the unserved com.hjq.permissions (XXPermissions) OnPermissionCallback: the result
 * of XXPermissions.request.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the requested permissions that are granted
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the requested permissions that are denied
     * @param never       true when at least one of them was denied for good ("don't ask again"),
     *                    so only the settings page can grant it
     */
    void onDenied(List<String> permissions, boolean never);
}
