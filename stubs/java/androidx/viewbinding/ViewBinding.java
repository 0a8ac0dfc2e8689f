// Stand-in (stubs/): androidx ViewBinding interface that the generated binding classes implement; not Google's code.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
