/*
 * Holds three private color ints parsed from hex strings when the class loads.
 */
package com.lib.utils;

import android.graphics.Color;

public class StatusBarCompat {

	/**
	 * The eight-digit form is ARGB with zero alpha; the six-digit forms below get full alpha.
	 */
	private static final int COLOR_TRANSPARENT = Color.parseColor("#00000000");
	private static final int COLOR_PINK = Color.parseColor("#FA7198");
	private static final int COLOR_DARK_RED = Color.parseColor("#96435B");

}
