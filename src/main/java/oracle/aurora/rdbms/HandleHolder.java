/*
 * Plain mutable record with no behaviour; whoever reads it decides from which fields are set
 * whether a handle was found.
 */
package oracle.aurora.rdbms;

/**
 * Filled in by the native create and lookup calls: either an existing
 * handle, or the data to make a new one.
 */
class HandleHolder {
  Handle handle;
  String name;
  int schemaNumber;
  long index;
  byte[] timestamp;
}
