/*
 * Shows candidate strings in a RecyclerView, filling each inflated row's text view from data. A
 * row click passes that row's string to the listener, if one is set, then reports the click to
 * SensorsData tracking.
 */
package com.braronix.commonres.widget.handview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.commonres.R

/**
 * getItemCount reads data's current size, so callers that change this list must notify the
 * adapter.
 */
class CandidateAdapter(val data: MutableList<String> = ArrayList()) : RecyclerView.Adapter<CandidateAdapter.CandidateViewHolder>() {
    /**
     * Reading this before assignment throws, which is why the click handler checks isInitialized.
     */
    lateinit var onItemClickListener: OnItemClickListener

    interface OnItemClickListener {
        fun onItemClick(candidate: String)
    }

    inner class CandidateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder {
        return CandidateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.public_list_candidate, null))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tvCandidate).text = data[position]
        holder.itemView.setOnClickListener {
            // The listener is optional; clicks are ignored until one is set
            if (this::onItemClickListener.isInitialized) {
                onItemClickListener.onItemClick(data[position])
            }
            // Tracking runs on every click, whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
