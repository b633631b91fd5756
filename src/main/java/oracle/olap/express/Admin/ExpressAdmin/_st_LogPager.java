/*
 * Turns each LogPager operation into a two-way request on the delegate behind this ObjectImpl.
 * Every method opens the request with _request under the operation name, writes in-arguments in
 * signature order, sends it with _invoke and reads the result first, then any out-parameters.
 * Declared user exceptions are matched against the repository id in a fixed if-chain, and an id
 * matching none becomes CORBA UNKNOWN carrying that id. The reply stream goes back through
 * _releaseReply in finally on every path. The stub holds no fields of its own, so any page or
 * cursor state these calls depend on sits behind the reference.
 */
package oracle.olap.express.Admin.ExpressAdmin;

/**
 * Client stub of LogPager: each call is marshalled onto the ORB of the object reference, user
 * exceptions come back by repository id; a remarshal request repeats the call. Parameterless lower-case operations that are not verbs are IDL attributes.
 */
public class _st_LogPager extends org.omg.CORBA.portable.ObjectImpl implements LogPager
{
  /**
   * The only repository id this stub answers to; _ids() returns it and ObjectImpl consults it when
   * the type of the reference is checked.
   */
  private static final String[] __ids = {LogPagerHelper.id()};

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Returns the stub itself, since it already is a LogPager reference.
   */
  public LogPager _this()
  {
    return this;
  }

