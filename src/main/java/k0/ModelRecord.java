package k0;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.SafeParcelCreator;

/** Kind 19: a view's saved state with one int; the creator reads the state, then value. */
public final class ModelRecord extends View.BaseSavedState {
    public static final Parcelable.Creator<ModelRecord> CREATOR = new SafeParcelCreator(19);
    public int value;

    public ModelRecord(Parcel source) {
        // Only the super state is read here, so value stays 0 until it is set.
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the super state, so reading must follow the same order.
        dest.writeInt(value);
    }
}
