// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf / com.m7.imkfsdk, a vendor cloud chat not served
// by a registry): plain, lets the code run; no chat is opened and no message leaves the device.
package com.m7.imkfsdk.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int sideSpace;

    public SpaceItemDecoration(int space, int sideSpace) {
        this.space = space;
        this.sideSpace = sideSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(sideSpace, 0, sideSpace, space);
    }
}
