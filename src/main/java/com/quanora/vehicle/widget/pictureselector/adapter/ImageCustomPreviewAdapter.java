/*
 * Preview adapter that gives image items (view type 1) a custom holder with rotate, zoom-in,
 * zoom-out and close buttons, and leaves every other view type to the parent adapter. The holder
 * loads each image as a bitmap through Glide with memory and disk caching turned off. It keeps the
 * Glide target so the previous load is cleared before a new one starts, and it wires the buttons
 * only after a bitmap has arrived. The zoom buttons share one scale field kept between 1 and 3.
 * Taps on the image go to the preview listener's back action, and long presses go to its download
 * action.
 */
package com.quanora.vehicle.widget.pictureselector.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.quanora.vehicle.R;
import com.quanora.vehicle.base.ContextProvider;

import java.util.Objects;

public class ImageCustomPreviewAdapter extends PicturePreviewAdapter {

    public ImageCustomPreviewAdapter() {
        super();
    }

    @Override
    public BasePreviewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // view type 1 is the image item
        if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ps_image_custom_preview_image, viewGroup, false);
            return new CustomPreviewImageHolder(view);
        }
        // Other view types fall back to the parent's own holders and layouts.
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(BasePreviewHolder holder, int position) {
        // The parent does all the binding, which in turn reaches loadImage in the custom holder.
        super.onBindViewHolder(holder, position);
        if (holder instanceof CustomPreviewImageHolder) {
        }
    }

    public static class CustomPreviewImageHolder extends BasePreviewHolder {


        protected ImageView ivRotate;
        protected ImageView ivEnlarged;
        protected ImageView ivNarrow;
        protected ImageView ivClose;

        /**
         * setRotationBy turns the image relative to its current angle, so each rotate click adds a
         * quarter turn of -90 degrees, and four clicks bring it back to the start.
         */
        float rotationDegree = -90.f;
        /**
         * Zoom level remembered between button clicks, kept in the range 1 to 3.
         */
        float scale = 1f;
        /**
         * Target of the current image load, cleared before the holder loads another page.
         */
        private CustomTarget<Bitmap> imageTarget;

        public CustomPreviewImageHolder(View itemView) {
            super(itemView);


        }


        @Override
        protected void findViews(View itemView) {
            // These ids must exist in ps_image_custom_preview_image. findViewById returns null for
            // a missing id, and setting a listener on it later would then throw.
            ivRotate = itemView.findViewById(R.id.iv_rotate);
            ivEnlarged = itemView.findViewById(R.id.iv_enlarged);
            ivNarrow = itemView.findViewById(R.id.iv_narrow);
            ivClose = itemView.findViewById(R.id.iv_preview_close);
        }

        @Override
        public void bindData(LocalMedia media, int position) {
            super.bindData(media, position);

        }

        @Override
        protected void loadImage(LocalMedia media, int width, int height) {
            // Stops before any Glide call when the helper rejects the item's context.
            if (!ActivityCompatHelper.assertValidRequest(itemView.getContext())) {
                return;
            }
            // Clearing the old target stops a reused holder from showing a bitmap that arrives
            // late from a page it showed earlier.
            if (imageTarget != null) {
                Glide.with(itemView.getContext()).clear(imageTarget);
            }
            imageTarget = Glide.with(itemView.getContext())
                    .asBitmap()
                    .load(media.getAvailablePath())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // When the request is cleared, the placeholder replaces the bitmap, so
                            // the view no longer shows the released image.
                            coverImageView.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The buttons are wired only here, so they do nothing until a bitmap
                            // has loaded. Each later load replaces the listeners.
                            coverImageView.setImageBitmap(resource);
                            ivRotate.setOnClickListener(v -> {
                                rotationDegree = -90.f;
                                coverImageView.setRotationBy(rotationDegree);
                            });
                            ivEnlarged.setOnClickListener(v -> {
                                // Zoom-in starts from the view's actual scale, so a pinch is taken
                                // into account: 1.5 becomes 2.5, and 2.5 becomes 3.5, which is
                                // clamped to 3.
                                float scale = coverImageView.getScale();
                                CustomPreviewImageHolder.this.scale = scale + 1;
                                if (CustomPreviewImageHolder.this.scale > 3) {
                                    CustomPreviewImageHolder.this.scale = 3;
                                }
                                coverImageView.setScale(CustomPreviewImageHolder.this.scale, true);
                            });
                            ivNarrow.setOnClickListener(v -> {
                                // Zoom-out subtracts from the stored field, not from the view's
                                // scale: a stored 3 becomes 2, and a stored 1.5 becomes 0.5, which
                                // is clamped to 1.
                                CustomPreviewImageHolder.this.scale -= 1;
                                if (CustomPreviewImageHolder.this.scale < 1) {
                                    CustomPreviewImageHolder.this.scale = 1f;
                                }
                                coverImageView.setScale(CustomPreviewImageHolder.this.scale, true);
                            });
                            ivClose.setOnClickListener(v -> {
                                // Finishes whichever activity ContextProvider currently holds, and
                                // does nothing when it holds none.
                                if (ContextProvider.Companion.get().getActivity() != null) {
                                    AppCompatActivity activity = ContextProvider.Companion.get().getActivity();
                                    Objects.requireNonNull(activity);
                                    activity.finish();
                                }
                            });
                        }


                    });

        }

        @Override
        protected void onClickBackPressed() {
            // Any tap on the image triggers the listener's back action, if a listener is set.
            coverImageView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    if (mPreviewEventListener != null) {
                        mPreviewEventListener.onBackPressed();
                    }
                }
            });
        }

        @Override
        protected void onLongPressDownload(LocalMedia media) {
            coverImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mPreviewEventListener != null) {
                        mPreviewEventListener.onLongPressDownload(media);
                    }
                    // Returning false marks the long click as not consumed.
                    return false;
                }
            });
        }
    }
}
