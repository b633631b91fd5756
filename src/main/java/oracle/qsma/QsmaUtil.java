/*
 * Static helpers for an advisor that tracks each run as one row of the mview$_adv_log repository
 * table, keyed by runid#. createHandle inserts the row, setStarted marks it in progress, and
 * setProgress or incProgress update its counters after checkCancelled. setStatus, setCompleted,
 * recordError and checkError then move or read its final status. Process-wide static fields (run
 * id, nesting level, console and journal switches) steer wipMessage and recordError, which write
 * to the console, the journal and the row's message column. Other helpers build or split connect
 * strings, quote or case-fold identifiers and compare dotted version strings.
 */
package oracle.qsma;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;

/**
 * Holds only static members; the m_ fields are shared by every caller in the process and are read
 * and written through synchronized accessors.
 */
public class QsmaUtil
{
  /**
   * Values stored in the status column of mview$_adv_log; setStatus refuses changes once a row
   * holds CANCELLED, COMPLETED or ERROR.
   */
  public static final int STATUS_UNUSED      = 0;
  public static final int STATUS_CANCELLED   = 1;
  public static final int STATUS_IN_PROGRESS = 2;
  public static final int STATUS_COMPLETED   = 3;
  public static final int STATUS_ERROR       = 4;
  /**
   * Values stored in the run_type column; createHandle writes 0 (UNKNOWN), which validateId
   * accepts for any requested type, and ANALYSIS is only a request value matching stored types 1
   * through 5.
   */
  public static final int RUNTYPE_UNKNOWN      = 0;
  public static final int RUNTYPE_EVALUATE     = 1;
  public static final int RUNTYPE_EVALUATE_W   = 2;
  public static final int RUNTYPE_RECOMMEND    = 3;
  public static final int RUNTYPE_RECOMMEND_W  = 4;
  public static final int RUNTYPE_VALIDATE     = 5;
  public static final int RUNTYPE_WORKLOAD     = 6;
  public static final int RUNTYPE_FILTER       = 7;
  public static final int RUNTYPE_ANALYSIS     = 100;
  public static final String DATE_MASK = "DD/MM/YYYY HH24:MI:SS";
  static String   m_name = "Summary Advisor";
  static String   m_version = "9i";
  static String   m_version_desc = "beta";
  /**
   * Run whose log row receives wipPrint and recordError output; 0 means no run, so wipPrint then
   * writes to the console only.
   */
  static int      m_run_id = 0;
  static boolean  m_console_output = false;
  static boolean  m_journal_output = false;
  /**
   * Nesting depth used by wipPrint to indent each message by two spaces per level.
   */
  static int      m_level = 0;

  /**
   * Joins user, password and destination into user/passwd@dest form. A destination containing ':'
   * is read as host:port[:sid] and replaced by a full TCP descriptor.
   */
  public static String buildConnectString(String user,String passwd,String dest) {
  int index;
  
    StringBuffer buf = new StringBuffer(user);
    // A '/' already in the user string means it carries its own password, so passwd is ignored.
    if ((passwd.length() > 0) && (buf.toString().indexOf('/') == -1)) {   
      buf.append("/");
      buf.append(passwd);
    }
    // Likewise an '@' already present means a destination is in place and dest is not appended.
    if ((dest.length() > 0) && (buf.toString().indexOf('@') == -1)) {
      buf.append("@");
      // Example: "a:1521:b" gives host "a", port "1521", sid "b"; any further colons stay in the
      // sid.
      if (dest.indexOf(":") >= 0) {
        StringBuffer temp = new StringBuffer();
        index = dest.indexOf(":");
        String host = dest.substring(0,index);
        temp = new StringBuffer(dest.substring(index + 1,dest.length()));
        index = temp.toString().indexOf(":");
        String port,sid;
        if (index >= 0) {
          port = temp.substring(0,index);
          sid = temp.substring(index + 1,temp.length());
        } 
        else { 
          // With only host:port, e.g. "a:1521", the SID is set to the literal "unknown".
          port = temp.toString();
          sid = "unknown";
        }
        temp.setLength(0);
        temp.append("(DESCRIPTION =(ADDRESS_LIST =");
        temp.append("(ADDRESS = (PROTOCOL = TCP)(HOST = ");
        temp.append(host);
        temp.append(")(PORT = ");
        temp.append(port);
        temp.append(")))(CONNECT_DATA =(SID = ");
        temp.append(sid);
        temp.append(")))");
        dest = temp.toString();
      }
      buf.append(dest);
    }
    return buf.toString();
  }

