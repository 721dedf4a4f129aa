/*
 * Feeds a RecyclerView grid of picked media: one cell per LocalMedia, loaded with Glide from its
 * available path, then an add cell while editing is allowed and the count is under selectMax.
 * Clicks are not handled here. They go to the OnItemClickListener, which receives the shared list
 * on delete and must change it and notify the adapter itself. Both cell types inflate the same
 * layout and are told apart only by position.
 */
package com.quanora.vehicle.widget.pictureselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.quanora.vehicle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a form: the chosen images, then one "add" cell while fewer than selectMax are
 * shown and editing is allowed. The list given to the constructor is the adapter's own data.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final ArrayList<LocalMedia> list;
    private int selectMax = 9;
    private boolean notAllowModify = false;
    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void openPicture();

        void onItemClick(View v, int position);

        void onDeletePic(View v, ArrayList<LocalMedia> list, int index);
    }

    public GridImageAdapter(Context context, List<LocalMedia> result) {
        this.mInflater = LayoutInflater.from(context);
        // An ArrayList argument is kept as is, so the caller and the adapter share one list. Any
        // other List is copied, and later changes to the caller's list are not seen.
        this.list = result instanceof ArrayList ? (ArrayList<LocalMedia>) result : new ArrayList<>(result);
    }

    /**
     * Does not notify the adapter; the new limit shows on the next refresh.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setNotAllowModify(boolean notAllowModify) {
        this.notAllowModify = notAllowModify;
        notifyDataSetChanged();
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    private boolean showAddCell() {
        return !notAllowModify && list.size() < selectMax;
    }

    @Override
    public int getItemCount() {
        // E.g. with selectMax 9, 3 images give 4 items (the last is the add cell) and 9 images
        // give 9 items.
        return showAddCell() ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showAddCell() && position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.chestpain_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches set the delete icon's visibility because recycled holders move between the
        // add cell and media cells.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.add_image);
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) mItemClickListener.openPicture();
            });
            return;
        }
        LocalMedia media = list.get(position);
        holder.mIvDel.setVisibility(notAllowModify ? View.INVISIBLE : View.VISIBLE);
        holder.mIvDel.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so it stays
            // correct after earlier items are removed. A holder that is no longer in the adapter
            // (NO_POSITION) is ignored.
            int index = holder.getAbsoluteAdapterPosition();
            if (index != RecyclerView.NO_POSITION && mItemClickListener != null) {
                mItemClickListener.onDeletePic(v, list, index);
            }
        });
        String path = media.getAvailablePath();
        Glide.with(holder.itemView.getContext()).load(path).into(holder.mImg);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }
}
