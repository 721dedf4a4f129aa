/*
 * Holds two required strings; as a plain class, equality compares references, not values.
 */
package com.quanora.vehicle.bean

class BloodBean(var blood_value: String, var collection_time: String)
