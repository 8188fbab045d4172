package com.zenmeto.distribution.components.push;

/**
 * Mvp View.
 */
public interface MvpView {

}