  /**
   * Returns schema.name with each part passed through the single-name buildName below; an empty
   * schema yields just the name with no leading dot.
   */
  public static String buildName(String schema,String name,boolean name_quoted,int options) {
  StringBuffer buf = new StringBuffer();

    if (schema.length() > 0)
      buf.append(buildName(schema,name_quoted,options));

    if (buf.length() > 0)
      buf.append(".");

    buf.append(buildName(name,name_quoted,options));

    return buf.toString();
  }

  /**
   * Names that isQuoted flags (lower case, spaces, other symbols) are wrapped in double quotes
   * unchanged. Only names made solely of upper case letters, digits and _$# are case-folded, e.g.
   * "EMP" with options 1 gives "emp", while "Emp" gives "\"Emp\"".
   */
  public static String buildName(String old_name,boolean was_quoted,int options) {
  String name;

   if (isQuoted(old_name,was_quoted)) {
      name = prepareQuoted(old_name,'\"');
    }
    else {
      // lowest option bit selects lower case names
      if ((options & 1) > 0)
        name = old_name.toLowerCase();
      else
        name = old_name.toUpperCase();
    }
    return name;
  }

  /**
   * Throws QSM-00577 when the run's stored status is CANCELLED. A missing row counts as not
   * cancelled, so it returns normally. Run id 0 is rejected with QSM-00596 before any query.
   */
  public static void checkCancelled(int run_id) throws Exception
  {
   Connection conn = QsmaDatabase.getRepository();
   StringBuffer buf = new StringBuffer();
   boolean cancelled = false;

    if (run_id == 0)
      throw new QsmaException(new QsmaMessage("QSM-00596"));

    buf.append("SELECT status from ");
    buf.append(QsmaDatabase.getSchemaSpecification());
    buf.append("mview$_adv_log where runid# = ?");
    PreparedStatement comp_cs = conn.prepareStatement(buf.toString());
    comp_cs.setInt(1,run_id);
    ResultSet rs = comp_cs.executeQuery();
    if (rs.next())
      cancelled = (rs.getInt(1) == STATUS_CANCELLED);
    rs.close();
    comp_cs.close();
    if (cancelled)
      throw new QsmaException(new QsmaMessage("QSM-00577"));
  }
  
  /**
   * Reads the run's message and status and throws ORA-30479 carrying the stored message when
   * status is ERROR.
   */
  public static void checkError(int run_id) throws Exception {
  String dummy = "";
  int status = 0;

    // Any exception while reading is caught here and leaves status at 0, so the method then
    // returns without throwing.
    try {
    Connection conn = QsmaDatabase.getRepository();
    StringBuffer buf = new StringBuffer();
   
      buf.append("SELECT message,status FROM ");
      buf.append(QsmaDatabase.getSchemaSpecification());
      buf.append("mview$_adv_log where runid# = ?");
      PreparedStatement comp_cs = conn.prepareStatement(buf.toString());
      comp_cs.setInt(1,run_id);
      ResultSet rs = comp_cs.executeQuery();
      if (rs.next()) {
        dummy = rs.getString(1);
        status = rs.getInt(2);
      }
      rs.close();
      comp_cs.close();
      conn.commit();
    }
    catch (Exception exc) {
    }
    if (status == STATUS_ERROR) {
    QsmaMessage err = new QsmaMessage("ORA-30479");

      // A null message column is passed on as an empty argument.
      if (dummy == null)
        dummy = "";

      err.addArg(dummy);
      throw new QsmaException(err);
    }
  }

  public static int compareVersion(String str1,String str2) {
  int[] arr1 = new int[10];
  int[] arr2 = new int[10];

    for (int i = 0;i < arr1.length;i++) {
      arr1[i] = 0; arr2[i] = 0;
    }
  StringBuffer buf = new StringBuffer();
    str1 = str1.trim();
    int length1 = str1.length();
    char[] temp1 = str1.toCharArray();
    char ch;
    int part = 0,pos = 0;
    // Each outer pass collects characters up to the next '.' or the end and parses them as an int;
    // a non-numeric part makes Integer.parseInt throw NumberFormatException.
    while ((part < arr1.length) && (pos != length1)) {
      buf.setLength(0);
      while (pos != length1) {
        ch = temp1[pos++];
        if (ch == '.') break;
        buf.append(ch);
      }
      // An empty part ends parsing, so "9..2" reads as just 9 and compares equal to "9".
      if (buf.length() == 0) break;
      arr1[part++] = Integer.parseInt(buf.toString());
    }
    str2 = str2.trim();
    int length2 = str2.length();
    char[] temp2 = str2.toCharArray();
    part = 0;
    pos = 0;
    while ((part < arr2.length) && (pos != length2)) {
      buf.setLength(0);
      while (pos != length2) {
        ch = temp2[pos++];
        if (ch == '.') break;
        buf.append(ch); 
      }
      if (buf.length() == 0) break;
      arr2[part++] = Integer.parseInt(buf.toString());
    }
    part = 0;
    int result = 0;
    // The first differing part decides the result; trailing zeros make "9.2" and "9.2.0" equal.
    while ((part < arr1.length) && (result == 0)) {
      if (arr1[part] < arr2[part]) {
        result = -1; break;
      }
      if (arr1[part] > arr2[part]) {
        result = 1; break;
      }
      part++;
    }
    return result;
  }

