/*
 * Single-method callback that SearchActivity registers on the result fragment to decide what it
 * shows.
 */
package com.app.business.ui.search.fragment;

/**
 * 算是一个自定义事件吧
 */
public interface IShowView {
     void show();
}
