package com.example.epos_2021.online.interfaces;

import android.view.View;

/** A tap on one part of a list row: the view tapped, the row's position and its item. */
public interface RecyclerItemViewClickListener {
    void onItemClick(View view, int position, Object data);
}
