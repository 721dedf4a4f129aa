package com.quanora.vehicle.bean

// status : 视频状态信息
// hasVitalSigns (是否有测量生命体征)
// temperature (体温信息)
// measurementUnavailable	体温测量是否正常(0:正常,1:无法测量)  是否无法测量(0:正常,1:无法测量)
// pulseRate	脉率
// systolicPressure	 收缩压
// diastolicPressure  舒张压
// respiratoryRate  呼吸率
// oxygenSaturation	血氧饱和度
// "status": {
//         "hasVitalSigns": 0,
//         "temperature": {
//             "measurementUnavailable": 0,
//             "value": 0
//         },
//         "pulseRate": 0,
//         "systolicPressure": 0,
//         "diastolicPressure": 0,
//         "respiratoryRate": 0,
//         "oxygenSaturation": 0
//     }
class VitalSignBean(
    var hasVitalSigns: String,
    var temperature: String,
    var pulseRate: String,
    var systolicPressure: String,
    var diastolicPressure: String,
    var measurementUnavailable: String,
    var respiratoryRate: String,
    var oxygenSaturation: String,

    )
