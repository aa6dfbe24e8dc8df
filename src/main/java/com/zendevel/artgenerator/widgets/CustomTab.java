package com.zendevel.artgenerator.widgets;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import github.xuqk.kdtablayout.widget.KDTab;

/**
 * A tab of the main screen: its selector icon over its title. The selected state switches the icon
 * between its colour and grey versions.
 */
public final class CustomTab extends KDTab {
    public final int position;

    public CustomTab(Context context, int position, int iconRes, int titleRes) {
        super(context);
        this.position = position;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        addView(icon);
        TextView title = new TextView(context);
        title.setText(titleRes);
        title.setGravity(Gravity.CENTER);
        addView(title);
    }

    /** Marks this tab selected when it is the tab at position. */
    public final void setSelectedPosition(int position) {
        setSelected(this.position == position);
    }
}
