/*
 * Keeps an AudioRouter's capabilities current as audio devices come and go: each add or remove
 * event resolves a fresh AudioProfile from the router's context, attributes and routed device and
 * passes it to onCapabilitiesChanged.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioRoutingCallback extends AudioDeviceCallback {
    public final AudioRouter router;

    public AudioRoutingCallback(AudioRouter audioRouter) {
        super();
        this.router = audioRouter;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        AudioRouter audioRouter = this.router;
        audioRouter.onCapabilitiesChanged(AudioProfile.resolve(audioRouter.context, audioRouter.attributes, audioRouter.routedDevice));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        AudioRouter audioRouter = this.router;
        // When the removed devices include the routed one, it is cleared first so the profile is
        // not resolved against a device that is gone.
        if (BinarySearch.contains(audioDeviceInfoArr, audioRouter.routedDevice)) {
            audioRouter.routedDevice = null;
        }
        audioRouter.onCapabilitiesChanged(AudioProfile.resolve(audioRouter.context, audioRouter.attributes, audioRouter.routedDevice));
    }
}
