/*
 * Runs setup against the singleton and reads registry entries by name, either at once or lazily.
 */
package com.quanora.vehicle.kinit

inline fun startInit (component:Components.()->Unit){
    component.invoke(Components.get())
}

inline fun <reified T> get(name : String = T::class.java.name) : T {
    // A missing name gives null, and the cast then fails when T is non-nullable.
    return Components.entry[name] as T
}

//按名称延迟获取已注册的对象
inline fun <reified T> inject(name : String = T::class.java.name) = lazy {
    get<T>(name)
}
