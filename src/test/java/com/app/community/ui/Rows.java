/*
 * Static helpers for the community tests that find a view by the text it shows, then tap it or
 * climb up to the list row that holds it. The private constructor keeps the class from being
 * created.
 */
package com.app.community.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import hc.ttsl.Screens;

/** Taps for the community screens' tests: a row or button by the text it shows. */
public final class Rows {

    private Rows() {
    }

    /** the list row (the child of a list) that shows the text */
    public static View row(View root, String text) {
        View row = Screens.withText(root, text);
        // The climb stops at the child of a RecyclerView, so the text must be shown inside such a
        // list.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** taps the last shown text (not an input box) with this text, or the nearest ancestor that takes the tap */
    public static void tap(View root, String text) {
        View found = null;
        for (View view : Screens.shown(root, TextView.class)) {
            // The loop keeps going after a match, so the last matching view wins. Input boxes are
            // skipped so that typed text is never taken for a label.
            if (!(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
                found = view;
            }
        }
        if (found == null) {
            throw new AssertionError("no " + text + " in " + Screens.texts(root));
        }
        // The climb stops at the first clickable view, or at the top of the view tree if no view
        // on the way takes taps.
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }
}
