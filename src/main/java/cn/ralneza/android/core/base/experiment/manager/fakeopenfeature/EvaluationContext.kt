package cn.ralneza.android.core.base.experiment.manager.fakeopenfeature

/**
 * The attributes a flag is evaluated against (user id, app version, channel, ...), in the
 * manner of OpenFeature's evaluation context.
 */
class EvaluationContext(attributes: Map<String, String> = emptyMap()) {

    private val attributes = LinkedHashMap<String, String>(attributes)

    fun put(key: String, value: String?): EvaluationContext {
        if (value == null) attributes.remove(key) else attributes[key] = value
        return this
    }

    fun getValue(key: String): String? = attributes[key]

    fun asMap(): Map<String, String> = LinkedHashMap(attributes)

    override fun toString(): String = "EvaluationContext($attributes)"
}
