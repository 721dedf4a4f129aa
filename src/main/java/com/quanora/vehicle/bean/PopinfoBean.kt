/*
 * Holds one popup record as a mutable data class whose constructor gives every property a default,
 * so an instance can be built with no arguments and filled in field by field. Equals, hashCode,
 * toString and copy all cover every constructor property.
 */
package com.quanora.vehicle.bean

/**
 * Property names keep their snake_case spelling. create_time is an Int while start_time and
 * end_time are Strings, and jump_type alone among the String fields defaults to "1" instead of an
 * empty string.
 */
data class PopinfoBean(var alert_video_path: String ="",
                       var access_id:Int=0,
                       var ad_type:Int = 0,
                       var area_id:Int = 0,
                       var brief:String = "",
                       var city_id:Int = 0,
                       var content:String = "",
                       var cover:String = "",
                       var create_time:Int = 0,
                       var dis_mode:String = "",
                       var end_time:String = "",
                       var event_media_ids:String = "",
                       var hospital_id:Int=0,
                       var id:Int=0,
                       var is_deleted:Int=0,
                       var jump_url:String = "",
                       var num:Int = 0,
                       var platform_type:String = "",
                       var province_id:Int = 0,
                       var scope_type:Int = 0,
                       var start_time:String = "",
                       var status:Int = 0,
                       var title:String = "",
                       var type:Int = 0,
                       var video_id:String = "",
                       var video_link:String = "",
                       var video_name:String = "",
                       var view_hospital_id:String = "",
                       var view_num:Int = 0,
                       var jump_type:String = "1")
