/*
 * Shows a fixed list of strings in a RecyclerView, one text row per entry, and passes the tapped
 * string to onItemClickListener when that listener has been assigned.
 */
package com.braronix.commonres.widget.handview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braronix.commonres.R

class SymbolAdapter : RecyclerView.Adapter<SymbolAdapter.CandidateViewHolder>() {

    lateinit var onItemClickListener: OnItemClickListener

    /**
     * Built on first access; nothing in this adapter changes it afterwards, so the size reported
     * by getItemCount stays stable.
     */
    private val data: ArrayList<String> by lazy { DataFactory() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.public_list_symbol, null)
        return CandidateViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.tvSymbol).text = data[position]
        // The position is captured at bind time, which stays correct because the list never
        // changes; without the isInitialized check, tapping before a listener is assigned would
        // throw.
        itemView.setOnClickListener {
            if (this::onItemClickListener.isInitialized) {
                onItemClickListener.onItemClick(data[position])
            }
        }
    }

    inner class CandidateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnItemClickListener {
        fun onItemClick(candidate: String)
    }
}
