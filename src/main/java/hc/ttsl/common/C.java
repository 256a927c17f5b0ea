/*
 * An empty class in the common package that declares no members.
 */
package hc.ttsl.common;

public class C {
}
