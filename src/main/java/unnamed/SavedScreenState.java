/*
 * Captures a screen entry's route id, destination id, arguments and saved state so they can
 * survive being written to a Parcel, and can rebuild an entry from them later.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedScreenState implements Parcelable {

    /**
     * Used by Android to rebuild instances from a Parcel. It is a StateCreator tagged 1.
     */
    public static final Parcelable.Creator<SavedScreenState> CREATOR = new StateCreator(1);
    public final String route;
    public final int tabIndex;
    public final Bundle arguments;
    public final Bundle savedState;

    /**
     * Fills a new Bundle through the entry's state registry, so the saved state reflects the entry
     * at construction time.
     */
    public SavedScreenState(MediaItemRef entry) {
        super();
        this.route = entry.id;
        this.tabIndex = entry.destination.id;
        this.arguments = entry.arguments();
        this.savedState = new Bundle();
        entry.stateRegistry.performSave(this.savedState);
    }

    /**
     * The read order must match writeToParcel: string, int, bundle, bundle. A null route or
     * saved-state bundle throws NullPointerException through getClass.
     */
    public SavedScreenState(Parcel parcel) {
        super();
        String string = parcel.readString();
        string.getClass();
        this.route = string;
        this.tabIndex = parcel.readInt();
        this.arguments = parcel.readBundle(SavedScreenState.class.getClassLoader());
        final Bundle bundle = parcel.readBundle(SavedScreenState.class.getClassLoader());
        bundle.getClass();
        this.savedState = bundle;
    }

    /**
     * Sets the context's class loader on the arguments so any Parcelable values inside them can be
     * unmarshalled with application classes. Null arguments pass through as null.
     */
    public final MediaItemRef createScreen(Context context, RouteNode destination, LifecycleStateValue lifecycleState, StoreProvider storeProvider) {
        Bundle arguments = this.arguments;
        if (arguments != null) {
            arguments.setClassLoader(context.getClassLoader());
        } else {
            arguments = null;
        }
        String route = this.route;
        return new MediaItemRef(context, destination, arguments, lifecycleState, storeProvider, route, savedState);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.route);
        parcel.writeInt(this.tabIndex);
        parcel.writeBundle(this.arguments);
        parcel.writeBundle(this.savedState);
    }
}
