package com.jaltetro.bridge.annotation

/** Fills the parameter with the call's request serial number (req_sn), to answer it later. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiReqSn
