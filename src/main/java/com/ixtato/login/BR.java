/*
 * Holds the same names with the same numbers as androidx.databinding.library.baseAdapters.BR, so a
 * constant taken from either class gives the same id to setVariable or to a property-change
 * notice.
 */
package com.ixtato.login;

public class BR {
  /**
   * 0 is kept for "all properties" rather than for a named variable, which is why the named ids
   * start at 1 (homeFrg).
   */
  public static final int _all = 0;

  public static final int act = 10;

  public static final int againAct = 32;

  public static final int againAnswer = 31;

  public static final int againAnswerBean = 35;

  public static final int againAnswerImage = 38;

  public static final int againAnswerPosition = 26;

  public static final int againEmpty = 29;

  public static final int againExamVm = 18;

  public static final int againScoreList = 21;

  public static final int againTotalScore = 25;

  public static final int againTrueScore = 30;

  public static final int answer = 37;

  public static final int answerAct = 17;

  public static final int answerPosition = 27;

  public static final int changePwdAct = 2;

  public static final int changePwdVm = 4;

  public static final int corpImage = 33;

  public static final int dataBean = 9;

  public static final int dataBeanList = 11;

  public static final int empty = 20;

  public static final int examAct = 28;

  public static final int hintContent = 12;

  public static final int homeFrg = 1;

  public static final int loginAct = 8;

  public static final int loginBean = 5;

  public static final int loginVm = 7;

  public static final int mineFrg = 14;

  public static final int model = 15;

  public static final int password = 3;

  public static final int phone = 6;

  public static final int readAnswerBean = 23;

  public static final int readExamVm = 22;

  public static final int score = 24;

  public static final int scoreList = 36;

  public static final int second = 19;

  public static final int showHint = 16;

  public static final int title = 40;

  public static final int totalScore = 34;

  public static final int trueScore = 39;

  /**
   * vm is 13, so setVariable(13, value) fills a layout variable named vm; a binding whose layout
   * declares no such variable returns false and leaves its views unchanged.
   */
  public static final int vm = 13;
}
