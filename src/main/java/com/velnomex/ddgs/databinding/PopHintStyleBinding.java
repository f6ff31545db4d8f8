/*
 * Wraps the pop_hint_style layout in a view-binding object. inflate creates the tree and hands its
 * root to bind, which looks up six child views by id and stores them together with the root. No
 * data-binding library state is involved, so the object is a plain holder of view references that
 * are fixed at construction.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.velnomex.ddgs.R;

public final class PopHintStyleBinding implements ViewBinding {

    /**
     * Kept private; callers reach the root through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final Space spaceClose;

    @NonNull
    public final Space spaceTitle;

    @NonNull
    public final TextView tvHintTxt;

    @NonNull
    public final TextView tvTitle;

    private PopHintStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
            @NonNull ConstraintLayout constraintLayout, @NonNull Space spaceClose,
            @NonNull Space spaceTitle, @NonNull TextView tvHintTxt, @NonNull TextView tvTitle
            ) {
        this.rootView = rootView;
        this.close = close;
        this.constraintLayout = constraintLayout;
        this.spaceClose = spaceClose;
        this.spaceTitle = spaceTitle;
        this.tvHintTxt = tvHintTxt;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopHintStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopHintStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent with attachToParent false, so layout parameters come from
        // the parent while attaching is left to the next step. parent must be non-null whenever
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.pop_hint_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new tree at once, so a view missing from the layout causes an exception
        // here rather than a null field.
        return bind(root);
    }

    @NonNull
    public static PopHintStyleBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the first
        // missing view; the lookups run in a fixed order and stop at the first failure.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.space_close;
            Space spaceClose = rootView.findViewById(id);
            if (spaceClose == null) {
                break missingId;
            }

            id = R.id.space_title;
            Space spaceTitle = rootView.findViewById(id);
            if (spaceTitle == null) {
                break missingId;
            }

            id = R.id.tv_hint_txt;
            TextView tvHintTxt = rootView.findViewById(id);
            if (tvHintTxt == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException even if every child was found.
            return new PopHintStyleBinding((ConstraintLayout) rootView, close, constraintLayout,
                    spaceClose, spaceTitle, tvHintTxt, tvTitle);
        }
        // getResourceName yields a package:id/name string. For example, a missing space_title
        // produces "Missing required view with ID: <package>:id/space_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
