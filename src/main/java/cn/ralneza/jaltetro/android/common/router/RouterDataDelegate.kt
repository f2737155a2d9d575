/*
 * Converts intent extras to the argument types declared in a navigation XML resource.
 * readNavigationBundle moves the parser onto the root element, generateArgsType walks the tree and
 * collects each argument's name and declared type into a map, and parserArgs then rewrites extras
 * that arrived as strings into Int or Boolean values. The AttributeSet is taken from the same
 * parser, so it describes whichever element the parser is on. That is why addArgumentType has to
 * run while the parser sits on an argument tag.
 */
package cn.ralneza.jaltetro.android.common.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.util.Xml
import android.content.res.XmlResourceParser

import org.xmlpull.v1.XmlPullParser

import java.lang.reflect.Type

object RouterDataDelegate {

    /**
     * Returns null when the intent carries no "NAV_ID" extra.
     */
    fun targetFragmentPath(intent: Intent): String? {
        return intent.getStringExtra("NAV_ID")
    }

    /**
     * 读取navigation xml中声明的参数类型，按类型转换intent.extras中的参数
     */
    fun readNavigationBundle(context: Context, intent: Intent, navigationID: Int): Bundle? {
        val xml = context.resources.getXml(navigationID)
        try {
            val attrs: AttributeSet = Xml.asAttributeSet(xml)
            var type: Int
            // Skips the prolog, comments and text until the root element's start tag, or the end
            // of the document if there is none.
            while (xml.next().also { type = it } != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) {
                return null
            }
            // An intent without extras has nothing to convert, so it yields null, just like an
            // empty XML file.
            val bundleData = intent.extras ?: return null
            //1.生成参数的类型
            val argsType = HashMap<String, Type>()
            generateArgsType(context, attrs, xml, argsType)
            //2.按参数类型转换数据
            parserArgs(bundleData, argsType)
            return bundleData
        } finally {
            xml.close()
        }
    }

    /**
     * Only extras stored as strings are rewritten. A value that is already typed, or a key missing
     * from the bundle, is left as it is.
     */
    private fun parserArgs(originBundle: Bundle, argsType: HashMap<String, Type>) {
        //convert string values to the declared types
        for (key in argsType.keys) {
            val value = argsType[key] ?: continue
            // A non-null result means the key needs no conversion. For Int and Boolean, a missing
            // key still reads back as 0 or false and is skipped.
            val testV = getValueWithType(originBundle, key, value)
            if (testV != null) {
                continue
            }
            val stringV = originBundle.getString(key) ?: continue
            // Example: "42" under an integer argument is replaced in place by the Int 42.
            setValueWithType(originBundle, key, stringV, value)
        }
    }

    /**
     * Returns null only when an Int or Boolean argument is currently held as a String. For a
     * String-typed argument it returns the string itself, so String-typed extras are never
     * rewritten.
     */
    private fun getValueWithType(bundle: Bundle, key: String, type: Type): Any? {
        val value: Any?
        if (type == Boolean::class.java) {
            if (bundle.getString(key) != null) {
                return null
            }
            value = bundle.getBoolean(key)
        } else if (type == Int::class.java) {
            if (bundle.getString(key) != null) {
                return null
            }
            value = bundle.getInt(key)
        } else {
            value = bundle.getString(key)
        }
        return value
    }

    private fun setValueWithType(bundle: Bundle, key: String, value: String, type: Type) {
        if (type == Boolean::class.java) {
            try {
                // toBoolean gives true only for "true", ignoring case; any other text, such as
                // "1", stores false.
                bundle.putBoolean(key, value.toBoolean())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (type == Int::class.java) {
            try {
                // Non-numeric text such as "abc" throws here. The exception is printed and the key
                // keeps its string value.
                bundle.putInt(key, value.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                bundle.putString(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads only the direct children of the element the parser is on, and returns at that
     * element's end tag.
     */
    private fun generateArgsType(
        context: Context,
        attrs: AttributeSet,
        parser: XmlResourceParser,
        result: HashMap<String, Type>
    ) {
        // 初始化遍历深度设为目标元素的深度值+1，用来判断何时结束递归
        val innerDepth = parser.depth + 1
        // Example: root at depth 1 gives innerDepth 2. A fragment at depth 2 recurses with
        // innerDepth 3, its arguments at depth 3 are added, and its end tag at depth 2 ends the
        // recursion.
        while (true) {
            // 递归遍历元素
            val type = parser.next()
            if (type == XmlResourceParser.END_DOCUMENT ||
                parser.depth < innerDepth && type == XmlResourceParser.END_TAG
            ) {
                break
            }
            if (type != XmlResourceParser.START_TAG) {
                continue
            }
            // Grandchildren are skipped here, so an argument nested in an action or any other
            // non-fragment element is never collected.
            if (parser.depth > innerDepth) {
                continue
            }
            val name = parser.name
            if ("argument" == name) {
                addArgumentType(result, context, attrs)
            } else if ("fragment" == name) {
                // The recursive call consumes the fragment's whole subtree, and the loop carries
                // on after the fragment's end tag.
                generateArgsType(context, attrs, parser, result)
            }
        }
    }

    private fun addArgumentType(result: HashMap<String, Type>, context: Context, attrs: AttributeSet) {
        // The TypedArray is recycled right after both strings are read. The strings are copied out
        // first, so they stay usable.
        val array = context.resources.obtainAttributes(attrs, R.styleable.NavArgument)
        val name = array.getString(R.styleable.NavArgument_android_name)
        val typeName = array.getString(R.styleable.NavArgument_argType)
        array.recycle()
        if (name == null) return
        if (typeName != null) {
            // A missing argType, or a type other than these three (for example a long or a float),
            // adds no entry. A repeated name overwrites the earlier type.
            when (typeName) {
                "string" -> {
                    result[name] = String::class.java
                }
                "integer" -> {
                    result[name] = Int::class.java
                }
                "boolean" -> {
                    result[name] = Boolean::class.java
                }
            }
        }
    }

}