  /**
   * Takes the next value of mview$_advseq_id as a new run id and inserts its log row: status
   * UNUSED, run_type 0, empty message, zero counters, both times set to now. The row is committed
   * before the id is returned, so other sessions can see the run.
   */
  public static int createHandle() throws Exception
  {
   Connection conn = QsmaDatabase.getRepository();
   StringBuffer buf = new StringBuffer();

    buf.append("SELECT ");
    buf.append(QsmaDatabase.getSchemaSpecification());
    buf.append("mview$_advseq_id.nextval FROM DUAL");
    PreparedStatement comp_cs = conn.prepareStatement(buf.toString());
    ResultSet rs = comp_cs.executeQuery();
    rs.next();
    int run_id = rs.getInt(1);
    rs.close();
    comp_cs.close();
    buf.setLength(0);
    buf.append("INSERT INTO ");
    buf.append(QsmaDatabase.getSchemaSpecification());
    buf.append("mview$_adv_log (runid#,filterid#,run_begin,run_end,");
    buf.append("run_type,uname,status,message,completed,");
    buf.append("total) ");
    buf.append("VALUES (?,0,SYSDATE,SYSDATE,0,USER,?,'',0,0)");
    PreparedStatement update_cs = conn.prepareStatement(buf.toString());
    update_cs.setInt(1,run_id);
    update_cs.setInt(2,STATUS_UNUSED);
    update_cs.executeUpdate();
    update_cs.close();
    conn.commit();

    return run_id;
  }

  /**
   * Never lets the level drop below zero, so unmatched calls cannot make wipPrint indent
   * negatively.
   */
  public static synchronized void decLevel() {
    if (m_level > 0) m_level--;
  }

  /**
   * Collapses each doubled quote character into one. After a pair is collapsed prev is reset, so
   * four quotes in a row give two, not one.
   */
  static String fixQuoted(String name,char quote) {
    char[] temp = name.toCharArray();
  char prev = ' ',curch;
   int length = name.length();
  StringBuffer buf = new StringBuffer();
  
    for (int index = 0;index < length;index++) {
      curch = temp[index];
      if ((curch != quote) || (prev != quote)) {
        prev = curch;
        buf.append(curch);
      }
      else {
        prev = ' ';
      }
    }
    return buf.toString();
  }

  /**
   * The shorter overloads pass empty strings for the remaining parts.
   */
  public static String formatPath(String msg_id,String schema) {
    return formatPath(msg_id,schema,"","","");
  }

  public static String formatPath(String msg_id,String schema,String table) {
    return formatPath(msg_id,schema,table,"","");
  }

  public static String formatPath(String msg_id,String schema,String table,
                                  String column) {
    return formatPath(msg_id,schema,table,column,"");
  }

  /**
   * Returns the loaded message text, a space, then the non-empty parts joined by dots inside
   * single quotes, e.g. schema "S", table "", column "C" gives text 'S.C'; all parts empty give
   * text ''.
   */
  public static String formatPath(String msg_id,String schema,String table,
                                  String column,String other) {
  int count = 0;
  String msg = new String(QsmaMessage.loadMessage(msg_id));
  StringBuffer buf = new StringBuffer();

    msg.toLowerCase();
    buf.append(msg + " '");
    if (schema.length() > 0) {
      buf.append(schema);
      count++;
    }
    if (table.length() > 0) {
      // count++ > 0 is true only once an earlier part was written, so the dot goes before the
      // second and later parts.
      if (count++ > 0) buf.append(".");
      buf.append(table);
    }
    if (column.length() > 0) {
      if (count++ > 0) buf.append(".");
      buf.append(column);
    }
    if (other.length() > 0) {
      if (count++ > 0) buf.append(".");
      buf.append(other);
    }
    buf.append("'");
    return buf.toString();
  }

