/*
 * Reads and replaces the list of users and roles held for one privilege. The list travels as a
 * CORBA sequence: a long count followed by that many strings. Neither operation declares a user
 * exception, so every ApplicationException turns into UNKNOWN.
 */
package oracle.olap.express.Admin;

/**
 * Client stub of privilegeAdminObjectAttributes: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_privilegeAdminObjectAttributes extends org.omg.CORBA.portable.ObjectImpl implements privilegeAdminObjectAttributes
{
  private static final String[] __ids = {privilegeAdminObjectAttributesHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public privilegeAdminObjectAttributes _this()
  {
    return this;
  }

  public String[] getUserAndRoles(String privilege)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getUserAndRoles", true);
      _out.write_string(privilege);
      _in = _invoke(_out);
      // The count comes first: for a reply of 2, "a", "b" the loop fills a two-element array, and
      // a count of 0 gives an empty array.
      int _n6 = _in.read_long();
      String[] _r = new String[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = _in.read_string();
      }
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return getUserAndRoles(privilege);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void setUserAndRoles(String privilege, String[] usersAndRoles)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("setUserAndRoles", true);
      _out.write_string(privilege);
      // The length is written before the elements so the server can size its sequence; a two-entry
      // array writes 2, then both strings in index order.
      _out.write_long(usersAndRoles.length);
      for (int _i6 = 0; _i6 < usersAndRoles.length; _i6++)
        _out.write_string(usersAndRoles[_i6]);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // No user exceptions are declared for this operation, so the reply's repository id only
      // survives as the message of UNKNOWN.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      setUserAndRoles(privilege, usersAndRoles);
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
