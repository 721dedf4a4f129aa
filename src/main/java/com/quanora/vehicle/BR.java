/*
 * Holds one public int constant per name, numbered from 0 for _all up to 45 with no gaps or
 * repeats, so each name maps to a distinct small id. After _all, values rise in ASCII order of the
 * names, which puts the capitalized names (1 to 6) ahead of every lowercase one (7 to 45).
 */
package com.quanora.vehicle;

public class BR {
  /**
   * Zero stands apart from the named ids, since every other constant here is at least 1.
   */
  public static final int _all = 0;

  /**
   * Distinct from adapter (8): the two names differ only in case, and each keeps its own id.
   */
  public static final int Adapter = 1;

  public static final int ApoplexyViewModel = 2;

  public static final int CallDialog = 3;

  public static final int DialogHint = 4;

  public static final int UpdateDialog = 5;

  public static final int UpdateLoadingDialog = 6;

  public static final int activity = 7;

  public static final int adapter = 8;

  public static final int apoplexyGradeViewModel = 9;

  public static final int bean = 10;

  public static final int cancelText = 11;

  public static final int caseHistoryViewModel = 12;

  public static final int caseViewModel = 13;

  public static final int chooseHospital = 14;

  public static final int chooseViewModel = 15;

  public static final int device = 16;

  public static final int deviceViewModel = 17;

  public static final int dialog = 18;

  public static final int fastViewModel = 19;

  public static final int fragment = 20;

  public static final int handler = 21;

  public static final int imageUrl = 22;

  public static final int index = 23;

  public static final int isBackBtn = 24;

  public static final int isCancelBtn = 25;

  public static final int isSaveBtn = 26;

  public static final int key = 27;

  public static final int main = 28;

  public static final int model = 29;

  public static final int name = 30;

  public static final int opinion = 31;

  public static final int parentType = 32;

  public static final int patientInfo = 33;

  public static final int positionIndex = 34;

  public static final int rViewModel = 35;

  public static final int record = 36;

  public static final int saveText = 37;

  public static final int text = 38;

  public static final int tipDialog = 39;

  public static final int title = 40;

  public static final int traumaGradeViewModel = 41;

  public static final int value = 42;

  public static final int viewModel = 43;

  /**
   * viewModel (43) and viewmodel (44) differ only by case, so a wrong spelling selects a different
   * id.
   */
  public static final int viewmodel = 44;

  public static final int vm = 45;
}
