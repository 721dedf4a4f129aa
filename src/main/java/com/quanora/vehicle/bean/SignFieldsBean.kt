/*
 * Holds a list of sign field records, each carrying its own page position. Every property is a
 * mutable var with a default value, so each class can be built with no arguments and filled in
 * afterward.
 */
package com.quanora.vehicle.bean

data class SignFieldsBean(
    var signfields: List<Signfield> = listOf()
) {
    data class Signfield(
        var actorIndentityType: Int = 0,
        var addSignTime: Boolean = false,
        var addTime: Long = 0,
        var assignedPosbean: Boolean = false,
        var assignedSeal: Boolean = false,
        var authorizedAccountId: String = "",
        var autoExecute: Boolean = false,
        var executeFailedReason: Any = Any(),
        var fileId: String = "",
        var flowId: String = "",
        var order: Int = 0,
        var posBean: PosBean = PosBean(),
        var sealFileKey: String = "",
        var sealId: String = "",
        var sealType: String = "",
        var signType: Int = 0,
        var signerAccountId: String = "",
        var signfieldId: String = "",
        var status: Int = 0,
        var statusDescription: String = ""
    ) {
        /**
         * The page is stored as text while both coordinates are doubles; they default to an empty
         * string and zero.
         */
        data class PosBean(
            var posPage: String = "",
            var posX: Double = 0.0,
            var posY: Double = 0.0
        )
    }
}
