/*
 * Contract for code that must act when the session id changes.
 */
package com.quanora.vehicle.api

/**
 * 会话变化的观察者
 */
interface SessionObserver {
    fun update(sessionId: String)
}
