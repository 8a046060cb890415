/*
 * Binds the discover menu layout, a LinearLayout root holding a TabLayout and a ViewPager, to
 * typed fields. inflate creates the layout detached, adds it to parent when asked, and passes the
 * root to bind. bind looks up tabs_discover and then viewpager_discover, and throws a
 * NullPointerException naming the first one not found.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import capital.novum.cryptohero.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentDiscoverMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found separately from the pager; nothing in this binding links the tabs to
     * viewpagerDiscover, so callers must connect them.
     */
    @NonNull
    public final TabLayout tabsDiscover;

    @NonNull
    public final ViewPager viewpagerDiscover;

    private FragmentDiscoverMenuBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabsDiscover,
            @NonNull ViewPager viewpagerDiscover) {
        this.rootView = rootView;
        this.tabsDiscover = tabsDiscover;
        this.viewpagerDiscover = viewpagerDiscover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoverMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_discover_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoverMenuBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error message.
        int id;
        missingId: {
            id = R.id.tabs_discover;
            TabLayout tabsDiscover = ViewBindings.findChildViewById(rootView, id);
            if (tabsDiscover == null) {
                break missingId;
            }

            id = R.id.viewpager_discover;
            ViewPager viewpagerDiscover = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerDiscover == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new FragmentDiscoverMenuBinding((LinearLayout) rootView, tabsDiscover,
                    viewpagerDiscover);
        }
        // For example, a layout without the pager yields
        // "capital.novum.cryptohero:id/viewpager_discover" in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
