/*
 * A Throwable subclass that carries only a message, with no cause.
 */
package com.solbeno.box.book.common.retrofit.error

class ServiceError(msg: String) : Throwable(msg)
