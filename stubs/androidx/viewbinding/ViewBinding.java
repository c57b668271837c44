/*
 * Stand-in for the androidx.viewbinding library, which no registry here serves: only the member
 * that the app's bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
