/*
 * Models a request body as nested mutable data classes: documents, one flow settings object, and
 * signers, each with an account pair and its sign fields. Every property has a default (empty
 * string, zero, false, or a new empty list or object), so a body can be built with no arguments
 * and filled in later. The lists are data-binding ObservableArrayList instances, so adding or
 * removing items notifies any registered listeners.
 */
package com.quanora.vehicle.bean.body

import androidx.databinding.ObservableArrayList

// 创建流程body
data class CreateFlowOnnStepBody(
    var docs: ObservableArrayList<Doc> = ObservableArrayList(),
    var flowInfo: FlowInfo = FlowInfo(),
    var signers: ObservableArrayList<Signer> = ObservableArrayList(),
) {
    data class Attachment(
        var attachmentName: String = "",
        var fileId: String = ""
    )

    data class Copier(
        var copierAccountId: String = "",
        var copierIdentityAccountId: String = "",
        var copierIdentityAccountType: Int = 0
    )

    data class Doc(
        var fileId: String = "",
        var fileName: String = ""
    )

    data class FlowInfo(
        var autoArchive: Boolean = false,
        var autoInitiate: Boolean = false,
        var businessScene: String = "",
        var contractRemind: Int = 0,
        var contractValidity: Long = 0,
        var flowConfigInfo: FlowConfigInfo = FlowConfigInfo(),
        var remark: String = "",
        var signValidity: Long = 0
    ) {
        data class FlowConfigInfo(
            var signPlatform: String = ""
        )
    }

    /**
     * Default arguments are evaluated on each construction, so every Signer gets its own empty
     * signfields list and its own account object, and signers never share them.
     */
    data class Signer(
        var platformSign: Boolean = false,
        var signOrder: Int = 0,
        var signfields: ObservableArrayList<Signfield> = ObservableArrayList(),
        var signerAccount: signerAccountBean = signerAccountBean(),
        var thirdOrderNo: String = "",
    ) {
        data class signerAccountBean(
            var signerAccountId: String = "",
            var authorizedAccountId: String = ""
        )

        data class Signfield(
            var autoExecute: Boolean = false,
            var fileId: String = "",
            var posBean: PosBean = PosBean(),
            var sealId: String = "",
            var sealType: String = "",
            var signDateBean: SignDateBean = SignDateBean(),
            var signType: Int = 0,
            var width: Int = 0
        ) {
            /**
             * Places a sign field: the page is kept as a String, while the coordinates are Ints.
             */
            data class PosBean(
                var posPage: String = "",
                var posX: Int = 0,
                var posY: Int = 0
            )

            data class SignDateBean(
                var fontSize: Int = 0,
                var format: String = ""
            )
        }
    }

}
