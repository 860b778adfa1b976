package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the unserved com.hjq.permissions XXPermissions: checks runtime permissions, asks
 * for the missing ones through the platform's permission request and reports the answer to an
 * OnPermissionCallback, and opens the app's settings page. The request runs in a small headless
 * androidx Fragment added to the host FragmentActivity, which receives onRequestPermissionsResult.
 */
public final class XXPermissions {

    private final Activity mActivity;
    private final Fragment mFragment;
    private String[] mPermissions = new String[0];

    private XXPermissions(Activity activity, Fragment fragment) {
        this.mActivity = activity;
        this.mFragment = fragment;
    }

    /** The activity must be a FragmentActivity (e.g. AppCompatActivity) when request is called. */
    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity, null);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(null, fragment);
    }

    public XXPermissions permission(String... permissions) {
        this.mPermissions = permissions;
        return this;
    }

    /**
     * Calls onGranted at once when every permission is already granted. Otherwise asks the user
     * and answers when the system dialog closes.
     */
    public void request(OnPermissionCallback callback) {
        FragmentActivity host = mFragment != null ? mFragment.requireActivity() : (FragmentActivity) mActivity;
        if (isGranted(host, mPermissions)) {
            callback.onGranted(new ArrayList<>(Arrays.asList(mPermissions)), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = mPermissions;
        fragment.callback = callback;
        host.getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
    }

    /** True when every given permission is granted. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens this app's page in the system settings, where permissions can be granted by hand. */
    public static void startPermissionActivity(Context context, String... permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Headless fragment that makes one permission request and removes itself after the answer. */
    public static final class RequestFragment extends Fragment {

        static final String TAG = "com.hjq.permissions.RequestFragment";
        private static final int REQUEST_CODE = 1024;

        String[] permissions;
        OnPermissionCallback callback;

        @Override
        @SuppressWarnings("deprecation")
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system after the process was restored: no one is waiting.
                removeSelf();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] results, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            OnPermissionCallback cb = callback;
            callback = null;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    // Right after a denial, no rationale means the user chose "don't ask again".
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        never = true;
                    }
                }
            }
            removeSelf();
            if (denied.isEmpty()) {
                cb.onGranted(granted, true);
                return;
            }
            if (!granted.isEmpty()) {
                cb.onGranted(granted, false);
            }
            cb.onDenied(denied, never);
        }

        private void removeSelf() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
