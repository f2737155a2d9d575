package cn.ralneza.android.core.base.util

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Only one piece of media plays at a time: a player that starts interrupts the others that are
 * registered.
 */
object MediaInterruptManager {

    interface Interruptible {
        fun onInterrupted()

        fun registerInterruptible() = register(this)

        fun unregisterInterruptible() = unregister(this)

        fun interruptOthers() = MediaInterruptManager.interruptOthers(this)
    }

    private val players = CopyOnWriteArrayList<Interruptible>()

    @JvmStatic
    fun register(player: Interruptible) {
        if (!players.contains(player)) players.add(player)
    }

    @JvmStatic
    fun unregister(player: Interruptible) {
        players.remove(player)
    }

    /** Interrupts every registered player except [current]. */
    @JvmStatic
    @JvmOverloads
    fun interruptOthers(current: Interruptible? = null) {
        players.filter { it !== current }.forEach { it.onInterrupted() }
    }
}