  public static synchronized int getLevel() {
    return m_level;
  }

  public static synchronized String getName() {
    return m_name;
  }

  public static synchronized int getRunId() {
    return m_run_id;
  }

  public static synchronized String getVersion() {
    return m_version;
  }

  public static synchronized String getVersionDesc() {
    return m_version_desc;
  }

  public static synchronized void incLevel() {
    m_level++;
  }

  /**
   * Adds completed to the run's stored count, after checkCancelled so a run cancelled via
   * setStatus stops at its next progress update. Unlike setStarted, this update is not followed by
   * a commit here.
   */
  public static void incProgress(int run_id,long completed) throws Exception
  {
    checkCancelled(run_id);    
   Connection conn = QsmaDatabase.getRepository();
   StringBuffer buf = new StringBuffer();

    buf.append("UPDATE ");
    buf.append(QsmaDatabase.getSchemaSpecification());
    buf.append("mview$_adv_log set completed = completed + ? ");
    buf.append("WHERE runid# = ?");
    PreparedStatement update_cs = conn.prepareStatement(buf.toString());
    update_cs.setLong(1,completed);
    update_cs.setInt(2,run_id);
    update_cs.executeUpdate();
    update_cs.close();
  }

  /**
   * Returns true when the name cannot be written bare in upper case. The empty string counts as
   * quoted, and so does a first character that is not upper case, e.g. "1A". Otherwise every
   * character must be an upper case letter, a digit or one of _$#, so "EMP_1" gives false and "EMP
   * X" gives true.
   */
  public static boolean isQuoted(String object,boolean fromdb) {
    int length = object.length();
    if (length == 0)
      return true;
    boolean quoted = false;
    char[] temp = object.toCharArray();
    char curch;
    String ch_exc = new String("_$#");

    if (!Character.isUpperCase(temp[0]))
      quoted = true;
    else
      for (int index = 0;index < length;index++) {
        curch = temp[index];
        if (ch_exc.indexOf(curch) < 0) {
          if (Character.isSpaceChar(curch)) {
            quoted = true; break;
          }
          if (! Character.isUpperCase(curch) && ! Character.isDigit(curch)) {
            quoted = true; 
            break;
          }
        }   
      }
    return quoted;
  }

  /**
   * Always throws QSM-00566 with schema, table, where and options as arguments; logInvalid below
   * does the same with QSM-00565.
   */
  static void logAmbig(String schema,String table,int where,int options) throws QsmaException {
  QsmaMessage err = new QsmaMessage("QSM-00566");

    err.addArg(schema);
    err.addArg(table);
    err.addArg(where);
    err.addArg(options);
    throw new QsmaException(err);
  }

  static void logInvalid(String schema,String table,int where,int options) throws QsmaException {
  QsmaMessage err = new QsmaMessage("QSM-00565");

    err.addArg(schema);
    err.addArg(table);
    err.addArg(where);
    err.addArg(options);
    throw new QsmaException(err);
  }

  /**
   * Splits user/passwd@dest into a three-element array, with "" for any missing part, e.g. "u@d"
   * gives {"u","","d"}.
   */
  public static String[] parseConnectString(String input) {
    String[] temp = new String[3];
    char[] dest = input.toCharArray();
    StringBuffer buf = new StringBuffer();
    int length = input.length();
    int index,part;
    char ch;
  
    for (index = 0,part = 0;index < temp.length;index++)
      temp[index] = "";
    
    for (index = 0;index < length;index++) {
      ch = dest[index];
      // Every '/' or '@' is a separator, so such characters cannot appear inside a part; a '/'
      // after '@' switches back to the password slot.
      if (ch == '/') {
        temp[part] = new String(buf.toString());
        buf.setLength(0);
        part = 1;
      }
      else if (ch == '@') {
        temp[part] = new String(buf.toString());
        buf.setLength(0);
        part = 2;
      }
      else 
        buf.append(ch);
    }
    // The text after the last separator goes into the slot selected by it.
    temp[part] = new String(buf.toString());
    return temp;    
  }

  /**
   * Opens with the given quote character and doubles each occurrence of it inside the name, e.g.
   * with '"' the name a"b becomes "a""b". The closing character is always a double quote.
   */
  static String prepareQuoted(String name,char quote) {
    char[] temp = name.toCharArray();
  char curch;
   int length = name.length();
  StringBuffer buf = new StringBuffer();

    buf.append(quote);
    for (int index = 0;index < length;index++) {
      curch = temp[index];
      if (curch == quote)
        buf.append(curch);
      buf.append(curch);
    }
    buf.append("\"");
    return buf.toString(); 
  }

