/*
 * Shows thumbnails of pictures stored in the app's asset folder under pic/ and reports which one
 * the user taps. The adapter keeps the caller's list of file names by reference, asks Glide to
 * load each one center-cropped into the row's ImageView, and on a tap passes the row index and
 * action 1 to the ShapeSelectListener given to the constructor. Whoever changes shapeList must
 * notify the adapter afterwards.
 */
package com.fenroro.dp.editor.App.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroro.dp.editor.R;

import java.util.ArrayList;

public class Adapter_Border extends RecyclerView.Adapter<Adapter_Border.ShapeViewHolder> {
    Context context;
    public ArrayList<String> shapeList;
    ShapeSelectListener shapeSelectListener;

    public static class ShapeViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;

        public ShapeViewHolder(@NonNull Context context, View view) {
            super(view);
            this.img = (ImageView) view.findViewById(R.id.img);
        }
    }

    public Adapter_Border(ArrayList<String> shapeList, Context context, ShapeSelectListener shapeSelectListener) {
        this.context = context;
        this.shapeList = shapeList;
        this.shapeSelectListener = shapeSelectListener;
    }

    @NonNull
    @Override
    public ShapeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        return new ShapeViewHolder(this.context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_echo, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShapeViewHolder shapeViewHolder, final int position) {
        Glide.with(this.context)
                .load(Uri.parse("file:///android_asset/pic/") + this.shapeList.get(position))
                .centerCrop()
                .into(shapeViewHolder.img);
        // The final position is fixed at bind time, so a tap reports that index until the row is
        // bound again.
        shapeViewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Adapter_Border.this.shapeSelectListener != null) {
                    Adapter_Border.this.shapeSelectListener.onShapeSelectListener(position, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.shapeList.size();
    }

    /**
     * This adapter only ever sends action 1, and position is an index into shapeList.
     */
    public interface ShapeSelectListener {
        void onShapeSelectListener(int position, int action);
    }
}
