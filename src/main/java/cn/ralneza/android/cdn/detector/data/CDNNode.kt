/*
 * One node's raw key/value lists, code and cost, merged per key by VideoTrace.
 */
package cn.ralneza.android.cdn.detector.data

class CDNNode {
    var raw: HashMap<String, MutableList<String>>? = null
    var code: Int = 0
    var cost: Long = 0
}
