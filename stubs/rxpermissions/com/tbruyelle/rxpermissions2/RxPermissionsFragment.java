// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2), written from this app's calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

/** 无界面 Fragment：调用 requestPermissions 并把 onRequestPermissionsResult 的答复交给等待的 Subject。 */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private final Map<String, AsyncSubject<Permission>> subjects = new HashMap<>();

    Observable<Permission> request(String[] permissions) {
        List<Observable<Permission>> list = new ArrayList<>();
        List<String> toRequest = new ArrayList<>();
        for (String p : permissions) {
            // No check for permissions revoked by policy here; RxPermissions reports those as
            // denied without asking.
            if (ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED) {
                list.add(Observable.just(new Permission(p, true, false)));
                continue;
            }
            AsyncSubject<Permission> subject = subjects.get(p);
            if (subject == null) {
                // An AsyncSubject replays its answer to late subscribers, whereas RxPermissions
                // uses a PublishSubject, which does not.
                subject = AsyncSubject.create();
                subjects.put(p, subject);
                toRequest.add(p);
            }
            list.add(subject);
        }
        if (!toRequest.isEmpty()) {
            requestPermissions(toRequest.toArray(new String[0]), REQUEST_CODE);
        }
        return Observable.concat(list);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            AsyncSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
