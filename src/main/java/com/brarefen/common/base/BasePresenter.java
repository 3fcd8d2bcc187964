package com.brarefen.common.base;

/**
 * Presenter slot of BaseActivity and BaseFragment; the screens of this app keep their logic in
 * themselves and pass this type as is.
 */
public class BasePresenter {
}
