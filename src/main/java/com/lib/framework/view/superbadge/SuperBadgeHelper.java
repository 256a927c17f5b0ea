/*
 * A serializable, cloneable class whose body declares only an empty nested callback interface.
 */
package com.lib.framework.view.superbadge;

import java.io.Serializable;

public class SuperBadgeHelper implements Serializable, Cloneable {


    public interface  OnNumCallback {
    }

}
