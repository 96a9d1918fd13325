/*
 * Adapts two parallel arrays to a grid. getCount is the number of titles, and getView inflates
 * grid_single or reuses a recycled view, then sets the text and image for the given position.
 */
package com.mellato.mdpulsa.gridview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellato.mdpulsa.R;

/**
 * Grid tiles with a title and an image; tile i shows titles[i] and imageIds[i], in array order.
 * Both arrays must have the same length.
 */
public class CustomGrid extends BaseAdapter {
    private Context context;
    private String[] titles;
    private int[] imageIds;

    public CustomGrid(Context context, String[] titles, int[] imageIds) {
        this.context = context;
        this.titles = titles;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed: getItem returns null and getItemId returns 0 for every
        // position, so callers have only the position to go on.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid = convertView;
        // A recycled view already contains both child views, so it is only refilled. Inflating
        // with attachToRoot false leaves adding the view to the grid itself.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            grid = inflater.inflate(R.layout.grid_single, parent, false);
        }
        TextView textView = (TextView) grid.findViewById(R.id.grid_text);
        ImageView imageView = (ImageView) grid.findViewById(R.id.grid_image);
        textView.setText(titles[position]);
        imageView.setImageResource(imageIds[position]);
        return grid;
    }
}
