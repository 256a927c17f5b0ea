package com.app.business.ui.citypicker.model;

/**
 * 定位状态
 */
public class LocateState {
}
