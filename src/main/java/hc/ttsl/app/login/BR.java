/*
 * Empty public class with no fields or methods.
 */
package hc.ttsl.app.login;

public class BR {
}
