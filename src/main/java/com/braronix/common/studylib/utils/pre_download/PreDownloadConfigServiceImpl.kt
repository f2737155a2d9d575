/*
 * Builds pre-download data for a lesson's steps, from the given step to the end. Step types come
 * from stored course info, with each parent step followed by its children. The list is cut at the
 * requested step. Each remaining step's stored info then drives a config-data request and, for
 * some step types, a game package URL lookup. Results are zipped into one list of beans that carry
 * each step's CDN list.
 */
package com.braronix.common.studylib.utils.pre_download

import cn.ralneza.jaltetro.android.common.repository.step.course.GameResourcesInfo
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage

import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.net.ConfigDataManager
import com.braronix.common.studylib.net.StepRepository
import com.braronix.common.studylib.utils.Cocos2dxResourceChooser
import com.braronix.commonsdk.config.StepTypeUtil

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class PreDownloadConfigServiceImpl {


	data class PreDownLoadBean(
			val downloadData: List<Any>,
			val cdnTest: List<String>?
	)


	/**
	 * A null key throws right away, before any Observable exists, so callers get an exception
	 * rather than onError.
	 */
	fun generateRemainConfigData(lessonKey: String?, stepType: Int): Observable<List<PreDownLoadBean>> {
		if (lessonKey == null) {
			throw Exception(Utils.getApp().getString(R.string.public_get_step_info_fail))
		}

		return Observable.just(lessonKey)
			.flatMap { generateAllSteps(it) }
			.map { getRemainStep(it, stepType) }
			.flatMap { generateConfigData(lessonKey, it) }
			.subscribeOn(Schedulers.io())
	}

	fun isFirstStep(lessonKey: String, stepType: Int): Observable<Boolean> {
		return Observable.just(lessonKey)
			.flatMap { generateAllSteps(it) }
			.map {
				// Steps whose real type is 999 are skipped; an empty list gives null, so the
				// result is false.
				val first = it.filter { (StepTypeUtil.getRealStepType(it) != 999) }.firstOrNull()
				first == stepType
			}
	}

	private fun generateAllSteps(lessonKey: String): Observable<List<Int>> {
		return Observable.just(lessonKey)
			.map {
				LessonDataStorage.getMe()
					.getCourseInfo(it)?.stepList?.map {
						// A parent step comes before its children: step 10 with children 11 and 12
						// gives [10, 11, 12].
						val cs = it.childStep?.map { it.stepType }
						if (cs.isNullOrEmpty()) {
							listOf(it.stepType)
						} else {
							listOf(it.stepType).plus(cs)
						}
					}?.flatten() ?: throw Exception(Utils.getApp().getString(R.string.public_get_step_info_fail))
			}
	}

	private fun generateGameResources(step: Int, classKey: String?, lessonKey: String): Observable<List<String>> {
		return when (StepTypeUtil.getRealStepType(step)) {
			// Only these real types trigger a lookup; the empty list for other types means the
			// bean gets no game resources.
			21, 22, 23 -> {
				getCCBFromUrl(classKey, lessonKey, step).map {
					Cocos2dxResourceChooser.getGamePackageUrl(it)
				}
			}
			else -> {
				return Observable.just(arrayListOf())
			}
		}
	}

	private fun getCCBFromUrl(classKey: String?, lessonKey: String, stepType: Int?): Observable<GameResourcesInfo> {
		return StepRepository.me.getGameResources(classKey = classKey, lessonKey = lessonKey, stepType = stepType)
	}

	/**
	 * 把所有的resource 融合到一起 CDN 各不相同
	 */
	private fun generateConfigData(lessonKey: String, remainSteps: List<Int>): Observable<List<PreDownLoadBean>> {
		return Observable.just(lessonKey)
			.map { loki ->
				val cdTypes = remainSteps.mapNotNull { LessonDataStorage.getMe().getLessonStepInfo(loki, it) }
				cdTypes.map {
					val ck = it.classKey
					val ls = it.lessonStep ?: throw Exception("generateConfigData step type 错误")
					val st = ls.stepType
					val cl = ls.cdnList
					val obs = ConfigDataManager.getInstance().setClass(Any::class.java).getConfigDatas(st, ck, loki)

					obs.flatMap { downloadData ->
						generateGameResources(st, ck, loki).map { comb ->
							if (comb.isNotEmpty()) {
								// Config data comes first, then the URL list when it is non-empty.
								PreDownLoadBean(listOf(downloadData, comb), cl)
							} else {
								PreDownLoadBean(listOf(downloadData), cl)
							}
						}
					}
				}
			}.flatMap {
				// The beans come out in the same order as remainSteps.
				Observable.zipArray(Function<Array<Any>, List<PreDownLoadBean>> {
					it.filterIsInstance<PreDownLoadBean>()
				}, false, it.size, *it.toTypedArray())
			}
	}


	private fun getRemainStep(allStep: List<Int>, nowType: Int): List<Int> {
		// The first match is used, and the current step is kept: [3, 5, 7] with 5 gives [5, 7].
		val fIn = allStep.indexOf(nowType)
		if (fIn == -1) {
			throw RuntimeException("传入stepType 错误")
		}
		return allStep.subList(fIn, allStep.count())
	}

}
