/*
 * Reads one remote attribute, legacyObject, and returns it as an untyped object reference. No user
 * exception is declared, so server errors come back as UNKNOWN.
 */
package oracle.olap.express.Admin;

/**
 * Client stub of legacyAttributes: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_legacyAttributes extends org.omg.CORBA.portable.ObjectImpl implements legacyAttributes
{
  private static final String[] __ids = {legacyAttributesHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public legacyAttributes _this()
  {
    return this;
  }

  public org.omg.CORBA.Object legacyObject()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // An attribute read goes on the wire as _get_ followed by the attribute name, not under the
      // Java method name.
      org.omg.CORBA.portable.OutputStream _out = _request("_get_legacyObject", true);
      _in = _invoke(_out);
      // Untyped; a caller must narrow it to use a specific interface.
      org.omg.CORBA.Object _r = _in.read_Object();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return legacyObject();
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
