/*
 * Exception whose message describes a route path that matched nothing.
 */
package cn.ralneza.build.jservice.apirouter

class NoRouteMatchException(message: String) : Exception(message)
