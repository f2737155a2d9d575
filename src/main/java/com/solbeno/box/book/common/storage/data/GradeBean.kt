/*
 * Open, empty base type that grade classes such as GradeDictList extend.
 */
package com.solbeno.box.book.common.storage.data

open class GradeBean
