package com.ralretia.battledexgo;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows each string as one row of the picker's list.
 */
public class CustomAdapter extends ArrayAdapter<String> {

    public CustomAdapter(Context context, String[] rows) {
        super(context, R.layout.custom_row, rows);
    }
}
