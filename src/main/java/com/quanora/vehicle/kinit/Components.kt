/*
 * Holds one process-wide registry that maps names to objects, plus a list of modules, reached
 * through a lazily created instance.
 */
package com.quanora.vehicle.kinit

import android.util.ArrayMap

class Components{

    fun modules(vararg modules:Module){
        module.addAll(modules)
    }

    companion object{

        //所有对象的键值对
        val entry = ArrayMap<String,Any?>()

        private val module = arrayListOf<Module>()

        private val instant:Components by lazy { Components() }

        fun get():Components = instant
    }
}
