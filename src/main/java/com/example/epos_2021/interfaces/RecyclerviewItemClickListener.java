package com.example.epos_2021.interfaces;

/** A tap on a list row's action: the row's position and the item it shows. */
public interface RecyclerviewItemClickListener {
    void onItemClick(int position, Object data);
}
