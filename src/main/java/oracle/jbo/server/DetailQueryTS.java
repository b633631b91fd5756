/*
 * Pairs a ViewRowSetImpl reference with an int field; no behavior.
 */
package oracle.jbo.server;

class DetailQueryTS
{
  ViewRowSetImpl mRS;
  int mQueryTS;
}
