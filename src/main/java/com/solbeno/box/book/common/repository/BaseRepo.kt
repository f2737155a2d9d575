/*
 * Empty abstract base that PushRepo extends; it adds no state or behaviour.
 */
package com.solbeno.box.book.common.repository

abstract class BaseRepo {}
