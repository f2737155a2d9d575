/*
 * Holds an optional dialog description, which is null when absent.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network.data

data class ServiceActionData(var dialog :ServiceActionDialog? = null)
