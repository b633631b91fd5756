/*
 * Lets a client browse a remote file system through a server-side view. Directories travel as
 * string arrays, and the path separator, drive list and wildcard patterns are fetched from the
 * server rather than worked out locally. currentDir is read from the server on every call.
 * ChangeCurrentDir and BackupOneDir send no local state, so the stub never holds the directory
 * itself, and currentDir has to be called again after a change to see the new value. getFiles,
 * GetListOfDrives and ConvertPathnameToOraFile return OraFile references, which are then used
 * through their own stub. Every method is one independent request and reply.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Client stub of OraFileSystemView: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_OraFileSystemView extends org.omg.CORBA.portable.ObjectImpl implements OraFileSystemView
{
  private static final String[] __ids = {OraFileSystemViewHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  public OraFileSystemView _this()
  {
    return this;
  }

  /**
   * Reads the currentDir attribute through _get_currentDir. The reply is a count followed by that
   * many strings. A count of 3 gives a three-element array, and a count of 0 gives an empty array
   * rather than null.
   */
  public String[] currentDir()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("_get_currentDir", true);
      _in = _invoke(_out);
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
      return currentDir();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Unlike currentDir, this is an ordinary operation that declares AgentException. It decodes the
   * same count-then-strings sequence, and an AgentException id is rethrown as that type instead of
   * UNKNOWN.
   */
  public String[] getHomeDirectory() throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getHomeDirectory", true);
      _in = _invoke(_out);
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
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return getHomeDirectory();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends one argument: the ClientSpecificServiceAdminObject reference, written by its helper as
   * an object reference, so the server receives a reference it can call rather than a copy of
   * data. The directory comes back as a counted string sequence, and failures are split between
   * AgentException and UNKNOWN, as in the other methods.
   */
  public String[] getServiceModuleDir(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject ClientAdminPeerObject) throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getServiceModuleDir", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObjectHelper.write(_out, ClientAdminPeerObject);
      _in = _invoke(_out);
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
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return getServiceModuleDir(ClientAdminPeerObject);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * dir must not be null, because dir.length is read while marshalling. A null array throws
   * NullPointerException before anything is sent, and the finally block then releases a null _in.
   * No value comes back; success is signalled only by the absence of an exception.
   */
  public void ChangeCurrentDir(String[] dir) throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ChangeCurrentDir", true);
      // The sequence is written as its length followed by each element in index order, which
      // matches how the getters above decode it. For example, an array of two strings goes out as
      // 2 and then both strings.
      _out.write_long(dir.length);
      for (int _i6 = 0; _i6 < dir.length; _i6++)
        _out.write_string(dir[_i6]);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      ChangeCurrentDir(dir);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Takes no arguments and returns nothing, so the only way to see the effect is to read
   * currentDir afterwards. The request still expects a reply, so an AgentException raised by the
   * server reaches the caller as that type.
   */
  public void BackupOneDir() throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("BackupOneDir", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      BackupOneDir();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Mirrors OraFile.getFiles: FileAttributesHelper writes fileAttr, then a counted sequence of
   * OraFile references is read through OraFileHelper. A count of 0 yields an empty array.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile[] getFiles(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributes fileAttr) throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getFiles", true);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributesHelper.write(_out, fileAttr);
      _in = _invoke(_out);
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile[] _r = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFileHelper.read(_in);
      }
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return getFiles(fileAttr);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The separator is sent as a single IDL char and read back with read_char. A separator wider
   * than one char cannot be represented in this result.
   */
  public char GetPathSeparator() throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetPathSeparator", true);
      _in = _invoke(_out);
      char _r = _in.read_char();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetPathSeparator();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Decodes a counted sequence of OraFile references in the same way as getFiles, but takes no
   * argument. An empty reply gives a zero-length array.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile[] GetListOfDrives() throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetListOfDrives", true);
      _in = _invoke(_out);
      int _n6 = _in.read_long();
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile[] _r = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile[_n6];
      for (int _i6 = 0; _i6 < _n6; _i6++)
      {
        _r[_i6] = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFileHelper.read(_in);
      }
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetListOfDrives();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Returns the server's pattern string unchanged. The stub neither parses nor checks it, so the
   * caller has to treat it in whatever syntax the server uses. getExecutableWildCard below works
   * the same way.
   */
  public String getModuleWildCard() throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getModuleWildCard", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return getModuleWildCard();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String getExecutableWildCard() throws oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("getExecutableWildCard", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return getExecutableWildCard();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Writes pathName as the only argument and reads back a single OraFile reference. Two user
   * exceptions are declared: InvalidPathname is matched before AgentException, and any other id
   * becomes UNKNOWN. Each helper reads its exception from the same reply stream, which the finally
   * block then releases.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile ConvertPathnameToOraFile(String pathName) throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidPathname, oracle.olap.express.Admin.ExpressAdmin.AgentException
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ConvertPathnameToOraFile", true);
      _out.write_string(pathName);
      _in = _invoke(_out);
      oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile _r = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFileHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidPathnameHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidPathnameHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.AgentExceptionHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return ConvertPathnameToOraFile(pathName);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Declares no user exception, so any ApplicationException here becomes UNKNOWN. On a remarshal
   * the whole request is sent again.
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
      ReleaseSelf();
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
