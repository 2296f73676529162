/*
 * Shows saved images, each with a thumbnail and share, download and delete buttons, and sends
 * every tap to one VideoSelectListener as an index plus an action code: 1 for the image, 2 share,
 * 3 download, 4 delete. Binding hides the download button, loads the image path through Glide
 * center-cropped, and sets four click listeners. Each listener reads the holder's current adapter
 * position when tapped. The listener decides what each action does, and whoever changes imageList
 * must notify the adapter so those positions stay in step with the list.
 */
package com.fenroro.dp.editor.App.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroro.dp.editor.R;

import java.util.List;

public class Adapter_Image extends RecyclerView.Adapter<Adapter_Image.VideoViewHolder> {
    Context context;
    public List<String> imageList;
    VideoSelectListener videoSelectListener;

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        /**
         * The three button rows and ll_main are looked up once per inflated view and reused
         * whenever the holder is recycled.
         */
        public LinearLayout ll_delete;
        public LinearLayout ll_download;
        public LinearLayout ll_main;
        public LinearLayout ll_share;

        public VideoViewHolder(@NonNull Context context, View view) {
            super(view);
            this.img = (ImageView) view.findViewById(R.id.img);
            this.ll_main = (LinearLayout) view.findViewById(R.id.ll_main);
            this.ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
            this.ll_download = (LinearLayout) view.findViewById(R.id.ll_download);
            this.ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);
        }
    }

    public Adapter_Image(List<String> list, Context context, VideoSelectListener videoSelectListener) {
        this.context = context;
        this.imageList = list;
        this.videoSelectListener = videoSelectListener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new VideoViewHolder(this.context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_imges, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoViewHolder videoViewHolder, int position) {
        // Set on every bind because holders are recycled, so no row shows the download button;
        // action 3 can only come from it while it is visible.
        videoViewHolder.ll_download.setVisibility(View.GONE);
        // During a bind getAdapterPosition() equals position; the clicks below read the position again at
        // tap time, so the index still matches the item after insertions or removals elsewhere.
        Glide.with(this.context).load(this.imageList.get(videoViewHolder.getAdapterPosition())).centerCrop().into(videoViewHolder.img);
        videoViewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Adapter_Image.this.videoSelectListener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the item was
                    // removed and layout is still pending, so the listener can receive -1 and must
                    // check it before indexing imageList.
                    Adapter_Image.this.videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), 1);
                }
            }
        });
        videoViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Adapter_Image.this.videoSelectListener != null) {
                    // Action 2 follows the same position rule as the image tap, as do actions 3
                    // and 4 below.
                    Adapter_Image.this.videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), 2);
                }
            }
        });
        videoViewHolder.ll_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Adapter_Image.this.videoSelectListener != null) {
                    Adapter_Image.this.videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), 3);
                }
            }
        });
        videoViewHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Adapter_Image.this.videoSelectListener != null) {
                    Adapter_Image.this.videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), 4);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts imageList directly, so the list must not be changed without a notify call, or
        // RecyclerView sees an inconsistent count.
        return this.imageList.size();
    }

    public interface VideoSelectListener {
        void onVideoSelectListener(int position, int action);
    }
}
