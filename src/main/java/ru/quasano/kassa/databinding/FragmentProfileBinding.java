/*
 * Binds the profile layout fragment_profile under a LinearLayout root. The views are
 * ItemActionView rows, a logout button, an organization headline, a shop informer tip, an updates
 * item and a user status tag. inflate creates the tree and hands it to bind, which looks up
 * fourteen ids in field order and returns a binding only when all are found. The dataView field is
 * not looked up: it is the root itself, so getRoot and dataView return the same LinearLayout. Once
 * built, an instance holds fixed references to these views and no other state.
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
import ru.evtatia.sdk.gui.widget.button.SecondaryButtonView;
import ru.evtatia.sdk.gui.widget.button.TagButtonView;
import ru.evtatia.sdk.gui.widget.headline.HeadlineSecondaryView;
import ru.evtatia.sdk.gui.widgetV2.list.item_action.ItemActionView;
import ru.evtatia.sdk.gui.widgetV2.list.item_action_large.ItemVectorPrimaryActionLargeView;
import ru.evtatia.sdk.gui.widgetV2.tip.TipImageView;

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemActionView about;

    @NonNull
    public final ItemActionView access;

    @NonNull
    public final ItemActionView chat;

    @NonNull
    public final LinearLayout dataView;

    @NonNull
    public final ItemActionView developerOptions;

    @NonNull
    public final ItemActionView documentation;

    @NonNull
    public final SecondaryButtonView logout;

    @NonNull
    public final ItemActionView mailToDevelopers;

    @NonNull
    public final HeadlineSecondaryView organizationView;

    @NonNull
    public final ItemActionView paymentProblems;

    @NonNull
    public final ItemActionView push;

    @NonNull
    public final TipImageView shopInformer;

    @NonNull
    public final ItemActionView timeZone;

    @NonNull
    public final ItemVectorPrimaryActionLargeView updatesButton;

    @NonNull
    public final TagButtonView userStatusTag;

    /**
     * Parameters follow the alphabetical order of the field names. bind checks them in the same
     * order, with dataView slotted in without a check.
     */
    private FragmentProfileBinding(@NonNull LinearLayout rootView,
            @NonNull ItemActionView about, @NonNull ItemActionView access,
            @NonNull ItemActionView chat, @NonNull LinearLayout dataView,
            @NonNull ItemActionView developerOptions, @NonNull ItemActionView documentation,
            @NonNull SecondaryButtonView logout, @NonNull ItemActionView mailToDevelopers,
            @NonNull HeadlineSecondaryView organizationView,
            @NonNull ItemActionView paymentProblems, @NonNull ItemActionView push,
            @NonNull TipImageView shopInformer, @NonNull ItemActionView timeZone,
            @NonNull ItemVectorPrimaryActionLargeView updatesButton,
            @NonNull TagButtonView userStatusTag) {
        this.rootView = rootView;
        this.about = about;
        this.access = access;
        this.chat = chat;
        this.dataView = dataView;
        this.developerOptions = developerOptions;
        this.documentation = documentation;
        this.logout = logout;
        this.mailToDevelopers = mailToDevelopers;
        this.organizationView = organizationView;
        this.paymentProblems = paymentProblems;
        this.push = push;
        this.shopInformer = shopInformer;
        this.timeZone = timeZone;
        this.updatesButton = updatesButton;
        this.userStatusTag = userStatusTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast from the view it was given. When created through
        // inflate, that is the outer view of the inflated layout.
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes in the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.about;
            // Each lookup's declared type decides the cast inside findChildViewById. A view with
            // id about that is not an ItemActionView throws ClassCastException rather than
            // reaching the missing-id message.
            ItemActionView about = ViewBindings.findChildViewById(rootView, id);
            if (about == null) {
                break missingId;
            }
            id = R.id.access;
            ItemActionView access = ViewBindings.findChildViewById(rootView, id);
            if (access == null) {
                break missingId;
            }
            id = R.id.chat;
            ItemActionView chat = ViewBindings.findChildViewById(rootView, id);
            if (chat == null) {
                break missingId;
            }
            // This cast runs only after the first three lookups succeed, so a root of another type
            // throws ClassCastException at this step. id is not changed, because the root needs no
            // lookup.
            LinearLayout dataView = (LinearLayout) rootView;
            id = R.id.developerOptions;
            ItemActionView developerOptions = ViewBindings.findChildViewById(rootView, id);
            if (developerOptions == null) {
                break missingId;
            }
            id = R.id.documentation;
            ItemActionView documentation = ViewBindings.findChildViewById(rootView, id);
            if (documentation == null) {
                break missingId;
            }
            id = R.id.logout;
            SecondaryButtonView logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }
            id = R.id.mailToDevelopers;
            ItemActionView mailToDevelopers = ViewBindings.findChildViewById(rootView, id);
            if (mailToDevelopers == null) {
                break missingId;
            }
            id = R.id.organizationView;
            HeadlineSecondaryView organizationView = ViewBindings.findChildViewById(rootView, id);
            if (organizationView == null) {
                break missingId;
            }
            id = R.id.paymentProblems;
            ItemActionView paymentProblems = ViewBindings.findChildViewById(rootView, id);
            if (paymentProblems == null) {
                break missingId;
            }
            id = R.id.push;
            ItemActionView push = ViewBindings.findChildViewById(rootView, id);
            if (push == null) {
                break missingId;
            }
            id = R.id.shopInformer;
            TipImageView shopInformer = ViewBindings.findChildViewById(rootView, id);
            if (shopInformer == null) {
                break missingId;
            }
            id = R.id.timeZone;
            ItemActionView timeZone = ViewBindings.findChildViewById(rootView, id);
            if (timeZone == null) {
                break missingId;
            }
            id = R.id.updatesButton;
            // updatesButton is the only ItemVectorPrimaryActionLargeView among the fields. A
            // layout that uses a plain ItemActionView for this id fails the cast at this
            // assignment.
            ItemVectorPrimaryActionLargeView updatesButton = ViewBindings.findChildViewById(rootView, id);
            if (updatesButton == null) {
                break missingId;
            }
            id = R.id.userStatusTag;
            TagButtonView userStatusTag = ViewBindings.findChildViewById(rootView, id);
            if (userStatusTag == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups pass, so a returned binding never holds a
            // null field.
            return new FragmentProfileBinding((LinearLayout) rootView, about, access, chat,
                    dataView, developerOptions, documentation, logout, mailToDevelopers,
                    organizationView, paymentProblems, push, shopInformer, timeZone,
                    updatesButton, userStatusTag);
        }
        // Only the first missing id is reported. For example, if both push and timeZone are absent
        // the message names push, because the break leaves the block before timeZone is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
