/*
 * Parcel factory for PageSavedState: it rebuilds an instance from a parcel with the supplied class
 * loader and allocates typed arrays on request.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements
                             ParcelableCompatCreatorCallbacks<PageSavedState>
  {
    @Override
    public PageSavedState[] newArray(int size)
      {
        return new PageSavedState[size];
      }

    @Override
    public PageSavedState createFromParcel(Parcel in,
                                           ClassLoader loader)
      {
        return new PageSavedState(in, loader);
      }
  }
