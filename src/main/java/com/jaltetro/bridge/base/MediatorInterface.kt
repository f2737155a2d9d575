package com.jaltetro.bridge.base

/**
 * What the mediator between native code and a game engine knows about: which engine sent a call.
 */
interface MediatorInterface {

    enum class GameEngineType {
        eGameCocos2dx,
        eGameUnity
    }
}
