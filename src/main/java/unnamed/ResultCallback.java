/*
 * Receives activity results and ignores them: kind 1 and every other kind return at once without
 * reading the result.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Activity-result callbacks, picked by kind. Kind 1 takes the answer to the notification
 * permission request: nothing depends on it, since notifications are simply not shown when it is
 * refused.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 1:
            default:
                return;
        }
    }
}
