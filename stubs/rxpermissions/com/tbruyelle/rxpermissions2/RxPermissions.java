// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2), written from this app's calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

/** 通过一个无界面的 Fragment 向系统申请权限，并以 Observable 发出结果。 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final RxPermissionsFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        fragment = attach(activity.getSupportFragmentManager());
    }

    public RxPermissions(Fragment fragment) {
        this.fragment = attach(fragment.getChildFragmentManager());
    }

    private static RxPermissionsFragment attach(FragmentManager fm) {
        RxPermissionsFragment f = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new RxPermissionsFragment();
            fm.beginTransaction().add(f, TAG).commitNow();
        }
        return f;
    }

    /** 全部授予时发出 true，否则 false。 */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).buffer(permissions.length).map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        });
    }

    /** 每项权限发出一个 Permission。 */
    public Observable<Permission> requestEach(String... permissions) {
        // With no permissions this completes without emitting anything; RxPermissions throws
        // IllegalArgumentException instead.
        return Observable.defer(() -> fragment.request(permissions));
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }
}
