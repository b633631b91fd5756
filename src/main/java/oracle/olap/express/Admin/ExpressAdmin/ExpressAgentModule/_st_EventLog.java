/*
 * Client-side proxy that gives remote read access to an event log: its type, name and key
 * positions, text between two line numbers, and a text search that yields a position. Every method
 * has the same shape: open a request under the exact IDL operation string, write arguments in
 * declared order, invoke, decode the reply, and release the reply stream in finally whether the
 * call returned or threw. Position values are written and read only through PositionHelper, so a
 * Position from GetEndPosition or GetLastOESHeaderLine can be passed back as Search's start_pos.
 * The stub keeps no state besides the object reference it inherits, so it imposes no call order of
 * its own.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of EventLog: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_EventLog extends org.omg.CORBA.portable.ObjectImpl implements EventLog
{
  /**
   * Single-element repository id list returned by _ids; it is what the ORB compares against when
   * this reference is checked against an interface type.
   */
  private static final String[] __ids = {EventLogHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Returns this same stub rather than a new reference, so the caller keeps the same remote
   * binding.
   */
  public EventLog _this()
  {
    return this;
  }

  /**
   * Request string "_get_logType" is the CORBA form of an attribute read; the server matches on
   * this exact string, so it must not be shortened to the Java method name.
   */
  public String logType()
  {
    // Starts null so that, if _request or _invoke throws before any reply exists, finally passes
    // null to _releaseReply instead of a stale stream.
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_logType", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      // Points _in at the exception's reply stream so finally releases that stream; no user
      // exception is declared for this attribute, so every id ends as UNKNOWN with the id as its
      // message.
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The remarshal signal means the request has to be sent again; the recursive call builds a
      // fresh request, and its result becomes this call's result.
      return logType();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position GetLastOESHeaderLine() throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetLastOESHeaderLine", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.PositionHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // The repository id picks the exception: on a match the IOError body is decoded from the
      // same stream and thrown; any other id falls through to UNKNOWN.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetLastOESHeaderLine();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String GetLogName()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetLogName", true);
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
      return GetLogName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String GetLines(int start_line, int end_line) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LineOutOfRange, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetLines", true);
      // Two 32-bit longs go out, start_line first and end_line second; the server reads them in
      // that order, so swapping these writes would swap the range.
      _out.write_long(start_line);
      _out.write_long(end_line);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // LineOutOfRange is tested before IOError; the ids are distinct, so the order only decides
      // which comparison runs first, not which exception is thrown.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LineOutOfRangeHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LineOutOfRangeHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetLines(start_line, end_line);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position GetEndPosition() throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetEndPosition", true);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.PositionHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetEndPosition();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position Search(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position start_pos, boolean forward, boolean case_sensitive, String search_string) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.NotFound, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Search", true);
      // Argument order is start Position, the forward flag, the case flag, then the text; changing
      // it breaks the wire format expected by the server.
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.PositionHelper.write(_out, start_pos);
      _out.write_boolean(forward);
      _out.write_boolean(case_sensitive);
      _out.write_string(search_string);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.PositionHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.NotFoundHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.NotFoundHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return Search(start_pos, forward, case_sensitive, search_string);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * ReleaseSelf has no result but is still requested with a reply expected, so _invoke blocks
   * until the server has finished before the method returns.
   */
  public void ReleaseSelf()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ReleaseSelf", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // On remarshal the void call is simply repeated; there is no value to pass back.
      ReleaseSelf();
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