  /**
   * Passes the number and text to the server procedure SYS.DBMS_SYS_ERROR.RAISE_SYSTEM_ERROR; the
   * close and commit run only if that call returns normally.
   */
  public static void raiseSystemError(int error_nr,String msg) throws Exception
  {
    Connection conn = QsmaDatabase.getRepository();
    StringBuffer buf = new StringBuffer();

    buf.append("CALL SYS.DBMS_SYS_ERROR.RAISE_SYSTEM_ERROR(?,?)");
    CallableStatement error_cs = conn.prepareCall(buf.toString());
    error_cs.setInt(1,error_nr);
    error_cs.setString(2,msg);
    error_cs.executeQuery();
    error_cs.close();
    conn.commit();
  }

  /**
   * Always ends by throwing ORA-30479 with the translated message of from. When journal output is
   * on, it first writes a journal entry, stores the message and error code in the run's row, and
   * marks the row ERROR if the current user owns it. Failures in those steps are swallowed so the
   * final exception still reaches the caller.
   */
  public static void recordError(Exception from) throws Exception {
  String msg = "";

    try {
      msg = QsmaException.translateException(from).getMessage();
      if (m_journal_output) {
      QsmaJournal info = new QsmaJournal();

        info.setRunId(m_run_id);
        info.setFlags(2);
        info.setNum(0);
        info.setText(msg);
        info.recordEntry();
        updateStatusData(m_run_id,true,0,msg,"message");
        // The error code is the text before the first comma; a message without a comma makes
        // substring throw, which skips the remaining steps.
        String err_code = msg.substring(0,msg.indexOf(","));
        updateStatusData(m_run_id,true,0,err_code,"error_code"); 
        Connection conn = QsmaDatabase.getRepository();
        StringBuffer buf = new StringBuffer();
        
        buf.append("SELECT uname,USER FROM ");
        buf.append(QsmaDatabase.getSchemaSpecification());
        buf.append("mview$_adv_log where runid# = ?");
        PreparedStatement comp_cs = conn.prepareStatement(buf.toString());
        comp_cs.setInt(1,m_run_id);
        ResultSet rs = comp_cs.executeQuery();
        // Compares the row's uname with the session USER so only the run's owner changes its
        // status.
        if (rs.next() && rs.getString(1).equals(rs.getString(2)))
          updateStatusData(m_run_id,false,STATUS_ERROR,null,"status"); 
        rs.close();
        comp_cs.close(); 
      }
    }
    catch (Exception exc) {
    }
    QsmaMessage err = new QsmaMessage("ORA-30479");
    err.addArg(msg);
    throw new QsmaException(err);
  }

  /**
   * Sets the run's status back to UNUSED without any of setStatus's checks.
   */
  public static void resetStatus(int run_id) throws Exception {
    updateStatusData(run_id,false,STATUS_UNUSED,null,"status");
  }

  /**
   * Marks the run COMPLETED, stamps run_end and sets completed equal to total so progress reads as
   * full.
   */
  public static void setCompleted(int run_id) throws Exception
  {
   Connection conn = QsmaDatabase.getRepository();
   StringBuffer buf = new StringBuffer();

    buf.setLength(0);
    buf.append("UPDATE ");
    buf.append(QsmaDatabase.getSchemaSpecification());
    buf.append("mview$_adv_log set status = ?,run_end = SYSDATE,");
    buf.append("completed = total where runid# = ?");
    PreparedStatement update_cs = conn.prepareStatement(buf.toString());
    update_cs.setInt(1,STATUS_COMPLETED);
    update_cs.setInt(2,run_id);
    update_cs.executeUpdate();
    update_cs.close();
    conn.commit();
  }

  public static synchronized void setConsoleOutput(boolean new_value) {
    m_console_output = new_value;
  }

  public static void setErrorCode(int run_id,String code) throws Exception {
    updateStatusData(run_id,true,0,code,"error_code");
  }

  public static synchronized void setJournalOutput(boolean new_value) {
    m_journal_output = new_value;
  }

  public static synchronized void setLevel(int new_value) {
    m_level = new_value;
  }

  public static synchronized void setName(String new_value) {
    m_name = new_value;
  }
  
