/*
 * Groups a user's age tiers, GrayInfo list, guide, expiry and mask tips and VIP routing values;
 * equals compares every field.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.GrayInfo

data class CompanionStudyAgeInfo(
  val id: Int?,
  val delaminationList: List<AgeInfo>?,
  val grayList: List<GrayInfo>?,
  val guideTips: TipsInfo?,
  val expireTips: ErrorTips? = null,
  val maskTips: MaskTips,
  val hasExpired: Int? = null,
  val vipRouter: String? = null,
  val vipIcon: String? = null
)
