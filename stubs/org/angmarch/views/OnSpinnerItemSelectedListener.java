// Stand-in for org.angmarch.views.OnSpinnerItemSelectedListener (NiceSpinner library, not served
// by any registry here): told the position the user picked.
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