  /**
   * Overwrites both counters, after checkCancelled so a cancelled run raises QSM-00577 here. No
   * commit follows the update in this method.
   */
  public static void setProgress(int run_id,long completed,long total) throws Exception
  {
    checkCancelled(run_id);    
   Connection conn = QsmaDatabase.getRepository();
   StringBuffer buf = new StringBuffer();

    buf.append("UPDATE ");
    buf.append(QsmaDatabase.getSchemaSpecification());
    buf.append("mview$_adv_log set completed = ?, total = ? ");
    buf.append("WHERE runid# = ?");
    PreparedStatement update_cs = conn.prepareStatement(buf.toString());
    update_cs.setLong(1,completed);
    update_cs.setLong(2,total);
    update_cs.setInt(3,run_id);
    update_cs.executeUpdate();
    update_cs.close();
  }
  
  public static synchronized void setRunId(int new_value) {
    m_run_id = new_value;
  }

  /**
   * Records the run's filter and type, marks it IN_PROGRESS with the QSMA-1105 message text,
   * resets completed to 0 and restamps both times, then commits.
   */
  public static void setStarted(int run_id,int filter_id,int run_type,
                                int total) throws Exception
  {
   Connection conn = QsmaDatabase.getRepository();
   StringBuffer buf = new StringBuffer();

    buf.append("UPDATE ");
    buf.append(QsmaDatabase.getSchemaSpecification());
    buf.append("mview$_adv_log set filterid# = ?,run_begin = SYSDATE,");
    buf.append("run_end = SYSDATE,run_type = ?,");
    buf.append("status = ?,message = ?, total = ?, completed = 0 ");
    buf.append("WHERE runid# = ?");
    PreparedStatement update_cs = conn.prepareStatement(buf.toString());
    update_cs.setInt(1,filter_id);
    update_cs.setInt(2,run_type);
    update_cs.setInt(3,STATUS_IN_PROGRESS);
    update_cs.setString(4,QsmaMessage.loadMessage("QSMA-1105"));
    update_cs.setInt(5,total);
    update_cs.setInt(6,run_id);
    update_cs.executeUpdate();
    update_cs.close();
    conn.commit();
  }

  /**
   * Changes the status of a run owned by the current user and stamps run_end. Run id 0 gives
   * QSM-00596 and a missing row gives QSM-00562.
   */
  public static void setStatus(int run_id,int new_status,String text) throws Exception
  {
    if (run_id == 0)
      throw new QsmaException(new QsmaMessage("QSM-00596"));

    StringBuffer buf = new StringBuffer();
   Connection conn = QsmaDatabase.getRepository();
   buf.append("SELECT status from ");
   buf.append(QsmaDatabase.getSchemaSpecification());
   // Filtering on uname = USER makes another user's run look the same as a missing one.
   buf.append("mview$_adv_log WHERE runid# = ? and uname = USER");
   PreparedStatement comp_cs = conn.prepareStatement(buf.toString());

    comp_cs.setInt(1,run_id);
    ResultSet rs = comp_cs.executeQuery();
    if (rs.next()) {
    int existing_status = rs.getInt(1);

      rs.close();
      comp_cs.close();
      // A CANCELLED, COMPLETED or ERROR row is final: each case throws, with a distinct message
      // when the request is itself a cancel. Only UNUSED, IN_PROGRESS or unknown values reach the
      // update.
      switch (existing_status) {
        case STATUS_CANCELLED:
          throw new QsmaException(new QsmaMessage("QSM-00577"));
        case STATUS_COMPLETED:
          if (new_status == STATUS_CANCELLED)
            throw new QsmaException(new QsmaMessage("QSM-00579"));
          throw new QsmaException(new QsmaMessage("QSM-00571"));
        case STATUS_ERROR:
          if (new_status == STATUS_CANCELLED)
            throw new QsmaException(new QsmaMessage("QSM-00580"));
          throw new QsmaException(new QsmaMessage("QSM-00570"));
        // A cancel always stores the QSM-00577 text, replacing any caller text.
        default: if (new_status == STATUS_CANCELLED)
                   text = QsmaMessage.loadMessage("QSM-00577");
        buf.setLength(0);
        buf.append("UPDATE ");
        buf.append(QsmaDatabase.getSchemaSpecification());
        buf.append("mview$_adv_log set status = ?, run_end = SYSDATE");
        // When text is null the message column is left unchanged, and run_id moves to placeholder
        // 2.
        if (text != null)
          buf.append(",message = ? where runid# = ?");
        else
          buf.append(" where runid# = ?");
        PreparedStatement update_cs = conn.prepareStatement(buf.toString());
        update_cs.setInt(1,new_status);
        if (text != null) {
          update_cs.setString(2,text);
          update_cs.setInt(3,run_id);
        }
        else
          update_cs.setInt(2,run_id);
        update_cs.executeUpdate();
        update_cs.close();
        conn.commit();
      }
    }
    else { 
      rs.close();
      comp_cs.close();
      throw new QsmaException(new QsmaMessage("QSM-00562"));
    }
  }

