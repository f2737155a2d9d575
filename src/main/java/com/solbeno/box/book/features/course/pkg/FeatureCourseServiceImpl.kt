/*
 * Implements the course service: opening the guest container launches JoJoUpFocusGameActivity
 * through an explicit Intent built from the caller's Context, with no extras attached.
 */
package com.solbeno.box.book.features.course.pkg

import android.content.Context
import android.content.Intent

import com.solbeno.box.book.features.course.export.IFeatureCourseService

class FeatureCourseServiceImpl : IFeatureCourseService {

    override fun startGuestContainerActivity(cotnext: Context) {
        cotnext.startActivity(
            Intent(
                cotnext,
                JoJoUpFocusGameActivity::class.java
            )
        )
    }

}
