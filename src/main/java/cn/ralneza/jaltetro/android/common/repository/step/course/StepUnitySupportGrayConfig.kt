/*
 * Parcelable wrapper for a nullable list of UnitySupport entries; @Parcelize generates the
 * parceling code.
 */
package cn.ralneza.jaltetro.android.common.repository.step.course

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StepUnitySupportGrayConfig(
    val unitySupport: List<UnitySupport>? = emptyList()
) : Parcelable
