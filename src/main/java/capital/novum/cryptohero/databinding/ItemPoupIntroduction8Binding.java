/*
 * Binds the item_poup_introduction_8 layout, whose LinearLayout root contains two buttons, an
 * image and a text view used by callers through public final fields. inflate creates the tree,
 * optionally adds it to a parent, and then calls bind. bind looks up each child by ID in field
 * order and returns a binding only when none is missing.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemPoupIntroduction8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView idQuit;

    @NonNull
    public final TextView txtPage;

    private ItemPoupIntroduction8Binding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
            @NonNull Button btnNext, @NonNull ImageView idQuit, @NonNull TextView txtPage) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.idQuit = idQuit;
        this.txtPage = txtPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPoupIntroduction8Binding inflate(@NonNull LayoutInflater inflater) {
        // Intended for cases with no container yet: no parent, no attach, and no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoupIntroduction8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used here only for layout params. The conditional addView
        // performs the attach and requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.item_poup_introduction_8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPoupIntroduction8Binding bind(@NonNull View rootView) {
        // On a failed lookup, id still names the missing view for the error message.
        int id;
        // Failed lookups leave this block early with id naming the missing view. If the layout
        // lacks id_quit, for example, the txt_page lookup is never tried.
        missingId: {
            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.id_quit;
            ImageView idQuit = ViewBindings.findChildViewById(rootView, id);
            if (idQuit == null) {
                break missingId;
            }

            id = R.id.txt_page;
            TextView txtPage = ViewBindings.findChildViewById(rootView, id);
            if (txtPage == null) {
                break missingId;
            }

            // Every required view is present at this point. The cast requires a LinearLayout root.
            return new ItemPoupIntroduction8Binding((LinearLayout) rootView, btnBack, btnNext, idQuit,
                    txtPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
