/*
 * Groups two nested holders: one for a category id with child ids, one for product-relation
 * fields, held in lateinit properties.
 */
package com.quanora.vehicle.bean

class PrePatientInfoBean {
    /**
     * Lateinit means reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mpds_info: MpdsInfo
    lateinit var product_rel_info: ProductRelInfo

    init {
        TODO()
    }


    class ProductRelInfo {
        var id: Int = 0
        var patient_id: Int = 0
        var type: Int = 0
        var is_related: Int = 0
        var product_names: String = ""
        var other_name: String = ""
    }


    class MpdsInfo {
        var mpds_category_id: Int = -1
        var mpds_child_id: Array<Int> = arrayOf()
    }

}
