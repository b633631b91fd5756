/*
 * Forwards two string-based remote operations. getChallenge sends no arguments and reads one
 * string, and verifyResponse sends one string and reads one back. Neither declares a user
 * exception, so any user exception raised by the server arrives as UNKNOWN.
 */
package oracle.olap.express.Admin;

/**
 * Client stub of challengeVerify: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_challengeVerify extends org.omg.CORBA.portable.ObjectImpl implements challengeVerify
{
  private static final String[] __ids = {challengeVerifyHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public challengeVerify _this()
  {
    return this;
  }

  public String getChallenge()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getChallenge", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // With no user exception declared, every application error, whatever its id, ends here as
      // UNKNOWN.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return getChallenge();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String verifyResponse(String response)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("verifyResponse", true);
      // The response is the only argument, and the returned string is read straight from the
      // reply.
      _out.write_string(response);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // Reissue with the same response text.
      return verifyResponse(response);
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
