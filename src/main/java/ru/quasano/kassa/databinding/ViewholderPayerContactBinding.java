/*
 * Holds a payer contact row: a LinearLayout root with two plain TextViews, one for a name and one
 * for a contact value. The inflate overloads create the layout and pass the root to bind. bind
 * finds both text views by ID and throws NullPointerException naming the first one not found.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;

/**
 * View binding for <code>viewholder_payer_contact.xml</code> resource layout file.
 */
public final class ViewholderPayerContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contactView;

    @NonNull
    public final TextView nameView;

    private ViewholderPayerContactBinding(@NonNull LinearLayout rootView, @NonNull TextView contactView,
                                          @NonNull TextView nameView) {
        this.rootView = rootView;
        this.contactView = contactView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderPayerContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPayerContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflation never attaches; a true attachToParent adds the view afterwards and then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.viewholder_payer_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderPayerContactBinding bind(@NonNull View rootView) {
        int id;
        // contactView is looked up before nameView, so when both are absent the message names
        // contactView.
        missingId:
        {
            id = R.id.contactView;
            TextView contactView = ViewBindings.findChildViewById(rootView, id);
            if (contactView == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new ViewholderPayerContactBinding((LinearLayout) rootView, contactView, nameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
