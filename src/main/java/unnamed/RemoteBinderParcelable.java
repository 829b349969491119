/*
 * A Parcelable written as a binder: writeToParcel lazily creates a RemoteCallbackStub around this
 * object and writes its binder. onReceive is an empty hook that subclasses can override.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RemoteBinderParcelable implements Parcelable {
    public static final Parcelable.Creator<RemoteBinderParcelable> CREATOR = new ParcelCreators(12);
    public RemoteCallback binder;

    public void onReceive(int i, Bundle bundle) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The lock means concurrent writes create the stub once and share it.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new RemoteCallbackStub(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
}
