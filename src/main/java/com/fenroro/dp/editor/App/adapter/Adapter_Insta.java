/*
 * Lists photo filter previews, each made from a photofilters ThumbnailItem with its filter name
 * under a thumbnail, and reports which one the user picks. For each row the adapter sets the
 * TextView from filterName and hands the item's image field straight to Glide, scaled to fit
 * inside the view. A tap on the thumbnail sends the bind-time index and action 1 to
 * InstaSelectListener.onEffectSelectListener. The list is held by reference, so the caller must
 * notify after replacing or changing its items.
 */
package com.fenroro.dp.editor.App.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroro.dp.editor.R;
import com.zomato.photofilters.utils.ThumbnailItem;

import java.util.List;

public class Adapter_Insta extends RecyclerView.Adapter<Adapter_Insta.InstaViewHolder> {
    Context context;
    public List<ThumbnailItem> filterList;
    InstaSelectListener instaSelectListener;

    public static class InstaViewHolder extends RecyclerView.ViewHolder {
        public TextView f_name;
        public ImageView img_thumb;

        public InstaViewHolder(@NonNull Context context, View view) {
            super(view);
            this.img_thumb = (ImageView) view.findViewById(R.id.img_thumb);
            this.f_name = (TextView) view.findViewById(R.id.f_name);
        }
    }

    public Adapter_Insta(List<ThumbnailItem> list, Context context, InstaSelectListener instaSelectListener) {
        this.context = context;
        this.filterList = list;
        this.instaSelectListener = instaSelectListener;
    }

    @NonNull
    @Override
    public InstaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        return new InstaViewHolder(this.context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.photo_item_insta, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InstaViewHolder instaViewHolder, final int position) {
        // Name and image come from the same list entry, so both always describe the same filter in
        // a row.
        instaViewHolder.f_name.setText(this.filterList.get(position).filterName);
        Glide.with(this.context).load(this.filterList.get(position).image).centerInside().into(instaViewHolder.img_thumb);
        instaViewHolder.img_thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Adapter_Insta.this.instaSelectListener != null) {
                    // The receiver can look up filterList.get(position) to find the chosen filter,
                    // provided the list has not changed since this row was bound.
                    Adapter_Insta.this.instaSelectListener.onEffectSelectListener(position, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.filterList.size();
    }

    public interface InstaSelectListener {
        void onEffectSelectListener(int position, int action);
    }
}
