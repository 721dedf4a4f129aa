/*
 * Runs a builder and stores its result under T's class name.
 */
package com.quanora.vehicle.kinit

class Component{
    inline fun <reified T> single(single :Component.()->T) {
        val name = T::class.java.name
        Components.entry[name] = single.invoke(this@Component)
    }
}
