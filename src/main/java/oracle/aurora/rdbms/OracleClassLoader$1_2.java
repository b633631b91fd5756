/*
 * Declares an empty package-private class with no fields or methods.
 */
package oracle.aurora.rdbms;

class OracleClassLoader$1_2 {}
