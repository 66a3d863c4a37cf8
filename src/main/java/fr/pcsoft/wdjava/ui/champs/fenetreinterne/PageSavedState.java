/*
 * Saved view state for a paged view, carrying a page index and a child's state alongside the base
 * view state. writeToParcel writes the super state, then the index, then the child state, and the
 * parcel constructor reads them back in that same order, so both must change together. The class
 * loader given on restore, or this class's own loader when none is given, reads the child state
 * and is kept in a field.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.view.View;

public class PageSavedState extends View.BaseSavedState
  {
    @Override
    public void writeToParcel(Parcel out,
                              int flags)
      {
        super.writeToParcel(out, flags);
        out.writeInt(pageIndex);
        out.writeParcelable(childState, flags);
      }

    /**
     * CREATOR delegates to SavedStateCreator so that instances are rebuilt with the supplied class
     * loader.
     */
    public static final Parcelable.Creator<PageSavedState> CREATOR =
                                                              ParcelableCompat.newCreator(new SavedStateCreator());

    int pageIndex;
    Parcelable childState;
    ClassLoader classLoader;

    PageSavedState(Parcel in,
                   ClassLoader loader)
      {
        super(in);
        if (loader == null)
          loader = getClass().getClassLoader();
        pageIndex = in.readInt();
        childState = in.readParcelable(loader);
        classLoader = loader;
      }

    public PageSavedState(Parcelable superState)
      {
        super(superState);
      }

    @Override
    public String toString()
      {
        // Joins the label at index 1, this object's identity hash in hex, the label at index 0 and
        // the page index.
        return labels[1] + Integer.toHexString(System.identityHashCode(this))
            + labels[0] + pageIndex + "";
      }

    /**
     * Both labels are computed once, at class load, by passing the results of toKeyedChars to
     * decodeChars.
     */
    private static final String[] labels =
        { (decodeChars(toKeyedChars(""))),
                                     (decodeChars(toKeyedChars(""))) };

    /**
     * Each char is XORed in place with one of five fixed keys, chosen by its index modulo 5, then
     * the string is interned.
     */
    private static String decodeChars(char ac[])
      {
        for (int i = 0, j = ac.length; j > i; i++)
          {
            char c = ac[i];
            switch (i % 5)
              {
                case 0:
                  c = (char) (c ^ 0x61);
                  break;

                case 1:
                  c = (char) (c ^ 0x2a);
                  break;

                case 2:
                  c = (char) (c ^ 0x66);
                  break;

                case 3:
                  c = (char) (c ^ 0x31);
                  break;

                case 4:
                  c = (char) (c ^ 0x61);
                  break;
              }
            ac[i] = c;
          }

        return (new String(ac)).intern();
      }

    /**
     * A one-character array gets one extra XOR before decodeChars; longer arrays pass unchanged.
     */
    private static char[] toKeyedChars(String s)
      {
        char ac[] = s.toCharArray();
        if (ac.length == 1)
          ac[0] = (char) (ac[0] ^ 0x61);
        return ac;
      }

  }
