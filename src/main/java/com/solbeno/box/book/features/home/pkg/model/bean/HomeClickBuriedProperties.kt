/*
 * Wraps one nullable element name prefix for home click properties.
 */
package com.solbeno.box.book.features.home.pkg.model.bean

class HomeClickBuriedProperties(val elementNamePrefix: String?)
