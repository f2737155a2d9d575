/*
 * Declares the contract for opening the guest game container from a caller-supplied Context.
 */
package com.solbeno.box.book.features.course.export

import android.content.Context

interface IFeatureCourseService {


    fun startGuestContainerActivity(context: Context)

}
