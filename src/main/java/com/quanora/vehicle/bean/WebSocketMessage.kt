/*
 * Declares a class with no members, so its instances hold no data.
 */
package com.quanora.vehicle.bean

class WebSocketMessage {
}
