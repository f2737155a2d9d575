/*
 * Holds the router path string "/app/launch" for the launch destination.
 */
package com.solbeno.box.book.common.push.router

object PushRouterPath {

    const val LAUNCH = "/app/launch"

}
