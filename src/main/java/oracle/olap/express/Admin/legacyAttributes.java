/*
 * legacyObject returns an untyped reference, which the caller must narrow to the type it expects.
 */
package oracle.olap.express.Admin;

/**
 * IDL interface legacyAttributes: the legacy object wrapped by a legacy admin object.
 */
public interface legacyAttributes extends adminObjectAttributes
{
  public org.omg.CORBA.Object legacyObject();
}
