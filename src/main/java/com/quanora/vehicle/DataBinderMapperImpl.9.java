package com.quanora.vehicle;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/*
 * Holds a nested lookup class that maps numeric binding IDs to their
 * string key names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static class InnerBrLookup {
    /**
     * Initial capacity 46 matches the ids 0 through 45 put below, so the array needs no resize
     * while the static block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Id 0 is the data binding "_all" key, not a bindable property of its own.
      sKeys.put(0, "_all");
      sKeys.put(1, "Adapter");
      sKeys.put(2, "ApoplexyViewModel");
      sKeys.put(3, "CallDialog");
      sKeys.put(4, "DialogHint");
      sKeys.put(5, "UpdateDialog");
      sKeys.put(6, "UpdateLoadingDialog");
      sKeys.put(7, "activity");
      sKeys.put(8, "adapter");
      sKeys.put(9, "apoplexyGradeViewModel");
      sKeys.put(10, "bean");
      sKeys.put(11, "cancelText");
      sKeys.put(12, "caseHistoryViewModel");
      sKeys.put(13, "caseViewModel");
      sKeys.put(14, "chooseHospital");
      sKeys.put(15, "chooseViewModel");
      sKeys.put(16, "device");
      sKeys.put(17, "deviceViewModel");
      sKeys.put(18, "dialog");
      sKeys.put(19, "fastViewModel");
      sKeys.put(20, "fragment");
      sKeys.put(21, "handler");
      sKeys.put(22, "imageUrl");
      sKeys.put(23, "index");
      sKeys.put(24, "isBackBtn");
      sKeys.put(25, "isCancelBtn");
      // This differs from "viewModel" only in letter case and keeps a separate id, so lookups by
      // name must match case exactly.
      sKeys.put(26, "isSaveBtn");
      sKeys.put(27, "key");
      sKeys.put(28, "main");
      sKeys.put(29, "model");
      sKeys.put(30, "name");
      sKeys.put(31, "opinion");
      sKeys.put(32, "parentType");
      sKeys.put(33, "patientInfo");
      sKeys.put(34, "positionIndex");
      sKeys.put(35, "rViewModel");
      sKeys.put(36, "record");
      sKeys.put(37, "saveText");
      sKeys.put(38, "text");
      sKeys.put(39, "tipDialog");
      sKeys.put(40, "title");
      sKeys.put(41, "traumaGradeViewModel");
      sKeys.put(42, "value");
      sKeys.put(43, "viewModel");
      sKeys.put(44, "viewmodel");
      sKeys.put(45, "vm");
    }
  }
}
