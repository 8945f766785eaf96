/*
 * Binds the fragment_mock_config layout: a LinearLayout root with a title, a container for fields,
 * and an apply Button. bind finds all three children by id in the order apply, mockConfigFields,
 * title. The first one missing ends bind with a NullPointerException naming that id. Unlike the
 * other bindings here, no public field aliases the root, which is reached only through getRoot.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;

public final class FragmentMockConfigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button apply;

    /**
     * If the layout declares a view of another type under this id, the assignment from
     * findChildViewById throws ClassCastException instead of the missing-id error.
     */
    @NonNull
    public final LinearLayout mockConfigFields;

    @NonNull
    public final TextView title;

    private FragmentMockConfigBinding(@NonNull LinearLayout rootView, @NonNull Button apply,
                                      @NonNull LinearLayout mockConfigFields, @NonNull TextView title) {
        this.rootView = rootView;
        this.apply = apply;
        this.mockConfigFields = mockConfigFields;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMockConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMockConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching happens only through addView, so attachToParent
        // set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mock_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMockConfigBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // apply is searched first, so if every child is absent the message names apply.
            id = R.id.apply;
            Button apply = ViewBindings.findChildViewById(rootView, id);
            if (apply == null) {
                break missingId;
            }

            id = R.id.mockConfigFields;
            LinearLayout mockConfigFields = ViewBindings.findChildViewById(rootView, id);
            if (mockConfigFields == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast only here, after all three lookups succeed, so a root that is not a
            // LinearLayout shows up as ClassCastException at this point.
            return new FragmentMockConfigBinding((LinearLayout) rootView, apply, mockConfigFields,
                    title);
        }
        // Reached only by a break; id still holds the failed lookup, and getResourceName turns it
        // into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
