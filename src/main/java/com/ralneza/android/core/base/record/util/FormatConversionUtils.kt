/*
 * Converts WAV or PCM audio to MP3 through the LameUtil encoder. Each conversion first calls
 * checkFile to make sure the source exists, an old target is removed and the target directory
 * exists. Failures, including thrown errors, come back as false. A list of PCM chunks is first
 * merged by FileUtil into a temporary file, which is converted and then deleted.
 */
package com.ralneza.android.core.base.record.util

import com.czt.mp3recorder.util.LameUtil
import com.ralneza.android.core.base.mp3recorder.utils.PcmToWavUtil
import java.io.DataInputStream
import java.io.File

/**
 * @description: 进行格式转换的操作
 */
private typealias ChannelNum = Int
private typealias SampleRate = Int

object FormatConversionUtils {

    /**
     * WAV转MP3
     * @param path wav音频路径 ex:D:/myFile/a.wav
     * @param targetPath mp3目标保存路径
     * @return 是否转换成功
     */
    fun covertWav2Mp3(path: String, targetPath: String) =
            if (!checkFile(path, targetPath)) false
            else try {
                // The pair holds the channel count first and the sample rate second, so
                // wavInfo.second is the rate and wavInfo.first is the channel count.
                val wavInfo = getWavInfoFromFileHeader(path)
                LameUtil.wav2Mp3(path, targetPath, wavInfo.second, wavInfo.first)
            } catch (t: Throwable) {
                t.printStackTrace()
                false
            }

    private fun getWavInfoFromFileHeader(path: String): Pair<ChannelNum, SampleRate> {
        val file = File(path)
        val stream = DataInputStream(file.inputStream())
        return PcmToWavUtil.getChannelAndSampleRate(stream)
    }

    /**
     * PCM转MP3
     * @param path pcm音频路径
     * @param targetPath mp3目标保存路径
     * @param sampleRate 采样率
     * @param inChannel 声道
     * @return 是否转换成功
     */
    fun covertPcm2Mp3(path: String, targetPath: String,
                      sampleRate:Int,inChannel:Int) =
            if (!checkFile(path, targetPath)) false
            else try {
                LameUtil.pcm2Mp3(path,targetPath,sampleRate,inChannel)
            } catch (t: Throwable) {
                t.printStackTrace()
                false
            }

    /**
     * PCM文件转MP3
     * @param files pcm文件列表
     * @param targetPath mp3目标保存路径
     * @param sampleRate 采样率
     * @param inChannel 声道
     * @return 是否转换成功
     */
    fun covertPcmFiles2Mp3(files: ArrayList<String>,targetPath: String,
                           sampleRate:Int, inChannel:Int):Boolean{
        // Merging deletes each source chunk as it is copied, so the same list cannot be converted
        // a second time.
        val tmpPcmFile = FileUtil.mergePcmFile(files)
        var result = false
        if (tmpPcmFile!=null){
            result = covertPcm2Mp3(tmpPcmFile.absolutePath, targetPath,
                    sampleRate, inChannel)
            // The merged file is deleted whether or not encoding worked; a null merge leaves
            // result false.
            tmpPcmFile.delete()
        }
        return result
    }


    private fun checkFile(path: String, targetPath: String): Boolean {
        val originFile = File(path)
        val targetFile = File(targetPath)
        // A target path with no parent directory part, such as a bare file name, is rejected.
        val targetParent = targetFile.parentFile ?: return false
        // The conversion is refused if the source is missing, an existing target cannot be
        // deleted, or a missing parent directory cannot be created.
        if (!originFile.exists() ||
                targetFile.exists() && !targetFile.delete() ||
                !targetParent.exists() && !targetParent.mkdirs()
        ) {
            return false
        }
        return true
    }
}
