/*
 * Declares an HTTP service interface that has no methods.
 */
package hc.ttsl.app.home.http;

public interface CaCheApiService {
}
