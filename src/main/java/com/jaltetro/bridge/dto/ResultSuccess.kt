package com.jaltetro.bridge.dto

/** The plain success answer, with no data. */
class ResultSuccess : MediatorResult()
