/*
 * Groups five option sets, each a name plus label/value pairs, except patient signs, which are a
 * list of entries with their own key, input type and child options. Every property has a default,
 * so each class can be built without arguments.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

/**
 * The lists notify data binding observers when items change, but these are plain var properties,
 * so assigning a new list does not notify anyone.
 */
data class ApoplexyDictBean(
    var accompanying_person: AccompanyingPerson = AccompanyingPerson(),
    var disease_level: DiseaseLevel = DiseaseLevel(),
    var patient_sign: ObservableArrayList<PatientSign> = ObservableArrayList(),
    var yq_stroke_rescue_measure: YqStorkeRescueMeasure = YqStorkeRescueMeasure(),
    var yq_stroke_symptom: YqStorkeSymptom = YqStorkeSymptom()
) {
    data class AccompanyingPerson(
        var `data`: ObservableArrayList<Data> = ObservableArrayList(),
        var name: String = ""
    ) {
        /**
         * Each group has its own Data type, so entries from one group cannot be added to another
         * group's list.
         */
        data class Data(
            var label: String = "",
            var value: String = ""
        )
    }

    data class DiseaseLevel(
        var `data`: ObservableArrayList<Data> = ObservableArrayList(),
        var name: String = ""
    ) {
        data class Data(
            var label: String = "",
            var value: String = ""
        )
    }

    /**
     * Options live under child, not data, and key and input_type default to empty strings.
     */
    data class PatientSign(
        var child: ObservableArrayList<Child> = ObservableArrayList(),
        var input_type: String = "",
        var key: String = "",
        var name: String = ""
    ) {
        data class Child(
            var label: String = "",
            var value: String = ""
        )
    }

    data class YqStorkeRescueMeasure(
        var `data`: ObservableArrayList<Data> = ObservableArrayList(),
        var name: String = ""
    ) {
        data class Data(
            var label: String = "",
            var value: String = ""
        )
    }

    data class YqStorkeSymptom(
        var `data`: ObservableArrayList<Data> = ObservableArrayList(),
        var name: String = ""
    ) {
        data class Data(
            var label: String = "",
            var value: String = ""
        )
    }
}
