/*
 * Callback receiving the type and uid of a found card.
 */
package com.vallerex.listener

/**
 * [cardType:卡类型]
 * [uid:标签id]
 * */
interface BleFindCardListener {
    fun onFindCard(cardType: Int, uid: String)
}