  public static void setStatusMessage(int run_id,String status_msg) throws Exception {
    updateStatusData(run_id,true,0,status_msg,"message");
  }

  public static synchronized void setVersion(String new_value) {
    m_version = new_value;
  }

  public static synchronized void setVersionDesc(String new_value) {
    m_version_desc = new_value;
  }

  /**
   * Registers the message resource, turns journal output off and reads console output from the
   * qsma.console_output property, default false.
   */
  public static synchronized void setup() throws Exception {
    QsmaMessage.registerResource("oracle.qsma.QsmaTextList");
    m_journal_output = false;
    m_console_output = QsmaProperties.getBoolean("qsma.console_output",false);
  }

  /**
   * Submits text as a DBMS_JOB job and returns the job number written to the out parameter; the
   * commit is needed before the job queue can run the new job.
   */
  public static int submitJob(String text) throws Exception
  {
   Connection conn = QsmaDatabase.getRepository();
   StringBuffer buf = new StringBuffer();

    buf.append("CALL DBMS_JOB.SUBMIT(?,?)");
    CallableStatement job_cs = conn.prepareCall(buf.toString());
    job_cs.registerOutParameter(1, Types.INTEGER);
    job_cs.setString(2,text);
    job_cs.executeUpdate();
    int job_number = job_cs.getInt(1);
    job_cs.close();
    conn.commit();   

    return job_number;
  }

  /**
   * Sets one column of the run's row and commits. textdata chooses whether strdata or numdata is
   * bound; callers pass status, message or error_code.
   */
  private static void updateStatusData(int run_id,boolean textdata,int numdata,String strdata,String column_name) throws Exception {
   StringBuffer buf = new StringBuffer();
   Connection conn = QsmaDatabase.getRepository();

    buf.append("UPDATE ");
    buf.append(QsmaDatabase.getSchemaSpecification());
    buf.append("mview$_adv_log set ");
    // The column name is placed in the SQL text because a bind variable can only carry a value.
    buf.append(column_name);
    buf.append(" = ? where runid# = ?");
    PreparedStatement update_cs = conn.prepareStatement(buf.toString());
    if (textdata)
      update_cs.setString(1,strdata);
    else
      update_cs.setInt(1,numdata);
    update_cs.setInt(2,run_id);
    update_cs.executeUpdate();
    update_cs.close();
    conn.commit();
  }
  
