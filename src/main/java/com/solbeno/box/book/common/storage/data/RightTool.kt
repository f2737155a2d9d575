/*
 * Holds a route, icon and text, each nullable and with no default.
 */
package com.solbeno.box.book.common.storage.data

data class RightTool(val route: String?, val icon: String?, val text: String?)
