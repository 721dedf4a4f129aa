/*
 * Holds a record split into nine nested section classes whose fields all default to empty strings
 * or empty lists, so a bean built with no arguments is fully filled in. All fields are var, so
 * callers can replace sections or edit them in place. Only rescue and bp use ObservableArrayList,
 * which tells data-binding listeners about element changes; the plain List fields do not.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

/**
 * Data class copy is shallow, so a copied bean shares its section objects and lists with the
 * original.
 */
data class AutoCrfBean(
    var ambulance_result: AmbulanceResult = AmbulanceResult(),
    var base_result: BaseResult = BaseResult(),
    var company_result: CompanyResult = CompanyResult(),
    var doctor_result: DoctorResult = DoctorResult(),
    var expense_result: ExpenseResult = ExpenseResult(),
    var medical_result: MedicalResult = MedicalResult(),
    var rescue_result: RescueResult = RescueResult(),
    var sign_result: SignResult = SignResult(),
    var treat_result: TreatResult = TreatResult(),
) {
    data class AmbulanceResult(
        var ambulance: String = "",
    )

    data class BaseResult(
        var age: String = "",
        var birthday: String = "",
        var domicile: String = "",
        var gender: String = "",
        var idcard: String = "",
        var liaison: String = "",
        var name: String = "",
        var nation: String = "",
        var phone: String = "",
        var residence: String = "",
    )

    /**
     * A read-only List type, so the list is changed by assigning a new one.
     */
    data class CompanyResult(
        var company: List<String> = emptyList(),
    )

    data class DoctorResult(
        var doctor: String = "",
        var nurse: String = "",
    )

    data class ExpenseResult(
        var car_fee: String = "",
        var check_fee: String = "",
        var drug_fee: String = "",
    )

    data class MedicalResult(
        var allergy: String = "",
        var chief: String = "",
        var past: String = "",
        var present: String = "",
        var scene: String = "",
    )

    /**
     * Nullable, unlike every other field, so readers must handle null even though the default is
     * an empty list.
     */
    data class RescueResult(
        var rescue: ObservableArrayList<String>? = ObservableArrayList(),
    )

    /**
     * bp is the only list in this section; the other values are plain strings.
     */
    data class SignResult(
        var bg: String = "",
        var bo: String = "",
        var bp: ObservableArrayList<String> = ObservableArrayList(),
        var hr: String = "",
        var pr: String = "",
        var rr: String = "",
        var t: String = "",
    )

    /**
     * drugs is a plain List, so data binding is not notified of changes inside it.
     */
    data class TreatResult(
        var advice: String = "",
        var drugs: List<String> = emptyList(),
    )
}
