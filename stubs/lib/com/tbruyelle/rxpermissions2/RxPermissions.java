/*
 * Stand-in for RxPermissions of the RxPermissions library (com.tbruyelle.rxpermissions2), which no
 * Maven repository serves. Permissions already granted are reported at once; the missing ones are
 * asked of the system through a headless fragment, which reports each result.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Context mContext;
    private final PermissionsFragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mContext = activity;
        mFragment = findOrAddFragment(activity.getSupportFragmentManager());
    }

    public RxPermissions(Fragment fragment) {
        this(fragment.requireActivity());
    }

    private static PermissionsFragment findOrAddFragment(FragmentManager fragmentManager) {
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Emits one Permission per name, those already granted first, then the others as the system
     * answers for them.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> results = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(mContext, name) == PackageManager.PERMISSION_GRANTED) {
                    results.add(Observable.just(new Permission(true, false)));
                    continue;
                }
                PublishSubject<Permission> subject = mFragment.subjects.get(name);
                if (subject == null) {
                    // Not asked yet: a request already under way is answered through its subject.
                    subject = PublishSubject.create();
                    mFragment.subjects.put(name, subject);
                    missing.add(name);
                }
                results.add(subject);
            }
            if (!missing.isEmpty()) {
                // The system answers later, through onRequestPermissionsResult.
                mFragment.requestPermissions(missing.toArray(new String[0]), PermissionsFragment.REQUEST_CODE);
            }
            return Observable.merge(results);
        });
    }

    /**
     * Emits one Permission for all the names: granted when every one is granted; when not, it may be
     * asked again if one of the denied ones may.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions)
                .buffer(permissions.length)
                .map(list -> {
                    boolean granted = true;
                    boolean rationale = false;
                    for (Permission permission : list) {
                        granted &= permission.granted;
                        rationale |= permission.shouldShowRequestPermissionRationale;
                    }
                    return new Permission(granted, rationale);
                });
    }

    /**
     * Emits true when every permission is granted, false otherwise.
     */
    public Observable<Boolean> request(final String... permissions) {
        return requestEachCombined(permissions).map(permission -> permission.granted);
    }

    /**
     * Headless fragment that asks the system and hands each answer to the subject waiting for it.
     */
    public static class PermissionsFragment extends Fragment {

        static final int REQUEST_CODE = 42;

        final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
