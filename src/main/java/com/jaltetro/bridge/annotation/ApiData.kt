package com.jaltetro.bridge.annotation

/** Fills the parameter with the call's whole "param" text. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiData
