/*
 * Declares a marker interface with a shared, empty default instance.
 */
package com.lib.framework.http.interfaces;

public interface IGlobeHttpHandler {

    IGlobeHttpHandler defaultHandler = new IGlobeHttpHandler() {

    };
}
