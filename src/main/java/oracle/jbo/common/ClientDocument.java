/*
 * Empty public class in this package with no fields, constructors or methods of its own.
 */
package oracle.jbo.common;

public class ClientDocument {
}
