/*
 * Wraps a single domain string as a data class.
 */
package com.braronix.drm.entity

data class SomeDomain(val domain: String)
