// Stand-in for XXPermissions (com.hjq.permissions), not served by Maven Central. It really asks:
// permissions not yet granted are requested through the Activity (a headless fragment receives
// the answer), special ones (overlay, all-files access) through their system settings page; then
// the callback hears onGranted(granted, all) and onDenied(denied, never).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            if (p != null && !this.permissions.contains(p)) this.permissions.add(p);
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        return permission(permissions.toArray(new String[0]));
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) return false;
        }
        return true;
    }

    static boolean isSpecial(String permission) {
        return Permission.SYSTEM_ALERT_WINDOW.equals(permission) || Permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static Intent settingsIntent(Context context, String permission) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        }
        return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Nothing here checks that the asked permissions are declared in the manifest, which
     * XXPermissions does in debug mode.
     */
    public void request(OnPermissionCallback callback) {
        List<String> asked = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String p : asked) {
            if (!isGranted(context, p)) missing.add(p);
        }
        Activity activity = findActivity(context);
        // The fragment asks only through a FragmentActivity that is not finishing. In every other
        // case this stub reports the current state to the callback at once, whereas XXPermissions
        // does not ask and, in debug mode, throws.
        if (missing.isEmpty() || !(activity instanceof FragmentActivity) || activity.isFinishing()) {
            dispatch(context, asked, callback, false);
            return;
        }
        PermissionFragment.start((FragmentActivity) activity, asked, missing, callback);
    }

    /** Tells the callback which of the asked permissions are granted and which are denied now. */
    static void dispatch(Context context, List<String> asked, OnPermissionCallback callback, boolean never) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : asked) {
            if (isGranted(context, p)) granted.add(p);
            else denied.add(p);
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    /** Headless fragment that asks the missing permissions and reports when the user answered. */
    public static final class PermissionFragment extends Fragment {
        private static final int REQUEST_RUNTIME = 1025;
        private static final int REQUEST_SPECIAL = 1026;
        private List<String> asked = new ArrayList<>();
        private final List<String> specials = new ArrayList<>();
        private OnPermissionCallback callback;
        private boolean never;

        static void start(FragmentActivity activity, List<String> asked, List<String> missing, OnPermissionCallback callback) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.asked = asked;
            fragment.callback = callback;
            List<String> runtime = new ArrayList<>();
            for (String p : missing) {
                if (isSpecial(p)) fragment.specials.add(p);
                else runtime.add(p);
            }
            fragment.runtime = runtime.toArray(new String[0]);
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
        }

        private String[] runtime = new String[0];

        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            if (runtime.length > 0) {
                requestPermissions(runtime, REQUEST_RUNTIME);
            } else {
                nextSpecial();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_RUNTIME) return;
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                        && !shouldShowRequestPermissionRationale(permissions[i])) {
                    never = true;
                }
            }
            nextSpecial();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_SPECIAL) nextSpecial();
        }

        private void nextSpecial() {
            Context context = getContext();
            if (context == null) return;
            while (!specials.isEmpty()) {
                String p = specials.remove(0);
                if (!isGranted(context, p)) {
                    Intent intent = settingsIntent(context, p);
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        startActivityForResult(intent, REQUEST_SPECIAL);
                        return;
                    }
                }
            }
            finish(context);
        }

        private void finish(Context context) {
            dispatch(context, asked, callback, never);
            callback = null;
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public String toString() {
        return "XXPermissions" + Arrays.toString(permissions.toArray());
    }
}
