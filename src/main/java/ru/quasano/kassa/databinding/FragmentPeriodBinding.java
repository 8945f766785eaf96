/*
 * Binds the period layout fragment_period: two TextInputLayout containers for the start and end
 * dates and a save button, under a FrameLayout root. inflate builds the views and passes them to
 * bind. bind checks the three ids in order and either returns a binding with every field set or
 * throws, naming the first absent id.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;

public final class FragmentPeriodBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * No field of its own is bound for the text field inside each container, so callers reach it
     * through the container, for example with getEditText().
     */
    @NonNull
    public final TextInputLayout dateFromContainer;

    @NonNull
    public final TextInputLayout dateTillContainer;

    @NonNull
    public final PrimaryButtonView periodSaveButton;

    private FragmentPeriodBinding(@NonNull FrameLayout rootView,
            @NonNull TextInputLayout dateFromContainer, @NonNull TextInputLayout dateTillContainer,
            @NonNull PrimaryButtonView periodSaveButton) {
        this.rootView = rootView;
        this.dateFromContainer = dateFromContainer;
        this.dateTillContainer = dateTillContainer;
        this.periodSaveButton = periodSaveButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView below does that after inflation has
        // applied the parent's layout params. It needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPeriodBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dateFromContainer;
            TextInputLayout dateFromContainer = ViewBindings.findChildViewById(rootView, id);
            if (dateFromContainer == null) {
                break missingId;
            }
            id = R.id.dateTillContainer;
            TextInputLayout dateTillContainer = ViewBindings.findChildViewById(rootView, id);
            if (dateTillContainer == null) {
                break missingId;
            }
            id = R.id.periodSaveButton;
            PrimaryButtonView periodSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (periodSaveButton == null) {
                break missingId;
            }
            // The root is cast rather than looked up, because findChildViewById only searches
            // below the root. A layout whose root is not a FrameLayout throws ClassCastException
            // here.
            return new FragmentPeriodBinding((FrameLayout) rootView, dateFromContainer,
                    dateTillContainer, periodSaveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
