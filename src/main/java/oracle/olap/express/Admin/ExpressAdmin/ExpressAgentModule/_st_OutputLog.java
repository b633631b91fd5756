/*
 * Gives a client remote access to one output log. Text is appended with print and println, forced
 * out with flush, read back whole with Readlog and cleared with erase. There is also handle-based
 * access: fopen returns an int, and fclose, fseek, fsize, ftell and fgets each send an int handle
 * as their first argument. The stub itself keeps no handle table and no buffer; every call,
 * including flush, is a separate request, and any ordering of handle calls is enforced only by the
 * server's replies. Most operations report failure through LogError, with NoMoreHandles and
 * PastEOF added where declared.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of OutputLog: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_OutputLog extends org.omg.CORBA.portable.ObjectImpl implements OutputLog
{
  /**
   * The repository id list is shared by every instance of this stub and returned by _ids.
   */
  private static final String[] __ids = {OutputLogHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public OutputLog _this()
  {
    return this;
  }

  /**
   * sName is read through the attribute getter _get_sName and returns a single string. No user
   * exception is declared, so any server-side failure reaches the caller as UNKNOWN.
   */
  public String sName()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_sName", true);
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
      return sName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Writes output as the only argument and expects an empty reply. A LogError id is rethrown as
   * LogError and anything else as UNKNOWN. print below is identical except for the operation name,
   * so any difference in line handling comes from the server.
   */
  public void println(String output) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("println", true);
      _out.write_string(output);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      println(output);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void print(String output) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("print", true);
      _out.write_string(output);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      print(output);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends an argument-free request and waits for its reply. Because the request is sent only when
   * this method is called, the stub itself never buffers anything it could flush.
   */
  public void flush() throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("flush", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      flush();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Returns the log content as one string from the reply; the stub does no splitting or paging.
   * LogError is the only user exception recognised.
   */
  public String Readlog() throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Readlog", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return Readlog();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends no argument and reads no result; clearing happens on the server, and the stub holds no
   * copy that would also need clearing.
   */
  public void erase() throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("erase", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      erase();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends strundTest as an IDL boolean, the only argument, and reads no result. The name is used
   * as it stands.
   */
  public void GenerateWelcomeBanner(boolean strundTest) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GenerateWelcomeBanner", true);
      _out.write_boolean(strundTest);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      GenerateWelcomeBanner(strundTest);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends an argument-free request and reads no result. This stub writes nothing to System.out
   * itself, so any display happens wherever the server produces it.
   */
  public void DisplayOutputLogToStandardOut() throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("DisplayOutputLogToStandardOut", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      DisplayOutputLogToStandardOut();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Reads the handle as a 32-bit IDL long. Two user exceptions are checked in order, LogError and
   * then NoMoreHandles, and each is rethrown as its own type; any other id becomes UNKNOWN. The
   * returned int is the same type the handle arguments of the calls below expect.
   */
  public int fopen() throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogError, oracle.olap.express.Admin.ExpressAdmin.NoMoreHandles
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("fopen", true);
      _in = _invoke(_out);
      int _r = _in.read_long();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.NoMoreHandlesHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.NoMoreHandlesHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return fopen();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the handle as an IDL long and reads no result. The stub does not check that the handle
   * came from fopen or is still open; whether a bad handle is rejected is decided by the server's
   * reply.
   */
  public void fclose(int handle) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("fclose", true);
      _out.write_long(handle);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      fclose(handle);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The handle is written first and the offset second, and the server reads them in that order, so
   * swapping the two writes would silently change the request's meaning. Both are 32-bit values,
   * so offsets beyond the int range cannot be sent.
   */
  public void fseek(int handle, int offset) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("fseek", true);
      _out.write_long(handle);
      _out.write_long(offset);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      fseek(handle, offset);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the handle and reads one IDL long as the size. Values over 2147483647 cannot be carried
   * in this result.
   */
  public int fsize(int handle) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("fsize", true);
      _out.write_long(handle);
      _in = _invoke(_out);
      int _r = _in.read_long();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return fsize(handle);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Like fsize, this sends the handle and returns a 32-bit int, here read as the position for that
   * handle.
   */
  public int ftell(int handle) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ftell", true);
      _out.write_long(handle);
      _in = _invoke(_out);
      int _r = _in.read_long();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return ftell(handle);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends the handle and reads one string per call. Reaching the end is reported by the PastEOF
   * exception, checked after LogError, not by a sentinel value, so a read loop has to catch
   * PastEOF to stop.
   */
  public String fgets(int handle) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogError, oracle.olap.express.Admin.ExpressAdmin.PastEOF
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("fgets", true);
      _out.write_long(handle);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LogErrorHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.PastEOFHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.PastEOFHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return fgets(handle);
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
