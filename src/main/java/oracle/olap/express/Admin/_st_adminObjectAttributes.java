/*
 * Holds a remote adminObjectAttributes reference that has no operations of its own, so beyond the
 * inherited ObjectImpl behaviour it only reports its repository id and returns itself as the typed
 * interface.
 */
package oracle.olap.express.Admin;

/**
 * Client stub of adminObjectAttributes: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_adminObjectAttributes extends org.omg.CORBA.portable.ObjectImpl implements adminObjectAttributes
{
  private static final String[] __ids = {adminObjectAttributesHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public adminObjectAttributes _this()
  {
    return this;
  }
}