  /**
   * Checks that run_id names an existing run owned by the current user whose stored type fits
   * run_type, and throws otherwise.
   */
  public static void validateId(int run_id,int run_type) throws Exception
  {
    Connection conn = QsmaDatabase.getRepository();
    StringBuffer buf = new StringBuffer();

    if (run_id == 0)
      throw new QsmaException(new QsmaMessage("QSM-00596"));
    buf.append("SELECT uname,USER,run_type FROM ");
    buf.append(QsmaDatabase.getSchemaSpecification());
    buf.append("mview$_adv_log where runid# = ?");
    OraclePreparedStatement comp_cs = (OraclePreparedStatement) conn.prepareStatement(buf.toString());
    comp_cs.setInt(1,run_id);
    OracleResultSet rs = (OracleResultSet) comp_cs.executeQuery();
    // The missing-run message depends on the requested type: QSM-00585 for workload, QSM-00586 for
    // filter, QSM-00587 for any other.
    if (!rs.next()) {
      rs.close(); comp_cs.close(); // close and free resources
    String msg_id;
      switch (run_type) {
        case RUNTYPE_WORKLOAD: msg_id = "QSM-00585";
          break;
        case RUNTYPE_FILTER: msg_id = "QSM-00586";
          break;
        default: msg_id = "QSM-00587";
      }
    QsmaMessage err = new QsmaMessage(msg_id);
      err.addArg(run_id);
      throw new QsmaException(err);
    }
    else {
    String uname = rs.getString(1);
    String user = rs.getString(2);
    int mode = rs.getInt(3);

      rs.close();
      comp_cs.close();  // close and free resources
      // A run owned by another user fails with a type-specific message carrying the owner's name.
      if (!user.equals(uname)) {
        String msg_id;
        switch (run_type) {
          case RUNTYPE_WORKLOAD: msg_id = "QSM-00588";
            break;
          case RUNTYPE_FILTER: msg_id = "QSM-00589";
            break;
          default: msg_id = "QSM-00590";
        }
      QsmaMessage err = new QsmaMessage(msg_id);
        err.addArg(uname);
        throw new QsmaException(err);
      }
      // A row still at RUNTYPE_UNKNOWN, as createHandle leaves it, passes for any requested type.
      if (mode == RUNTYPE_UNKNOWN)
        return;

      boolean correct_mode = true;
      
      // ANALYSIS accepts any stored type from EVALUATE through VALIDATE; every other request needs
      // an exact match, e.g. a stored RECOMMEND (3) fails a WORKLOAD (6) request.
      switch (run_type) {
        case RUNTYPE_ANALYSIS:
          correct_mode = ((mode >= RUNTYPE_EVALUATE) && (mode <= RUNTYPE_VALIDATE));
          break;
        default:
          correct_mode = (mode == run_type);
      }
      
      if (!correct_mode) {
      String[] ids_names = {"EVALUATE","EVALUATE_W","RECOMMEND","RECOMMEND_W",
                            "VALIDATE","WORKLOAD_COLLECTION","FILTER"};
      String msg_name = "";

        // Names the stored type in the QSM-00595 message; a stored value with no case here leaves
        // the name empty.
        switch (mode) {
          case RUNTYPE_VALIDATE:
            msg_name = ids_names[4];
            break;
          case RUNTYPE_EVALUATE:
            msg_name = ids_names[0];
            break;
          case RUNTYPE_EVALUATE_W:
            msg_name = ids_names[1];
            break;
          case RUNTYPE_RECOMMEND:
            msg_name = ids_names[2];
            break;
          case RUNTYPE_RECOMMEND_W:
            msg_name = ids_names[3];
            break;
          case RUNTYPE_WORKLOAD:
            msg_name = ids_names[5];
            break;
          case RUNTYPE_FILTER:
            msg_name = ids_names[6];
        }
      QsmaMessage err = new QsmaMessage("QSM-00595");
        err.addArg(msg_name);
        throw new QsmaException(err);
      }
    }
  }

  /**
   * Loads the message without its header and passes it to wipPrint; the overloads below first add
   * one to three arguments.
   */
  public static void wipMessage(String msg_id) throws Exception {
    QsmaMessage msg = new QsmaMessage(msg_id);
    msg.setHeader(false);
    wipPrint(msg.getMessage());
  }

  public static void wipMessage(String msg_id,Object arg_1) throws Exception {
    QsmaMessage msg = new QsmaMessage(msg_id);
    msg.addArg(arg_1);
    msg.setHeader(false);
    wipPrint(msg.getMessage());
  }

  public static void wipMessage(String msg_id,Object arg_1,Object arg_2) throws Exception {
    QsmaMessage msg = new QsmaMessage(msg_id);
    msg.addArg(arg_1);
    msg.addArg(arg_2);
    msg.setHeader(false);
    wipPrint(msg.getMessage());
  }

  public static void wipMessage(String msg_id,Object arg_1,Object arg_2,Object arg_3) throws Exception {
    QsmaMessage msg = new QsmaMessage(msg_id);
    msg.addArg(arg_1);
    msg.addArg(arg_2);
    msg.addArg(arg_3);
    msg.setHeader(false);
    wipPrint(msg.getMessage());
  }

  /**
   * Console and journal get the text indented by the current level, while the run's message column
   * gets the unindented text. The column is updated whenever a run id is set, even with journal
   * output off.
   */
  private static void wipPrint(String message) throws Exception {
  /*
   * Prints the work in progress message on the console and into the journal.
   */
    StringBuffer buf = new StringBuffer(QsmaString.fill(" ",m_level * 2));
  // Keeps the unindented text for setStatusMessage before message is replaced by the indented
  // form.
  String value = message;

    buf.append(message);
    message = buf.toString();
    if (m_console_output)
      System.out.println(message);

    // Journal and status writes need a run; with m_run_id at 0 only the console line is printed.
    if (m_run_id > 0) {
      // journal output

      if (m_journal_output) {
      QsmaJournal info = new QsmaJournal();

        info.setRunId(m_run_id);
        info.setFlags(16);
        info.setNum(0);
        info.setText(message);
        info.recordEntry();
      }

      // status adjustment
      setStatusMessage(m_run_id,value);
    } // m_run_id
  }

}
