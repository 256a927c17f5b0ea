package com.lib.style;

/**
 * A generated class to help associate model, View or ViewModel variables with a unique ID
 */
public class BR {
}
