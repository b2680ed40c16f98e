/*
 * Integer keys, one for each bindable name; _all is 0 and the rest run from 1 to 25 in ASCII order
 * of name. Because of that order, the capitalized ListClickCallback comes first, and searchDigits
 * and searchdigits are separate keys.
 */
package com.teltezo.web.aac;

public class BR {
  public static final int _all = 0;

  public static final int ListClickCallback = 1;

  public static final int callback = 2;

  public static final int contact = 3;

  public static final int date = 4;

  public static final int deletedigitscallback = 5;

  public static final int dialpadclickcallback = 6;

  public static final int dialpadsearchcallback = 7;

  public static final int digits = 8;

  public static final int firstChar = 9;

  public static final int history = 10;

  public static final int hmImageObservable = 11;

  public static final int hmNameObservable = 12;

  public static final int isEdit = 13;

  public static final int isLoading = 14;

  public static final int letters = 15;

  public static final int mapimage = 16;

  public static final int mapname = 17;

  public static final int number = 18;

  public static final int searchDigits = 19;

  public static final int searchdigits = 20;

  public static final int selected = 21;

  public static final int test = 22;

  public static final int time = 23;

  public static final int type = 24;

  public static final int viewModel = 25;
}
