/*
 * Wraps a single Long server time for home page properties.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

class HomePageBuriedProperties(val serverTime: Long)
