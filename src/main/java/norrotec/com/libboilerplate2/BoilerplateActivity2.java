/*
 * Asks for the location permissions on behalf of subclasses. requestLocationPermission answers at
 * once when fine location is already granted. Otherwise it stores the callback and requests fine
 * and coarse location together, and onRequestPermissionsResult later hands the stored callback the
 * outcome.
 */
package norrotec.com.libboilerplate2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Activity base that asks for runtime permissions and reports the answer to a callback.
 */
public class BoilerplateActivity2 extends RxAppCompatActivity {

    /**
     * Lets onRequestPermissionsResult tell the location answer apart from other permission
     * requests made through this activity.
     */
    private static final int REQUEST_LOCATION = 110;

    private CPCallBack locationCallBack;

    /**
     * Answers at once when the location permission is already granted, otherwise after the user
     * has chosen.
     */
    public void requestLocationPermission(CPCallBack callBack) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            callBack.onResult(true);
        } else {
            // Only one pending callback is kept: a second request before the answer replaces the
            // first callback, which is then never called.
            locationCallBack = callBack;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION && locationCallBack != null) {
            // Cleared before the call so that a callback which requests again can store its new
            // callback without it being wiped.
            CPCallBack callBack = locationCallBack;
            locationCallBack = null;
            // Only the first result, fine location, decides; an empty result, as when the request
            // is interrupted, counts as denied.
            callBack.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    public interface CPCallBack {
        void onResult(boolean granted);
    }
}
