/*
 * Holds typed references to the views of the app-update details layout: a top bar, an action
 * button, a container for the new version, and body text views for the current and new version
 * labels and numbers and for release notes. inflate creates the tree from the layout resource and
 * passes it to bind, which resolves all eight children by ID in a fixed order and constructs the
 * immutable binding. bind can also wrap an already inflated tree whose root is a LinearLayout.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.TopBarDefault;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class FragmentAppUpdateDetailsBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot and not reachable through any public field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PrimaryButtonView actionButton;

    /**
     * Typed as LinearLayout, so the layout's view with this ID must be one, or the assignment in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout newVersionContainer;

    @NonNull
    public final TextBodyView textViewCurrentVersion;

    @NonNull
    public final TextBodyView textViewCurrentVersionNumber;

    @NonNull
    public final TextBodyView textViewNewVersion;

    @NonNull
    public final TextBodyView textViewNewVersionNumber;

    @NonNull
    public final TextBodyView textViewReleaseNotes;

    @NonNull
    public final TopBarDefault topBar;

    private FragmentAppUpdateDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull PrimaryButtonView actionButton, @NonNull LinearLayout newVersionContainer,
            @NonNull TextBodyView textViewCurrentVersion,
            @NonNull TextBodyView textViewCurrentVersionNumber,
            @NonNull TextBodyView textViewNewVersion,
            @NonNull TextBodyView textViewNewVersionNumber,
            @NonNull TextBodyView textViewReleaseNotes, @NonNull TopBarDefault topBar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.newVersionContainer = newVersionContainer;
        this.textViewCurrentVersion = textViewCurrentVersion;
        this.textViewCurrentVersionNumber = textViewCurrentVersionNumber;
        this.textViewNewVersion = textViewNewVersion;
        this.textViewNewVersionNumber = textViewNewVersionNumber;
        this.textViewReleaseNotes = textViewReleaseNotes;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false and attaching is done separately, so bind always receives
        // the inflated root itself; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_app_update_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppUpdateDetailsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so it holds the ID of the view that just failed
        // when control breaks out; e.g. if the first six views resolve and textViewReleaseNotes
        // does not, the exception names textViewReleaseNotes and topBar is never searched.
        int id;
        missingId: {
            id = R.id.actionButton;
            PrimaryButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.newVersionContainer;
            LinearLayout newVersionContainer = ViewBindings.findChildViewById(rootView, id);
            if (newVersionContainer == null) {
                break missingId;
            }

            id = R.id.textViewCurrentVersion;
            TextBodyView textViewCurrentVersion = ViewBindings.findChildViewById(rootView, id);
            if (textViewCurrentVersion == null) {
                break missingId;
            }

            id = R.id.textViewCurrentVersionNumber;
            TextBodyView textViewCurrentVersionNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewCurrentVersionNumber == null) {
                break missingId;
            }

            id = R.id.textViewNewVersion;
            TextBodyView textViewNewVersion = ViewBindings.findChildViewById(rootView, id);
            if (textViewNewVersion == null) {
                break missingId;
            }

            id = R.id.textViewNewVersionNumber;
            TextBodyView textViewNewVersionNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewNewVersionNumber == null) {
                break missingId;
            }

            id = R.id.textViewReleaseNotes;
            TextBodyView textViewReleaseNotes = ViewBindings.findChildViewById(rootView, id);
            if (textViewReleaseNotes == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBarDefault topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // All eight children were found; the root cast throws ClassCastException if the layout
            // root is not a LinearLayout.
            return new FragmentAppUpdateDetailsBinding((LinearLayout) rootView, actionButton,
                    newVersionContainer, textViewCurrentVersion, textViewCurrentVersionNumber,
                    textViewNewVersion, textViewNewVersionNumber, textViewReleaseNotes, topBar);
        }
        // Runs only after a break; getResourceName turns the ID into its package:type/entry
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
