package com.fenroro.dp.editor.App.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.dp.editor.App.adapter.AdpModel.EffectModel;

import java.util.ArrayList;

/**
 * The effect strip: one cell per effect, named by its path ("filter_N"); the selected cell is on
 * a light ground. Taps are caught by the list's owner.
 */
public class EffectsAdapter extends RecyclerView.Adapter<EffectsAdapter.EffectViewHolder> {
    private ArrayList<EffectModel> items = new ArrayList<>();

    public static class EffectViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public EffectViewHolder(TextView view) {
            super(view);
            name = view;
        }
    }

    /** The context may still be null when the owner builds the adapter; cells use the list's. */
    public EffectsAdapter(Context context) {
    }

    public void setItems(ArrayList<EffectModel> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EffectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int size = Math.round(64 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        return new EffectViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull EffectViewHolder holder, int position) {
        EffectModel item = items.get(position);
        holder.name.setText(item.path);
        holder.name.setTextColor(item.isSelected ? Color.BLACK : Color.WHITE);
        holder.name.setBackgroundColor(item.isSelected ? Color.rgb(255, 156, 0) : Color.DKGRAY);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
