package com.solbeno.box.book.common.model.data

/**
 * A point on the screen in pixels, as View.getLocationOnScreen gives it (ViewUtil.location).
 */
data class Location(val x: Int, val y: Int)
