/*
 * Holds an error prompt's text, buttons, image, audio and user and business types, and compares
 * two possibly null prompts by their image and first button only.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class ErrorTips(
    val title: String? = null,
    val message: String? = null,
    val buttons: List<GeneralButton>? = null,
    val imgUrl: String? = null,
    val audioUrl: String? = null,
    val userType: String? = null,
    val businessType: String? = null,
) {

    companion object {
        fun ErrorTips?.isSame(newTips: ErrorTips?): Boolean {
            if (this == null && newTips == null)
                return true
            // Title, message, audio and the type fields are ignored, so two tips that differ only
            // there still count as the same.
            return this?.imgUrl == newTips?.imgUrl && this?.buttons?.firstOrNull() == newTips?.buttons?.firstOrNull()
        }
    }
}
