/*
 * Picture-selector preview fragment that swaps in ImageCustomPreviewAdapter, so image pages get
 * the custom layout with rotate, zoom and close buttons. The newInstance factory attaches an empty
 * argument Bundle, and the fragment reports its simple class name as its tag.
 */
package com.quanora.vehicle.widget.pictureselector;

import android.os.Bundle;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;
import com.quanora.vehicle.widget.pictureselector.adapter.ImageCustomPreviewAdapter;

public class ImageCustomPreviewFragment extends PictureSelectorPreviewFragment {

    public static ImageCustomPreviewFragment newInstance() {
        ImageCustomPreviewFragment fragment = new ImageCustomPreviewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return ImageCustomPreviewFragment.class.getSimpleName();
    }

    @Override
    protected PicturePreviewAdapter createAdapter() {
        return new ImageCustomPreviewAdapter();
    }

    public void setData() {

    }
}
