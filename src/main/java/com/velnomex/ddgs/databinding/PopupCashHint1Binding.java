/*
 * Binds the popup_cash_hint1 layout to a view-binding holder of seventeen child views plus the
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which finds each
 * child by id in a fixed order. Only when every child is present does bind call the private
 * constructor; otherwise it throws, naming the first absent id. Two children are
 * ShapeConstraintLayout containers and the rest are image, text and plain views; none of the
 * references change after construction.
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
import androidx.viewbinding.ViewBinding;

import com.velnomex.ddgs.R;
import com.sm.mbdcg.views.view.shapeview.ShapeConstraintLayout;

public final class PopupCashHint1Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clRoot;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDh;

    @NonNull
    public final ImageView ivLoad;

    @NonNull
    public final ImageView ivPoint;

    @NonNull
    public final ShapeConstraintLayout shapeContent;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvHint1;

    @NonNull
    public final TextView tvHint2;

    @NonNull
    public final TextView tvLqcg;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSkzh;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewZ1;

    @NonNull
    public final View viewZ2;

    /**
     * The parameters follow the order in which bind resolves the ids, and the constructor only
     * stores them. Several share a type, so a reordered call would still compile.
     */
    private PopupCashHint1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView ivClose,
            @NonNull ImageView ivDh, @NonNull ImageView ivLoad, @NonNull ImageView ivPoint,
            @NonNull ShapeConstraintLayout shapeContent, @NonNull TextView tvBtn,
            @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvLqcg,
            @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvSkzh,
            @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewZ1,
            @NonNull View viewZ2) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.ivDh = ivDh;
        this.ivLoad = ivLoad;
        this.ivPoint = ivPoint;
        this.shapeContent = shapeContent;
        this.tvBtn = tvBtn;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvLqcg = tvLqcg;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvSkzh = tvSkzh;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.viewZ1 = viewZ1;
        this.viewZ2 = viewZ2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCashHint1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCashHint1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching waits for the explicit
        // addView below, and attachToParent true with a null parent fails at that call.
        View root = inflater.inflate(R.layout.popup_cash_hint1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding at once means a layout lacking any required id fails at creation rather than on
        // later field use.
        return bind(root);
    }

    @NonNull
    public static PopupCashHint1Binding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check breaks out, id still holds the id
        // that was not found.
        int id;
        missingId: {
            id = R.id.cl_root;
            // The target is declared as ShapeConstraintLayout, so a view with this id of a
            // different class throws ClassCastException rather than the missing-id exception.
            ShapeConstraintLayout clRoot = rootView.findViewById(id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_dh;
            ImageView ivDh = rootView.findViewById(id);
            if (ivDh == null) {
                break missingId;
            }

            // For example, if iv_load is absent, cl_root, iv_close and iv_dh have already been
            // found, the break leaves id at R.id.iv_load, and the message ends with that id's
            // resource name.
            id = R.id.iv_load;
            ImageView ivLoad = rootView.findViewById(id);
            if (ivLoad == null) {
                break missingId;
            }

            id = R.id.iv_point;
            ImageView ivPoint = rootView.findViewById(id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.shape_content;
            ShapeConstraintLayout shapeContent = rootView.findViewById(id);
            if (shapeContent == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            TextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_hint_1;
            TextView tvHint1 = rootView.findViewById(id);
            if (tvHint1 == null) {
                break missingId;
            }

            id = R.id.tv_hint_2;
            TextView tvHint2 = rootView.findViewById(id);
            if (tvHint2 == null) {
                break missingId;
            }

            id = R.id.tv_lqcg;
            TextView tvLqcg = rootView.findViewById(id);
            if (tvLqcg == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_skzh;
            TextView tvSkzh = rootView.findViewById(id);
            if (tvSkzh == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Typed only as View, so a view of any class with this id is accepted; the same holds
            // for view_z_1 and view_z_2.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_z_1;
            View viewZ1 = rootView.findViewById(id);
            if (viewZ1 == null) {
                break missingId;
            }

            id = R.id.view_z_2;
            View viewZ2 = rootView.findViewById(id);
            if (viewZ2 == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the root cast to ConstraintLayout
            // throws if the layout's root is of another type.
            return new PopupCashHint1Binding((ConstraintLayout) rootView, clRoot, ivClose, ivDh,
                    ivLoad, ivPoint, shapeContent, tvBtn, tvHint1, tvHint2, tvLqcg, tvMoney, tvName,
                    tvSkzh, tvTitle, viewLine, viewZ1, viewZ2);
        }
        // getResourceName turns the saved id into a package:id/name string for the message, which
        // is thrown as a NullPointerException even though nothing null is dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
