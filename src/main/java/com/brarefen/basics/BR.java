/*
 * Gives each bindable property name a small integer id; the mapper's name table and each binding's
 * setVariable and notifyPropertyChanged calls key on these values.
 */
package com.brarefen.basics;

public class BR {
  public static final int _all = 0;

  public static final int device = 1;

  public static final int fileEntity = 2;

  public static final int isSelected = 3;

  public static final int onClickListener = 4;

  public static final int titleStr = 5;

  public static final int titleStrRight = 6;

  public static final int totalCacheSize = 7;
}
