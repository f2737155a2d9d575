package com.braronix.JalteTro.jojo_teenage_plug.callback

/**
 * type defaults to 0 and may be null; overriding functions inherit this default.
 */
interface IToast {

    /**
     * 显示Toast
     *
     * @param msg
     * @param type
     */
    fun showToast(msg: String, type: Int? = 0)

}
