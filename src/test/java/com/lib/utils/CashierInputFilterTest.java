/*
 * Checks CashierInputFilter by typing keys into a plain EditText that carries only that filter and
 * comparing the text that results. Each key is appended on its own, so every key passes through
 * the filter as a single insertion.
 */
package com.lib.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The amount field of the order screen: digits and one dot, two decimals at most. */
@RunWith(RobolectricTestRunner.class)
public class CashierInputFilterTest {

    private EditText typed(String... keys) {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setFilters(new InputFilter[]{new CashierInputFilter()});
        // Appending one key at a time is what separates these cases from the pasted one, where the
        // whole string is offered in a single insertion.
        for (String key : keys) {
            edit.getText().append(key);
        }
        return edit;
    }

    @Test
    public void keepsTwoDecimalsAndOneDot() {
        // The third decimal 5 and the second dot are both dropped, which leaves 12.34.
        assertEquals("12.34", typed("1", "2", ".", "3", "4", "5", ".").getText().toString());
        // pasted at once
        assertEquals("", typed("1.2.3").getText().toString());
    }

    @Test
    public void refusesLeadingDotLettersAndDigitsAfterALoneZero() {
        // Trace: the leading dot is refused and 0 is kept; 7 is refused after the lone zero and a
        // is refused; the dot is accepted and 5 is kept, giving 0.5.
        assertEquals("0.5", typed(".", "0", "7", "a", ".", "5").getText().toString());
    }
}
