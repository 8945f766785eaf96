/*
 * Binds the fragment_list_default layout. Its root ViewAnimator also serves as container and holds
 * a RecyclerView, a RefreshLayout and two included sub-layouts for the empty and progress states.
 * The inflate overloads build the tree and pass it to bind. bind casts the root, looks up the
 * other children by id, wraps the included ones in their own bindings and constructs the object.
 * The first id that cannot be found ends bind with a NullPointerException naming it.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.RefreshLayout;

public final class FragmentListDefaultBinding implements ViewBinding {
    @NonNull
    private final ViewAnimator rootView;

    /**
     * Same object as rootView, filled by a cast in bind rather than by a lookup.
     */
    @NonNull
    public final ViewAnimator container;

    @NonNull
    public final RecyclerView dataView;

    /**
     * Binding of the included empty-state layout, built in bind from the child whose id is
     * placeholder.
     */
    @NonNull
    public final ViewEmptyStateBinding placeholder;

    @NonNull
    public final ViewProgressBinding progress;

    @NonNull
    public final RefreshLayout refreshContainer;

    private FragmentListDefaultBinding(@NonNull ViewAnimator rootView, @NonNull ViewAnimator container,
                                       @NonNull RecyclerView dataView, @NonNull ViewEmptyStateBinding placeholder,
                                       @NonNull ViewProgressBinding progress,
                                       @NonNull RefreshLayout refreshContainer) {
        this.rootView = rootView;
        this.container = container;
        this.dataView = dataView;
        this.placeholder = placeholder;
        this.progress = progress;
        this.refreshContainer = refreshContainer;
    }

    @Override
    @NonNull
    public ViewAnimator getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so attaching happens only through addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_list_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListDefaultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Taken by cast before any id is assigned, so it can never reach the missing-id path;
            // a root that is not a ViewAnimator fails here with ClassCastException.
            ViewAnimator container = (ViewAnimator) rootView;

            id = R.id.dataView;
            RecyclerView dataView = ViewBindings.findChildViewById(rootView, id);
            if (dataView == null) {
                break missingId;
            }

            id = R.id.placeholder;
            // Found as a plain View because only ViewEmptyStateBinding.bind deals with its inner
            // children; that call may throw by itself if they are absent.
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            ViewEmptyStateBinding binderplaceholder = ViewEmptyStateBinding.bind(placeholder);

            id = R.id.progress;
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            ViewProgressBinding binderprogress = ViewProgressBinding.bind(progress);

            id = R.id.refreshContainer;
            RefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
            if (refreshContainer == null) {
                break missingId;
            }

            return new FragmentListDefaultBinding((ViewAnimator) rootView, container, dataView,
                    binderplaceholder, binderprogress, refreshContainer);
        }
        // id still holds the last value assigned before the break. If refreshContainer is absent,
        // for example, id is R.id.refreshContainer and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
