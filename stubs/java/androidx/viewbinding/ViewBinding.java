// Stand-in for androidx.viewbinding (not served by the registries here): the interface the
// generated classes in me.melnevik.enge.databinding implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
