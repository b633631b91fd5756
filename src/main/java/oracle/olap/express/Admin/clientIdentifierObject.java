/*
 * Plain value copied field by field by clientIdentifierObjectHelper; host starts empty, not null.
 */
package oracle.olap.express.Admin;

/**
 * IDL struct clientIdentifierObject: the client host a session is made from.
 */
public final class clientIdentifierObject implements java.io.Serializable
{
  public String host = "";

  public clientIdentifierObject()
  {
  }
}
