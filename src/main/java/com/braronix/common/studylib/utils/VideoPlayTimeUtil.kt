/*
 * Tracks which playback positions a video passes through and reports them, with the total length,
 * as UploadTimeData.
 */
package com.braronix.common.studylib.utils

import com.braronix.step_data_service.common.mvp.model.entity.UploadTimeData

class VideoPlayTimeUtil {
    private var totalTime = 0;
    private var currentTime = 0;
    private val mapTime= mutableMapOf<Int,Int>()


    fun setTotalTime(time:Int){
        totalTime = time
    }

    /**
     * Zero and repeats of the last position are ignored, and a position seen again later is marked
     * 1, so 1, 2, 2, 1 gives {1=1, 2=0}: two played, one replayed.
     */
    fun setCurrentTime(time:Int){
        if (time==0){
            return
        }
        if (currentTime==time){
            return
        }
        currentTime = time
        if (!mapTime.containsKey(currentTime)){
            mapTime[currentTime]=0
        }else{
            mapTime[currentTime]=1
        }
    }

    private fun getPlayDuration():Int{
       return mapTime.size;
    }

    private fun getReusePlayDuration():Int{
        var filteredMap = mapTime.filterValues { it == 1 }
        return filteredMap.size;
    }

    private fun getTotalDuration():Int{
        return totalTime;
    }



    fun getDuration() = UploadTimeData(getReusePlayDuration().toLong(),getPlayDuration().toLong(),getTotalDuration().toLong())
}
