/*
 * Drives a picture-picker grid that shows the chosen media plus one trailing add tile.
 * getItemCount reserves that extra slot. For each position, onBindViewHolder decides whether the
 * holder shows the add tile, a rounded image preview, or nothing once maxCount is reached. Add,
 * preview and delete taps go to listener objects built with this adapter and the holder, which
 * gives them access to mediaList.
 */
package com.eltatix.shoppingmallrabbit.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.util.transformations.RoundedCornersTransformation;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.AppUtils;
import e.h.a.pager.PageChangeListener;
import shop.ui.listener.ImageAddClickListener;
import shop.ui.listener.ImageDeleteClickListener;
import shop.ui.listener.ImagePreviewClickListener;

import java.util.List;

public class ImageMultileAdapter extends RecyclerView.Adapter {

    public PageChangeListener itemClickListener;

    public LayoutInflater inflater;
    /**
     * 需要显示的最大图片数量
     */
    public int maxCount;
    /**
     * 图片list
     */
    public List<LocalMedia> mediaList;

    public Context context;

    /**
     * Chooses, when loading previews, between each media item's compressed path and its original
     * path.
     */
    public boolean useCompressPath;

    public ImageMultileAdapter(Context context, List<LocalMedia> mediaList, int maxCount, boolean useCompressPath) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.maxCount = maxCount;
        this.mediaList = mediaList;
        this.useCompressPath = useCompressPath;
    }

    public void setOnItemClickListener(PageChangeListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindHolder viewHolder = (BindHolder) holder;
        // With an empty media list the count is 1, and that single row is the add tile.
        if (getItemCount() == 1) {
            viewHolder.addLayout.setVisibility(View.VISIBLE);
            viewHolder.picLayout.setVisibility(View.GONE);
        } else {
            // Positions at or beyond maxCount hide both layouts. For example, with maxCount 3 and
            // three pictures the count is 4, positions 0 to 2 show images, and position 3 is
            // blank, so no further add tile appears.
            if (i < maxCount) {
                // The last position is the add tile; for example, two pictures give a count of 3,
                // so position 2 shows the add layout while positions 0 and 1 show images.
                if (getItemCount() - 1 == i) {
                    viewHolder.addLayout.setVisibility(View.VISIBLE);
                    viewHolder.picLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.addLayout.setVisibility(View.GONE);
                    viewHolder.picLayout.setVisibility(View.VISIBLE);
                    LocalMedia media = mediaList.get(i);
                    AppUtils.loadRoundedImage(context, useCompressPath ? media.getCompressPath() : media.getPath(), viewHolder.imageView
                            , RoundedCornersTransformation.CornerType.ALL);
                }
            } else {
                viewHolder.addLayout.setVisibility(View.GONE);
                viewHolder.picLayout.setVisibility(View.GONE);
            }
        }

        // Listeners are rebuilt on every bind, including for hidden views, so a recycled holder's
        // handlers always match the holder of this bind.
        viewHolder.addLayout.setOnClickListener(
                new ImageAddClickListener(this, viewHolder));

        viewHolder.imageView.setOnClickListener(
                new ImagePreviewClickListener(this, viewHolder));

        viewHolder.deleteImage.setOnClickListener(
                new ImageDeleteClickListener(this, viewHolder));

    }

    /**
     * The media list itself is not capped here; onBindViewHolder is what hides any position past
     * maxCount.
     */
    @Override
    public int getItemCount() {
        // 因为最多maxCount张图片,有一个是用来展示添加按钮的布局
        return mediaList.size() != 0 ? mediaList.size() + 1 : 1;
    }

    public BindHolder createHolder(ViewGroup viewGroup) {
        View v = this.inflater.inflate(R.layout.item_image_multiple, viewGroup, false);
        BindHolder viewHolder = new BindHolder(v);
        return viewHolder;
    }

    public class BindHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.addLayout)
        public LinearLayout addLayout;
        @BindView(R.id.imageView)
        public AppCompatImageView imageView;
        @BindView(R.id.deleteImage)
        public AppCompatImageView deleteImage;
        @BindView(R.id.picLayout)
        public FrameLayout picLayout;


        public BindHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through the generated binding class, so the
            // views exist before onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);
        }

    }
}
