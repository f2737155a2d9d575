/*
 * Reads a named public field's value from an object through reflection.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint

internal object  ReflectUtil {

   fun getFieldValue(clazz: Class<*>,data: Any,fieldName: String): Any? {
      val field= clazz.getField(fieldName)
      field.isAccessible = true
      return field.get(data)
   }
}
