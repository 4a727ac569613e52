/*
 * A callback through which a list row reports the adapter position it was tapped at.
 */
package com.garrotra.epos_2021.adapters

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
