/*
 * Parcel creator callbacks that rebuild NavigationView.SavedState, passing the given ClassLoader
 * through to its constructor.
 */
package unnamed;

import android.os.Parcel;
import android.support.design.widget.NavigationView;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

public final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<NavigationView.SavedState> {
  @Override
  public final NavigationView.SavedState createFromParcel(Parcel input, ClassLoader loader) {
    return new NavigationView.SavedState(input, loader);
  }

  @Override
  public final NavigationView.SavedState[] newArray(int size) {
    // Entries start null; a negative size throws NegativeArraySizeException.
    return new NavigationView.SavedState[size];
  }
}
