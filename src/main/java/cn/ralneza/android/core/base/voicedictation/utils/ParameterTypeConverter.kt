/*
 * Turns textual parameter values into Boolean, Int or Double where the text looks like one, and
 * leaves everything else as given. convertParameters and convertValues apply smartTypeConversion
 * to each map value or list item, while isNumeric and isBoolean test strings against the same
 * patterns.
 */
package cn.ralneza.android.core.base.voicedictation.utils

object ParameterTypeConverter {
    
    /**
     * 转换参数Map中的字符串值为适当的类型
     * @param parameters 原始参数Map
     * @return 转换后的参数Map
     */
    fun convertParameters(parameters: Map<String, Any>): Map<String, Any> {
        // A new HashMap is filled, so the input map is untouched and entry order is not kept.
        val result = HashMap<String, Any>()
        
        for ((key, value) in parameters) {
            // 对模型参数进行类型转换处理
            val processedValue = smartTypeConversion(value)
            result[key] = processedValue
        }
        
        return result
    }
    
    /**
     * 简单的智能类型转换（不依赖原始值类型）
     * @param value 原始值
     * @return 转换后的值
     */
    fun smartTypeConversion(value: Any): Any {
        // 如果不是字符串，直接返回原值
        if (value !is String) {
            return value
        }
        
        val trimmed = value.trim()
        if (trimmed.isEmpty()) {
            // Blank or whitespace-only strings come back unchanged and untrimmed.
            return value
        }
        
        // 尝试转换为布尔值
        val lowercase = trimmed.lowercase()
        if (lowercase == "true") {
            return true
        } else if (lowercase == "false") {
            return false
        }
        
        // 尝试转换为数字
        try {
            // 检查是否为整数
            if (trimmed.matches("^-?\\d+$".toRegex())) {
                // Digits beyond Int range, such as 99999999999, match here but toInt throws; the
                // catch then returns the original string, and the Double check is never tried.
                return trimmed.toInt()
            }
            
            // 检查是否为浮点数
            if (trimmed.matches("^-?\\d*\\.\\d+$".toRegex()) || trimmed.matches("^-?\\d+\\.\\d*$".toRegex())) {
                return trimmed.toDouble()
            }
        } catch (_: NumberFormatException) {
            // 保持字符串类型
        }

        return value
    }
    
    /**
     * 批量转换参数列表
     * @param values 参数值列表
     * @return 转换后的参数值列表
     */
    fun convertValues(values: List<Any>): List<Any> {
        return values.map { smartTypeConversion(it) }
    }
    
    /**
     * 验证值是否为数字
     * @param value 待验证的值
     * @return 是否为数字
     */
    fun isNumeric(value: String): Boolean {
        val trimmed = value.trim()
        return trimmed.matches("^-?\\d+$".toRegex()) ||
               trimmed.matches("^-?\\d*\\.\\d+$".toRegex()) ||
               trimmed.matches("^-?\\d+\\.\\d*$".toRegex())
    }
    
    /**
     * 验证值是否为布尔值
     * @param value 待验证的值
     * @return 是否为布尔值
     */
    fun isBoolean(value: String): Boolean {
        val trimmed = value.trim().lowercase()
        return trimmed == "true" || trimmed == "false"
    }
}
