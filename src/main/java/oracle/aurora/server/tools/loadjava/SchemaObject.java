/*
 * Represents one item being loaded into a database schema: a Java source, class, resource or
 * deploy file. The content comes in as a stream that is handed out once, and getBytes buffers it
 * so it can be read again for hashing and for upload into the per-schema LOB table. process1
 * decides whether to create the item, calls the subclass create and records the MD5 result.
 * process2 then runs only if creation did not fail, and grants, resolves, makes synonyms and
 * invokes as the options ask. Options are shared with the factory until set(option) switches this
 * object to its own LoadJavaOptions.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.aurora.util.IOCopy;
import oracle.jdbc.driver.OracleResultSet;
import oracle.sql.BLOB;

/**
   A superclass for all kinds of SchemaObject.
   @see LoadJava
*/
abstract class SchemaObject extends Base 
             implements LoadJavaConstants
{
  private SchemaObjectFactory factory; // associated factory
  private LoadJavaState  
		     state;    // The state this is part of	
  /**
   * Becomes true once getPrivateOpts has replaced opts with a new LoadJavaOptions built from the
   * shared one, so later set(option) calls stay local to this object.
   */
  private boolean privateOpts;	// T iff opts is a private copy
  private LoadJavaOptions
		     opts;     // The operational parameters
  /**
   * Taken from the load schema option at construction; null means the connected user's schema,
   * which makes reportErrors query user_errors instead of all_errors.
   */
  private String     	schemaName;    // the schemaName of the object
  /**
   * A code that typeToString maps: 28 source, 29 class, 30 resource, 1001 deploy file.
   */
  private int type;
  private byte[] bytes;
  /**
   * The constructor's one-shot stream; getInputStream clears it on every call, so it is handed out
   * at most once.
   */
  private InputStream  in;

  private MD5Checker md5Checker;
  private static IOCopy ioCopy = new IOCopy();
  private String externalName;

  /**
   * Set when create returns false or throws SchemaObjectError; process2 then does nothing, and
   * failure() reports "creation".
   */
  private boolean createFailed;
  /**
   * Set for -resolveonly or for unchanged content, so process2 does not report creation errors
   * that were never produced.
   */
  private boolean skippedCreate;

  SchemaObject(SchemaObjectFactory factory,
	       LoadJavaOptions opts,
	       int type,
	       InputStream in,
	       String externalName) {
    super(factory.getState());
    this.type = type;
    this.in = in;
    this.factory = factory;
    this.state = factory.getState();
    this.opts = opts;
    this.schemaName = opts.getLoadSchema();
    this.externalName = externalName;
  }

  /**
   * Reads in 4000-byte chunks until read returns 0 or -1, and does not close the stream; a missing
   * MD5 provider is rethrown as IOException.
   */
  byte[] MD5OfStream(InputStream in) throws IOException {
    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      byte[] buf = new byte[4000];
      
      for (int count = in.read(buf); 0 < count ; count=in.read(buf)) 
	md.update(buf, 0, count);
      return md.digest();
    } catch (NoSuchAlgorithmException ex) {
      throw new IOException("got " + ex + 
			    " while attempting to compute MD5 ");
    }
  }

  void closeStatement(Statement stmt, String what) {
      getJdbc().closeStatement(stmt, what);
  }

  /**
     Create the object.  Return true iff successful
   */
  abstract boolean create();

  abstract boolean deleteMD5();

  /**
     Return <code>true</code> iff the object should be created.
   */
  boolean doCreate() {

    // The force option always recreates. A missing stored or new hash also means create. Otherwise
    // the item is created only when the hashes differ, so reloading an unchanged file returns
    // false and process1 reports "identical".
    if (getOpts().getForce()) return true;

    byte[] oldMD5 = getOldMD5();
    if (null == oldMD5)     return true;

    byte[] newMD5 = getNewMD5();
    if (null == newMD5)     return true;

    if (getMD5Checker().md5IsEqual(newMD5, oldMD5)) return false;

    return true;
  }

  /**
    See if the error message <code>msg</code> should be reported
   */
  boolean doUserErrorMessage(String msg) {
    // A message is suppressed only when -nowarn is set and the log matches it to code 29552; in
    // every other case it is reported.
    return 
      (! getOpts().getBoolean("-nowarn")) ||
      ( ! getLog().checkCode(msg, 29552));
  }

  /**
    Surround <code>w</code> with double quotes
   */
  String doubleQuote(String w) {
    return "\"" + w + "\"";
  }

  /**
     Drop the object.  If successful return true.
   */
  abstract boolean drop();

  /**
     Drop the synonym of the object.
   */
  abstract boolean dropSynonym();
		
  void err(Exception ex, String when) {
    getState().err(ex, when);
  }

  void err(String msg) {
    getState().err(msg);
  }

  boolean executeDDL(String ddl, String what) {
    return getJdbc().executeDDL(ddl, what);
  }

  /**
   * Returns null when nothing failed. It returns "creation" if create failed or status is 3, and
   * "resolution" if status is 0 and a resolve option was given without -unresolvedok. Any other
   * status gives null.
   */
  String failure() {
    String result = null;
    if (createFailed) result = "creation";
    else {
      switch(status()) {
      case 0:
	if ((getOpts().getBoolean("-resolve") ||
	     getOpts().getBoolean("-resolveonly") ||
	     getOpts().getBoolean("-andresolve"))  &&
	    ! getOpts().getBoolean("-unresolvedok"))  result = "resolution";
	break;
      case 3:
	result = "creation";
	break;
      }
    }
    return result;
  }

  public void finalize() {
    resetBytes();
  }

  /**
   * Removes this object's row, keyed by getNameForLobTable, the same key used by load and
   * usingClause. Single quotes are doubled so the name fits in a SQL literal, e.g. a'b becomes
   * a''b.
   */
  void finishedWithLob() {
    // delete the lob table entry for this object
    String name = getNameForLobTable();
    Connection conn = getConnection();
    Statement st = null;
    executeDDL (" delete from " + 
		lobTable(getSchema()) + 
		" where name = '" + 
		name.replace("'", "''") + "'", "deleting " + name + " from lob table");
  }

  /**
   * The first call drains the one-shot stream into the cache. An IOException is logged and null is
   * returned. With neither a stream nor cached bytes, the result is null.
   */
  final byte[]  getBytes () {
    if (null == bytes) {
      InputStream in = getInputStream();
      if (null != in) try {
	bytes = ioCopy.toBytes (in);
      } catch (IOException ioex) {
	getLog().err(ioex, "processing " + getName())	;
      }
    }
    return bytes;
  }

  Connection getConnection() {
    return state.getConnection();
  }

  String getExternalName() {
    return externalName;
  }

  SchemaObjectFactory getFactory() {
    return factory;
  }

  JdbcOperations getHelper() {
    return getJdbc();
  }

  /**
   * Returns the constructor's stream on the first call. After that it builds a new stream over the
   * cached bytes, or returns null if nothing was cached.
   */
  final InputStream  getInputStream () {
    InputStream iStream = in;
    if ((null == iStream ) && (null != bytes) )
      iStream = ioCopy.toInputStream(bytes, getExternalName());
    in = null;
    return iStream;
  }

  LoadJavaLog getLog() {
    return state.getLog();
  }

  MD5Checker getMD5Checker() {
    if (null == md5Checker) {
      md5Checker = new MD5Checker(getState(), getOpts(), getSchema());
    }
    return md5Checker;
  }
  /**
     Return the full name of the object (including the package name,
     if any, but not the schemaName
   */
  abstract String getName();

  /**
     The the name of the object as it is contained in the LOB table
   */
  String getNameForLobTable() {
    // Names of 700 or more characters are replaced by "/LOADJAVA:" plus the hex String.hashCode of
    // the name, which keeps the key short. The LOB row key therefore stays consistent across load,
    // delete and usingClause.
    String name = getName();
    if (name.length() >= 700 )
      name = "/LOADJAVA:" + Integer.toString(name.hashCode(), 16);
    return name;
  }

  /**
     The the name of the object as it is contained in the MD5 table
   */
  String getNameForMD5Table() {
    // Long names fall back to getShortname. A null short name raises ToolsError.
    String name = getName();
    if (name.length() >= 700) name = getShortname();
    if (name == null) throw new ToolsError("getNameForMD5 failed");
    return name;
  }

  /**
   * Hashes a fresh stream over the cached bytes, so computing the hash does not consume the
   * content that create needs later. An IOException is logged and rethrown as ToolsError.
   */
  byte[] getNewMD5() {
    try {
      byte[] result = MD5OfStream(getRepeatableInputStream());
      return result;
    } catch (IOException ioex) {
      err(ioex, "computing MD5 of " + getName());
      throw new ToolsError(ioex.toString());
    }
  }

  abstract byte[] getOldMD5();

  LoadJavaOptions getOpts() {
    return opts;
  }
  /**
   * Copy-on-write: only the first call allocates the private options object.
   */
  LoadJavaOptions getPrivateOpts() {
    if (! privateOpts) {
      opts = new LoadJavaOptions(opts);
      privateOpts = true;
    }
    return opts;
  }
  /**
   * Forces buffering through getBytes. Each call returns a new stream positioned at the start, or
   * null if the content could not be read.
   */
  InputStream getRepeatableInputStream() {
    InputStream result = null;
    byte[] bytes = getBytes();
    if (null != bytes) result = ioCopy.toInputStream(bytes, getExternalName());
    return result;
  }
  /**
     The schemaName of the aurora namespace for this object.
   */
  String getSchema() {
    return schemaName;
  }
  /**
     Get a short name, containing no dots
   */
  abstract String getShortname();

  int getType() {
    return type;
  }

  /**
     Grant execute to grantee.
   */
  abstract boolean grant(String grantee);
  
  /**
     Invoke the object.  Return true iff successful
   */
  abstract boolean invoke();

  /**
   * Ensures the LOB table exists and deletes any old row for this name. It then inserts a row with
   * an empty BLOB, selects that row back, streams the bytes into it and commits. SQL and IO errors
   * are logged and the method returns false.
   */
  boolean load() {
    state.createLobTable(getSchema());
    String classname = getNameForLobTable();
    String what = "loading " + this;
    // The result is discarded; the call only forces the content into the byte cache before any
    // database work starts.
    getRepeatableInputStream();
    Connection conn = getConnection();
    PreparedStatement st = null;
    boolean ok;
    try {
      try {
      msg("loading  : " + this);
      // Clearing an old row first leaves exactly one row under this name for the select below.
      finishedWithLob();
      // empty_blob() creates a BLOB locator in the new row, which the select then fetches so the
      // bytes can be written through getBinaryOutputStream.
      st = conn.prepareStatement
	("insert into " + 
	 lobTable(getSchema()) + 
	 " (name, lob, loadtime) " +
	 " values( ?, empty_blob(), sysdate)");
      st.setString(1, classname);
      st.execute(); st.close();
      
      st = conn.prepareStatement
	("select lob from " + 
	 lobTable(getSchema()) + 
	 " where name = ? ");
      st.setString(1, classname);
      OracleResultSet r = (OracleResultSet)st.executeQuery();
      
      r.next();
      BLOB b = r.getBLOB(1);
      OutputStream out = b.getBinaryOutputStream();
      new IOCopy().copy(out, getRepeatableInputStream());
      out.close();
      conn.commit();
      ok = true;
      } finally {
        if (null != st) st.close();
      }
    } catch (SQLException s) {
      ok = false;
      err(s, what);
    } catch (IOException io) {
      ok = false;
      err(io, what);
    }
    closeStatement(st, what);
    return ok;
  }

  /**
     Return an escaped string denoting the lob table for this class/user.
   */
  String lobTable(String schema) {
    return getOpts().lobTable(schema);
  }	

  void msg(String msg) {
    getState().msg(msg);
  }
  
  /**
   * Returns true when create succeeded or the content was identical. SchemaObjectError marks
   * creation as failed. ConnectionError propagates to the caller. Any other RuntimeException is
   * logged and leaves ok false, but it does not set createFailed.
   */
  boolean process1() {
    boolean ok = false;
    try {
      if (getOpts().getBoolean("-resolveonly")) {
	msg("skipping create: " + getName());
	skippedCreate = true;
      } else if (doCreate()) {
	String resolver = getOpts().getString("-resolver");
	if (resolver == null) {
	  msg("creating : " + this);
	} else {
	  msg("creating : " + this + " with resolver " + resolver);
	}
	this.createFailed = ! create();
	ok = ! createFailed;
	updateMD5(ok);
	// With -andresolve, errors are reported right after creation, and process2 does not report
	// them a second time.
	if (getOpts().getBoolean("-andresolve")) {
	  reportErrors();
	}
      } else {
	ok = true;
	msg("identical: " + getName());
	skippedCreate = true;
      }
    } catch (SchemaObjectError nex) {
      err(nex,"processing " + getExternalName());
      createFailed = true;
    } catch (ConnectionError err) {
      throw err;
    } catch (RuntimeException rex) {
      err(rex, "processing " + getExternalName());
    }
    return ok;
  }
  
  /**
   * Each step is written as step() && ok, so the call always runs first. A failed step therefore
   * makes the result false without skipping the steps after it.
   */
  boolean process2() {
    String grantees = getOpts().getGrantees();
    boolean ok = true;
    try {
      if (!createFailed) {
	if (null != grantees) {
	  msg("granting : execute on " + this + " to " + grantees);
	  ok = grant(grantees) && ok;
	}
	
	if (getOpts().getBoolean("-resolve") ||
	    getOpts().getBoolean("-resolveonly")) {
	  
	  // Status 1 only logs a skip and status 0 resolves; any other status does nothing here.
	  switch(status()) {
	    
	  case 1:
	    msg("skipping : " + this);
	    break;
	    
	  case 0:
	    getState().setVerifier(! getOpts().getBoolean("-noverify"));
	    // Reports creation errors unless create was skipped or -andresolve already reported them.
	    // Any reported error sets ok to false, which blocks the resolve step.
	    if (! skippedCreate) 
	      if (! getOpts().getBoolean("-andresolve"))
		ok = (ok && (0 ==reportErrors()));
	    
	    if (ok) {
	      msg("resolving: " + this);
	      ok = resolve() && ok;
	      reportErrors();
	    }
	  } 	// end switch
	} // end if -resolve
	
	if (getOpts().getCreateSynonym())
	  ok = synonym() && ok;
	
	if (getOpts().getBoolean("-invoke")) 
	  ok = invoke() && ok;
	
      }   // end if ! createFailed 
    } catch (ConnectionError cex) {
      throw cex;
    } catch (RuntimeException rex) {
      err(rex, "processing " + this);
      ok = false;
    } 
    
    return ok;
  }

  /**
   * Looks up compiler errors by short name, in user_errors when there is no schema and in
   * all_errors for the upper-cased owner otherwise. The header line is printed once, before the
   * first reported message, unless -compat817 is set. Only reported messages are counted, so
   * suppressed warnings add nothing. An SQLException is logged and the count so far is returned.
   */
  int reportErrors() {
    Connection conn = getConnection();
    String name = getName();
    String when = "retrieving errors for " + name;
    
    int count = 0;
    PreparedStatement st = null;
    ResultSet rset = null;
    try {
      if (getSchema() == null) {
	st = conn.prepareStatement
	  ("select text from user_errors where name = ? ");
	st.setString(1, getShortname());
      } else {
	st = conn.prepareStatement
	  ("select text from all_errors where owner = ? and name = ?");
	st.setString(1, upperCaseUser(getSchema()));
	st.setString(2, getShortname());
      }
      rset = st.executeQuery();
      boolean firstMsg = true;
      while(rset.next()) {
	if (doUserErrorMessage(rset.getString(1))) {
	  if (firstMsg  && ! getOpts().getBoolean("-compat817")) {
	    firstMsg = false;
	    err("errors   : " + toString());
	  }
	  err("    " + rset.getString(1));
	  count ++;
	}
      }
    } catch (SQLException e){ err(e, when);
    } finally {
      closeStatement(st, when);
    }
    return count;
  }
  /**
   * Releases the cache and the stream. After this both are null, so getBytes and getInputStream
   * return null.
   */
  void resetBytes() {
    bytes = null;
    if (null != in) {
      in = null;
    }
  }

  /**
     Resolve the object.  Return true iff successful
   */
  abstract boolean resolve();

  /**
   * Writes to this object's own options copy; the two-argument set below writes to the current
   * opts, which may still be shared.
   */
  void set(String option) {
    getPrivateOpts().set(option);
  }

  void set(String option, Object value) {
    getOpts().set(option, value);
  }

  /**
    Surround <code>w</code> with single quotes
   */
  String singleQuote(String w) {
    return "'" + w + "'";
  }
  /**
     Return the status of the object:
   */
  abstract int status();

  /**
     Define the synonym of the object.  If successful, return true
   */
  abstract boolean synonym();

  /**
   * Formats kind, schema and name, e.g. type 29, schema APP and name a.B give "class APP.a.B". A
   * NameError falls back to "contained in" plus the external name.
   */
  public String toString() {
    String kind = typeToString(getType());
    String name;
    try {
      name = getName();
      if (null != getSchema())
	name = getSchema() + "." + getName();
    } catch (NameError e) {
      name = "contained in " + getExternalName();
    }
    return kind + " " + name;
  }
  /**
     Return a description of the object type
   */
  public static String  typeToString(int type) {
    String kind;
    switch (type) {
    case 28: kind = "source"; break;
    case 29: kind ="class"; break;
    case 30: kind = "resource"; break;
    case 1001: kind = "deployment file"; break;
    default: kind = "";
    }
    return kind;
  }
  /**
     Update the MD5 table
   */
  abstract boolean updateMD5(boolean withNew);
  /**
   * Null, empty and double-quoted names are returned unchanged; anything else is upper-cased, e.g.
   * app becomes APP while "app" stays as written.
   */
  String upperCaseUser(String username) {
    String r;
    if (null == username || username.length() <= 0 || username.charAt(0)=='"')
      r = username;
    else r = username.toUpperCase();
    return r;
  }
  /**
   * Builds the SQL fragment that points DDL at this object's LOB row, using the same key and quote
   * doubling as load and finishedWithLob.
   */
  String usingClause() {
    String classname = getNameForLobTable();
    String clause = 
      " using blob LOB from " + lobTable(getSchema()) +
      " where name = " + singleQuote(classname.replace("'", "''"));
    return clause;
  }

  /**
   * Carries the cause and the failing object; process1 catches it and marks creation as failed.
   */
  static class SchemaObjectError extends RuntimeException {
    SchemaObject object;
    Exception ex;
    SchemaObjectError(String msg, Exception ex, SchemaObject object){
      super(msg);
      this.ex = ex;
      this.object = object;
    }
  }
  /**
   * Raised when a name cannot be determined; toString catches it and falls back to the external
   * name.
   */
  static class NameError extends SchemaObjectError {
    NameError(String msg, Exception ex, SchemaObject object){
      super(msg, ex, object);
    }
  }
}
