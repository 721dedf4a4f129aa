/*
 * Holds the option lists for a chest-pain record: most groups pair a name with a list of
 * label/value entries, while patient signs and attack-time types are held as lists directly. Every
 * property has a default, so the whole tree can be built empty and filled later. The lists are
 * ObservableArrayList, which notifies data-binding observers when items are added or removed,
 * though replacing a whole property does not.
 */
package com.quanora.vehicle.bean

import androidx.databinding.ObservableArrayList

/**
 * 简述 :胸痛病历各个字典Bean
 */
data class ChestPainDictBean(
    var accompanying_person: AccompanyingPerson = AccompanyingPerson(),
    var disease_level: DiseaseLevel = DiseaseLevel(),
    var patient_sign: ObservableArrayList<PatientSign> = ObservableArrayList(),
    var yq_chest_diagnosis: YqChestDiagnosis = YqChestDiagnosis(),
    var yq_chest_rescue_measure: YqChestRescueMeasure = YqChestRescueMeasure(),
    var yq_chest_symptom: YqChestSymptom = YqChestSymptom(),
    var attack_time_types:ObservableArrayList<AttackTimeTypes> = ObservableArrayList(),
) {
    data class AccompanyingPerson(
        var `data`: ObservableArrayList<Data> = ObservableArrayList(),
        var name: String = ""
    ) {
        /**
         * Each group declares its own Data type, so entries from different groups are distinct
         * types even though their fields match.
         */
        data class Data(
            var label: String = "",
            var value: String = ""
        )
    }

    data class DiseaseLevel(
        var `data`: ObservableArrayList<Data>  = ObservableArrayList(),
        var name: String = ""
    ) {
        data class Data(
            var label: String = "",
            var value: String = ""
        )
    }

    /**
     * Unlike the other groups, its options sit in child, and each sign also carries its own
     * input_type and key.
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

    data class YqChestDiagnosis(
        var `data`: ObservableArrayList<Data> = ObservableArrayList(),
        var name: String = ""
    ) {
        data class Data(
            var label: String = "",
            var value: String = ""
        )
    }

    data class YqChestRescueMeasure(
        var `data`: ObservableArrayList<Data> = ObservableArrayList(),
        var name: String = ""
    ) {
        data class Data(
            var label: String = "",
            var value: String = ""
        )
    }

    data class YqChestSymptom(
        var `data`: ObservableArrayList<Data> = ObservableArrayList(),
        var name: String = ""
    ) {
        data class Data(
            var label: String = "",
            var value: String = ""
        )
    }
    /**
     * Flat entry with value and name and no nested option list.
     */
    data class AttackTimeTypes(
        var value: String = "",
        var name: String = ""
    )

}
