// Stand-in for the coohua ad aggregator's loaded-ad object (not served by any registry): a placeholder template ad.
package com.coohua.adsdkgroup.model;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.coohua.adsdkgroup.callback.DislikeListener;
import com.coohua.adsdkgroup.callback.TemplateEventListener;

public class CAdData {
    private final int renderType;
    private DislikeListener dislikeListener;
    private TemplateEventListener templateEventListener;

    public CAdData(int renderType) {
        this.renderType = renderType;
    }

    public int getRenderType() { return renderType; }

    public DislikeListener getDislikeListener() { return dislikeListener; }

    public void setDislikeListener(DislikeListener l) { dislikeListener = l; }

    public TemplateEventListener getTemplateEventListener() { return templateEventListener; }

    public void setTemplateEventListener(TemplateEventListener l) { templateEventListener = l; }

    /** Replaces the container's children with a grey "广告" box; its "×" closes the ad. */
    public void render(ViewGroup container) {
        FrameLayout box = new FrameLayout(container.getContext());
        box.setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(container.getContext());
        label.setText("广告");
        box.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(container.getContext());
        close.setText("×");
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(v -> {
            container.removeView(box);
            if (dislikeListener != null) dislikeListener.onSelected(0, "不感兴趣");
            if (templateEventListener != null) templateEventListener.onADClosed();
        });
        box.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        container.removeAllViews();
        container.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
