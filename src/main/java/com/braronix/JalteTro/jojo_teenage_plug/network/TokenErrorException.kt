/*
 * Unchecked exception carrying only a message, used to signal token errors.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network

class TokenErrorException(message: String) :
    RuntimeException(message)
