/*
 * Constructing a Module runs its registration block at once on a new Component.
 */
package com.quanora.vehicle.kinit

class Module(component:Component.()->Unit) {

    init {
        component.invoke(Component())
    }
}
