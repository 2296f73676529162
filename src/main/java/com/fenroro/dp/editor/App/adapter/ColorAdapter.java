/*
 * Supplies color swatches, with a tick on the selected one, to an AdapterView. Data enters only
 * through addAll, which replaces the whole list and refreshes the views. getView reuses recycled
 * rows through a ViewHolder kept in the row's tag, paints each swatch from the model's color
 * string, and shows or hides the tick from isSelected. Errors while copying data or parsing a
 * color are logged through Debug.PrintException and are not thrown.
 */
package com.fenroro.dp.editor.App.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenroro.dp.editor.App.adapter.AdpModel.ColorModel;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.R;

import java.util.ArrayList;

public final class ColorAdapter extends BaseAdapter {
	private Activity mContext;
	private LayoutInflater inflater;
	private ArrayList<ColorModel> data = new ArrayList<>();
	private String TAG = getClass().getSimpleName();

	public ColorAdapter(Activity ctx) {
		this.mContext = ctx;
		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public ColorModel getItem(int position) {
		return data.get(position);
	}

	/**
	 * Clears before copying, so a failure such as a null argument leaves the list empty;
	 * notifyDataSetChanged runs either way.
	 */
	public void addAll(ArrayList<ColorModel> all) {
		try {
			data.clear();
			data.addAll(all);
		} catch (Exception e) {

			Debug.PrintException(e);
		}
		notifyDataSetChanged();

	}

	@Override
	public long getItemId(int position) {
		// The row index doubles as the id, so ids do not stay with a color across addAll calls.
		return position;
	}

	@Override
	public View getView(final int position, View Convertview, ViewGroup parent) {
		ViewHolder holder;
		if (Convertview == null) {
			// Inflated with no parent, so layout attributes on the row's root element get no
			// parent to apply them.
			Convertview = inflater.inflate(R.layout.row_item_color, null);
			holder = new ViewHolder();
			holder.iv_color = (ImageView) Convertview
					.findViewById(R.id.iv_color);
			holder.iv_selected = (ImageView) Convertview
					.findViewById(R.id.iv_selected);
			Convertview.setTag(holder);
		} else {
			holder = (ViewHolder) Convertview.getTag();
		}
		try {
			// Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB"; an unparsable string
			// throws before the tick is updated, so a reused row keeps its previous swatch and
			// tick.
			holder.iv_color.setBackgroundColor(Color.parseColor(data.get(
					position).color));
			if (data.get(position).isSelected) {
				holder.iv_selected.setVisibility(View.VISIBLE);
			} else {
				holder.iv_selected.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			Debug.PrintException(e);
		}

		return Convertview;
	}

	/**
	 * Stored as the row's tag so findViewById runs only once per inflated row.
	 */
	public class ViewHolder {
		ImageView iv_color;
		ImageView iv_selected;
	}
}
