package com.jaltetro.bridge.annotation

/** Fills the parameter with the field [name] of the call's JSON "param". */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiParam(val name: String)
