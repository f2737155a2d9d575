/*
 * Sizes each energy-stone list item to an equal share of the RecyclerView width and, when the item
 * names an animation, plays it in the item's SVGA view. The animation name is mapped to a URL by
 * StepResourceManager, opened through the content resolver, and decoded by one parser shared by
 * every bind. Playback starts only inside the decode callback. A stream that cannot be opened or a
 * failed decode leaves the view unchanged.
 */
package com.braronix.common.studylib.widget.energystone.viewbinder

import android.content.Context
import android.net.Uri
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.jaltetro.android.common.appcompact.viewbinder.BaseItemViewBinder

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.SVGAVideoEntity
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.StudyEndEnergyStoneBaseInfo
import com.braronix.common.studylib.utils.StepResourceManager

class StudyEndEnergyStoneViewBinder(
    val context: Context,
    val rv: RecyclerView
): BaseItemViewBinder<StudyEndEnergyStoneBaseInfo>() {

    /**
     * Runs once per binder instance, so the SVGA sound manager is initialised before any item
     * binds.
     */
    init {
        SVGASoundManager.get().init()
    }

    /**
     * Created on the first bind that has an animation, then reused for every later decode.
     */
    private val sVGAParser: SVGAParser by lazy {
        SVGAParser(context)
    }

    override fun bindViewId(): Int = R.layout.item_study_end_energy_stone_view

    override fun onBindViewHolder(holder: ViewHolder, item: StudyEndEnergyStoneBaseInfo) {
        // At most three items share the list width
        val itemCount = adapter.items.size.coerceAtMost(3)
        holder.itemView.layoutParams?.let {
            // Example: a 900px-wide list with five items gives 900 / 3 = 300px per item, while
            // with two items each gets 450px.
            it.width = rv.width / itemCount
        }
        val view = holder.itemView
        item.getAnimatorSvg()?.let {
            val resourceUrl = StepResourceManager.getResourceUrl(it)
            // If opening the stream throws, runCatching turns the failure into null and the decode
            // is skipped.
            runCatching {
                view.findViewById<SVGAImageView>(R.id.svg_base).context.contentResolver.openInputStream(Uri.parse(resourceUrl))
            }.getOrNull()?.let { fileIs ->
                sVGAParser.decodeFromInputStream(
                    fileIs, it,
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            // The decoded entity is set on svg_base and started right away.
                            view.findViewById<SVGAImageView>(R.id.svg_base).apply {
                                setVideoItem(videoItem)
                                startAnimation()
                            }
                        }

                        override fun onError() {
                        }
                    }, true)
            }
        }
    }
}