  public String LogType()
  {
    // Declared before try so finally can reach it; it stays null until _invoke returns or an
    // ApplicationException supplies a stream.
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      // The true flag asks for a reply, so _invoke below blocks until the server answers; every
      // operation in this class is sent this way.
      org.omg.CORBA.portable.OutputStream _out = _request("LogType", true);
      _in = _invoke(_out);
      // The result string is the whole reply body, read straight from the stream.
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      // Assigning the exception's stream to _in lets the finally block release it as well.
      _in = _ex.getInputStream();
      // LogType declares no user exceptions, so whatever id arrives is reported as UNKNOWN.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The repeated call's return value becomes this call's; this frame's finally still runs,
      // with _in still null.
      return LogType();
    }
    finally
    {
      // Runs on success, on every exception and after a retry; _in may be null when _invoke never
      // returned.
      _releaseReply(_in);
    }
  }

  /**
   * Same shape as LogType: no arguments, one string back, no declared user exceptions.
   */
  public String LogName()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("LogName", true);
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
      return LogName();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void SetLinesPerPage(int linesperpage)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetLinesPerPage", true);
      // The int travels as a 32-bit IDL long; a void operation's reply has no body, so _invoke
      // only waits for completion.
      _out.write_long(linesperpage);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The retry's outcome is the whole outcome; nothing more is read in this frame.
      SetLinesPerPage(linesperpage);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void SetHorizontalClipping(int char_start, int char_end)
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetHorizontalClipping", true);
      // char_start goes on the wire before char_end; the receiver reads them by position, so
      // swapping these lines would swap the values.
      _out.write_long(char_start);
      _out.write_long(char_end);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      SetHorizontalClipping(char_start, char_end);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * No arguments and an empty reply; the call returns once the server has answered, and ORB-level
   * failures from _invoke are not caught here.
   */
  public void CancelClipping()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("CancelClipping", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      CancelClipping();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public int GetLinesPerPage()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetLinesPerPage", true);
      _in = _invoke(_out);
      // The reply body is a single IDL long, read into a signed int.
      int _r = _in.read_long();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetLinesPerPage();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * The size comes back as a signed 32-bit long, so values above 2147483647 cannot be carried by
   * this result.
   */
  public int GetFileSizeInBytes()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetFileSizeInBytes", true);
      _in = _invoke(_out);
      int _r = _in.read_long();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetFileSizeInBytes();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Like GetLinesPerPage: no arguments, one long result, no user exceptions.
   */
  public int CountLines()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("CountLines", true);
      _in = _invoke(_out);
      int _r = _in.read_long();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return CountLines();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public void SetSearchCursorToEndOfPage() throws oracle.olap.express.Admin.ExpressAdmin.DataAccessError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("SetSearchCursorToEndOfPage", true);
      _in = _invoke(_out);
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // Only DataAccessError is declared; its helper rebuilds the exception from the reply stream
      // and it is thrown as a checked exception instead of UNKNOWN.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      SetSearchCursorToEndOfPage();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Sends match, MatchCase and Forward in that order; the reply holds the result string followed
   * by the TXTPOS for foundAt, because CORBA replies put the return value before out-parameters.
   * foundAt must be non-null, since its _read fills it in place.
   */
  public String Search(oracle.olap.express.Admin.ExpressAdmin.TXTPOSHolder foundAt, String match, boolean MatchCase, boolean Forward) throws oracle.olap.express.Admin.ExpressAdmin.StringNotFound, oracle.olap.express.Admin.ExpressAdmin.DataAccessError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("Search", true);
      // For Search(h, "ERROR", false, true) the body is the string ERROR, then false, then true.
      _out.write_string(match);
      _out.write_boolean(MatchCase);
      _out.write_boolean(Forward);
      _in = _invoke(_out);
      String _r = _in.read_string();
      // Must come after read_string: reading foundAt first would take the string's length and
      // bytes as position fields.
      foundAt._read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // StringNotFound and DataAccessError have distinct ids, so the order of these two checks
      // does not change which exception is thrown.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.StringNotFoundHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.StringNotFoundHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      // The same holder is passed to the retry, so foundAt ends up filled by the repeated call.
      return Search(foundAt, match, MatchCase, Forward);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Returns the page text as one string; DataAccessError is the only user exception mapped.
   */
  public String GetFirstPage() throws oracle.olap.express.Admin.ExpressAdmin.DataAccessError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetFirstPage", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetFirstPage();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Identical marshalling to GetFirstPage; only the operation name sent to the server differs.
   */
  public String GetLastPage() throws oracle.olap.express.Admin.ExpressAdmin.DataAccessError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetLastPage", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetLastPage();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String GetNextPage() throws oracle.olap.express.Admin.ExpressAdmin.PastEOF, oracle.olap.express.Admin.ExpressAdmin.DataAccessError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetNextPage", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // PastEOF is tested before DataAccessError; any other id still ends as UNKNOWN.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.PastEOFHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.PastEOFHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetNextPage();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String GetPrevPage() throws oracle.olap.express.Admin.ExpressAdmin.PastBOF, oracle.olap.express.Admin.ExpressAdmin.DataAccessError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetPrevPage", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // Mirror of GetNextPage with PastBOF in place of PastEOF.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.PastBOFHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.PastBOFHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetPrevPage();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  /**
   * Same request shape as GetFirstPage under the name GetCurrentPage.
   */
  public String GetCurrentPage() throws oracle.olap.express.Admin.ExpressAdmin.DataAccessError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetCurrentPage", true);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetCurrentPage();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String GetCurrentPagePortion(int starting_line_number, int number_of_lines_we_want) throws oracle.olap.express.Admin.ExpressAdmin.DataAccessError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetCurrentPagePortion", true);
      // starting_line_number is written before number_of_lines_we_want; for example (10, 5) puts
      // the longs 10 then 5 on the wire.
      _out.write_long(starting_line_number);
      _out.write_long(number_of_lines_we_want);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetCurrentPagePortion(starting_line_number, number_of_lines_we_want);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String GetArbitraryPage(int pageNum) throws oracle.olap.express.Admin.ExpressAdmin.DataAccessError, oracle.olap.express.Admin.ExpressAdmin.PastEOF
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetArbitraryPage", true);
      // pageNum is sent as given; no range check happens in the stub, so any bound is left to the
      // server, which may answer with PastEOF.
      _out.write_long(pageNum);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // Here DataAccessError is checked before PastEOF, the reverse of GetNextPage; with distinct
      // ids the outcome is the same.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.PastEOFHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.PastEOFHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetArbitraryPage(pageNum);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String ScrollPage(int start_line_offset) throws oracle.olap.express.Admin.ExpressAdmin.DataAccessError
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ScrollPage", true);
      // The offset is a signed int, so a negative value is sent as is; only DataAccessError is
      // mapped back.
      _out.write_long(start_line_offset);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return ScrollPage(start_line_offset);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public String ScrollPageQuick(int start_line_offset) throws oracle.olap.express.Admin.ExpressAdmin.DataAccessError, oracle.olap.express.Admin.ExpressAdmin.PastEOF, oracle.olap.express.Admin.ExpressAdmin.PastBOF
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("ScrollPageQuick", true);
      // Written exactly as in ScrollPage; only the set of mapped exceptions differs.
      _out.write_long(start_line_offset);
      _in = _invoke(_out);
      String _r = _in.read_string();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // Unlike ScrollPage this maps three user exceptions, DataAccessError, PastEOF and PastBOF,
      // each rebuilt from the reply by its helper.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.DataAccessErrorHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.PastEOFHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.PastEOFHelper.read(_in);
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.PastBOFHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.PastBOFHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return ScrollPageQuick(start_line_offset);
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public oracle.olap.express.Admin.ExpressAdmin.TXTPOS GetCurrentPosition()
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetCurrentPosition", true);
      _in = _invoke(_out);
      // The returned TXTPOS is decoded by TXTPOSHelper from the whole reply body.
      oracle.olap.express.Admin.ExpressAdmin.TXTPOS _r = oracle.olap.express.Admin.ExpressAdmin.TXTPOSHelper.read(_in);
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // No user exceptions are declared, so the server's id is carried into UNKNOWN.
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetCurrentPosition();
    }
    finally
    {
      _releaseReply(_in);
    }
  }

  public int GetCurrentPageNumber() throws oracle.olap.express.Admin.ExpressAdmin.LinesPerPageNotSet
  {
    org.omg.CORBA.portable.InputStream _in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _out = _request("GetCurrentPageNumber", true);
      _in = _invoke(_out);
      int _r = _in.read_long();
      return _r;
    }
    catch (org.omg.CORBA.portable.ApplicationException _ex)
    {
      _in = _ex.getInputStream();
      // LinesPerPageNotSet is the only user exception mapped; any other id becomes UNKNOWN.
      if (_ex.getId().equals(oracle.olap.express.Admin.ExpressAdmin.LinesPerPageNotSetHelper.id()))
        throw oracle.olap.express.Admin.ExpressAdmin.LinesPerPageNotSetHelper.read(_in);
      throw new org.omg.CORBA.UNKNOWN(_ex.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException _rm)
    {
      return GetCurrentPageNumber();
    }
    finally
    {
      _releaseReply(_in);
    }
  }
}
