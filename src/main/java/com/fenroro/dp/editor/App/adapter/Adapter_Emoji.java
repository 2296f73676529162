/*
 * Lists sticker images and reports which one the user taps. Each entry of stickerList goes to
 * Glide exactly as stored, so it must be something Glide can resolve, such as a path or URI, and
 * is scaled to fit inside the row's ImageView without cropping. A tap sends the bind-time index
 * with action 1 to the StickerSelectListener from the constructor.
 */
package com.fenroro.dp.editor.App.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroro.dp.editor.R;

import java.util.ArrayList;

public class Adapter_Emoji extends RecyclerView.Adapter<Adapter_Emoji.StickerViewHolder> {
    Context context;
    StickerSelectListener stickerSelectListener;
    public ArrayList<String> stickerList;

    public static class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;

        public StickerViewHolder(@NonNull Context context, View view) {
            super(view);
            this.img = (ImageView) view.findViewById(R.id.img);
        }
    }

    public Adapter_Emoji(ArrayList<String> stickerList, Context context, StickerSelectListener stickerSelectListener) {
        this.context = context;
        this.stickerList = stickerList;
        this.stickerSelectListener = stickerSelectListener;
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // RecyclerView does the attaching.
        return new StickerViewHolder(this.context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.frames_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder stickerViewHolder, final int position) {
        // centerInside scales the whole sticker down to fit, unlike a crop, so transparent edges
        // and the full outline stay visible.
        Glide.with(this.context).load(this.stickerList.get(position)).centerInside().into(stickerViewHolder.img);
        // The captured position is correct only while the list is unchanged; after changing
        // stickerList the caller must notify the adapter so rows are rebound.
        stickerViewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Adapter_Emoji.this.stickerSelectListener != null) {
                    Adapter_Emoji.this.stickerSelectListener.onStickerSelectListener(position, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.stickerList.size();
    }

    /**
     * Position indexes stickerList; this adapter always sends action 1.
     */
    public interface StickerSelectListener {
        void onStickerSelectListener(int position, int action);
    }
}
