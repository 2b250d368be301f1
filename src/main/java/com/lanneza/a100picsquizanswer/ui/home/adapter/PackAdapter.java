/*
 * Shows packs as list rows, each built from the item_pack layout and filled by a PackHolder. The
 * adapter keeps an optional fixed row width and copies it into every holder it creates. On each
 * bind the holder applies that width and a left margin, sets the title, loads the pack's image
 * from assets and hands row clicks to dispatchClick. The adapter's onItemViewClick forwards a
 * click and its position to itemClickListener.
 */
package com.lanneza.a100picsquizanswer.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.lanneza.a100picsquizanswer.utils.ImageLoader;
import com.lanneza.a100picsquizanswer.data.model.Pack;
import com.lanneza.a100picsquizanswer.ui.base.BaseListAdapter;
import com.lanneza.a100picsquizanswer.ui.base.ItemViewHolder;
import com.lanneza.onehundredpics.R;

import java.util.List;

public class PackAdapter extends BaseListAdapter<Pack> {

    /**
     * -1 means no fixed width. The width is copied into a holder only when the holder is created,
     * so setItemWidth must be called before rows are created to affect them.
     */
    private int itemWidth = -1;

    public PackAdapter(List<Pack> items) {
        super(items);
    }

    @Override
    protected ItemViewHolder<Pack> createItemViewHolder(View view, int viewType) {
        PackHolder holder = new PackHolder(view);
        holder.setItemWidth(itemWidth);
        return holder;
    }

    @Override
    public void onItemViewClick(View v, int position) {
        itemClickListener.onItemClick(this, v, position);
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_pack;
    }

    static class PackHolder extends ItemViewHolder<Pack> {

        private int itemWidth;

        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.text_index)
        TextView textIndex;

        @BindDimen(R.dimen._6sdp) int spacing;

        public PackHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Pack item, int position) {
            // -1 means no fixed width was set by the adapter
            if (itemWidth != -1) {
                // The cast requires the row's parent to supply margin-capable layout params. Only
                // fixed-width rows get spacing as a left margin; rows without a width keep their
                // layout params unchanged.
                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                params.leftMargin = spacing;
                params.width = itemWidth;
                itemView.setLayoutParams(params);
            }

            textName.setText(item.getTitle());
            // The asset path comes from the pack id. For example, pack id 7 loads
            // packimages/7.png.
            ImageLoader.loadAssetImage(itemView.getContext(), image,
                    "packimages/" + item.getPackId() + ".png");
            // INVISIBLE hides the index label but keeps its space in the layout, unlike GONE.
            textIndex.setVisibility(View.INVISIBLE);
            itemView.setOnClickListener(this::dispatchClick);
        }

        public void setItemWidth(int itemWidth) {
            this.itemWidth = itemWidth;
        }
    }

}
