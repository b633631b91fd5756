package oracle.dss.persistence.storagemanager.bi.mapping;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import javax.naming.directory.Attributes;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.jdbc.driver.OracleCallableStatement;

public class JdbcAdapter implements Adapter {

  /*////////////////////////////////////////////////////////////////
  ////////////////// START HELPER CLASS ////////////////////////////
  ////////////////////////////////////////////////////////////////*/

  /**
   * This helper class holds a generated statement together with
   * its statement type and bind information.
   */
  class Query {

    /**
     * The type of statement: 1 for a prepared statement,
     * 2 for a callable statement.
     */
    private int m_stmtType;

    /**
     * The prepared statement obj containing the query
     * that is to be used for a particular search.
     */
    private PreparedStatement m_ps;

    /**
     * The callable statement obj containing the query
     * that is to be used for a deep search.
     */
    private OracleCallableStatement m_cs;

    /**
     * The int bit pattern denoting the attrbs that are 
     * required to be matched in the query.
     */
    private int m_matchAttrbsBitPattern;

    /**
     * The int bit pattern denoting the attrbs that the 
     * query returns after executing.
     */
    private int m_attrbs2ReturnBitPattern;

    /**
     * The m_attrbs2ReturnPositions obj contains
     * for each of the attrbs required to be returned the
     * position of its bind variable in the prepared statement.
     */
    private IndexPositions m_attrbs2ReturnPositions;

    /**
     * The m_matchAttrbsPositions obj contains
     * for each of the attrbs required to be matched the
     * position of its bind variable in the prepared statement. 
     */
    private IndexPositions m_matchAttrbsPositions;

    /**
     * The m_localInserts obj contains
     * info on whether certain attrbs 
     * that are required to be inserted into the 
     * returned objtypes after a search needs to be 
     * inserted by us or by the caller.
     */
    private LocalInserts m_localInsert;

    /**
     * Constructor
     * @param cs the callable statement
     * @param attrbs2ReturnBitPattern the int bit pattern denoting the attrbs that the 
     * query returns after executing.
     * @param matchAttrbsBitPattern the int bit pattern denoting the attrbs that are 
     * required to be matched in the query.
     * @param attrbs2ReturnPositions the bind positions of the attrbs to return
     * @param matchAttrbsPositions the bind positions of the attrbs to match
     * @param localInsert the local inserts info
     */
    public Query(OracleCallableStatement cs,
        int attrbs2ReturnBitPattern,
        int matchAttrbsBitPattern,
        IndexPositions attrbs2ReturnPositions,
        IndexPositions matchAttrbsPositions,
        LocalInserts localInsert) {
      m_localInsert = localInsert;
      m_cs = cs;
      m_matchAttrbsBitPattern = matchAttrbsBitPattern;
      m_attrbs2ReturnBitPattern = attrbs2ReturnBitPattern;
      m_matchAttrbsPositions = matchAttrbsPositions;
      m_attrbs2ReturnPositions = attrbs2ReturnPositions;
      // Only m_cs is set here and m_ps stays null. getStatementType tells the caller which getter
      // to use.
      m_stmtType = 2;
    }

    /**
     * Constructor
     * @param ps the prepared statement.
     * @param attrbs2ReturnBitPattern the int bit pattern denoting the attrbs that the 
     * query returns after executing.
     * @param matchAttrbsBitPattern the int bit pattern denoting the attrbs that are 
     * required to be matched in the query.
     * @param attrbs2ReturnPositions the bind positions of the attrbs to return
     * @param matchAttrbsPositions the bind positions of the attrbs to match
     * @param localInsert the local inserts info
     */
    public Query(PreparedStatement ps,
        int attrbs2ReturnBitPattern,
        int matchAttrbsBitPattern,
        IndexPositions attrbs2ReturnPositions,
        IndexPositions matchAttrbsPositions,
        LocalInserts localInsert) {
      // Only m_ps is set here and m_cs stays null.
      m_stmtType = 1;
      m_localInsert = localInsert;
      m_ps = ps;
      m_matchAttrbsBitPattern = matchAttrbsBitPattern;
      m_attrbs2ReturnBitPattern = attrbs2ReturnBitPattern;
      m_matchAttrbsPositions = matchAttrbsPositions;
      m_attrbs2ReturnPositions = attrbs2ReturnPositions;
      
    }

    /**
     * This method returns the int bit pattern denoting the attrbs that are 
     * required to be matched in the query.
     * @return an int bit pattern of the attrbs that are used to match at runtime.
     */
    public int getMatchAttrbBitPattern() {
      return m_matchAttrbsBitPattern;
    }

    /**
     * This method returns the int bit pattern denoting the attrbs that the 
     * query returns after executing.
     * @return an int bit pattern of the attrbs that the query returns at runtime. 
     */
    public int getAttrb2ReturnBitPattern() {
      return m_attrbs2ReturnBitPattern;
    }

    /**
     * This method returns the positions obj containing info on the positions of the 
     * bind variables that the query uses in order to return values.
     * @return a positions obj.
     *@see IndexPositions
     */
    public IndexPositions getAttrbs2ReturnPositions() {
      // This returns the stored object itself, not a copy, so changes made by the caller are seen
      // by this Query.
      return m_attrbs2ReturnPositions;
    }

    /**
     * This method returns a copy of the positions obj containing info on the positions of the 
     * bind variables that the query uses to match attribute values.
     * @return a positions obj.
     *@see IndexPositions
     */
    public IndexPositions getMatchAttrbsPositions() {
      // A copy is handed out so a caller can change count or positions without altering the Query
      // held in the cache.
      return (IndexPositions)m_matchAttrbsPositions.clone();
    }

    /**
     * This method returns the cs obj containing the query
     * to be executed.
     * @return callable statement obj
     */
    public OracleCallableStatement getCallableStatement() {
      return m_cs;
    }

    /**
     * This method returns the ps obj containing the query
     * to be executed.
     * @return prepared statement obj
     */
    public PreparedStatement getPreparedStatement() {
      return m_ps;
    }

    /**
     * Returns the type of Statement the query obj contains:
     * 1 for a prepared statement, 2 for a callable statement.
     * @return the type of statement the query contains.
     */
    public int getStatementType() {
      return m_stmtType;
    }

    /**
     * Returns the LocalInserts obj containing info on local inserts.
     * @return LocalInserts obj 
     */
    public LocalInserts getLocalInsert() {

      return m_localInsert;

    }
  }

  /*////////////////////////////////////////////////////////////////
  ////////////////// END HELPER CLASS //////////////////////////////
  ////////////////////////////////////////////////////////////////*/

  // Bit masks for the various attributes.
  public static int UV            = 0x0001;
  public static int OTI           = 0x0002;
  public static int V             = 0x0004;
  public static int TDC           = 0x0008;
  public static int TDM           = 0x0010;
  public static int OID           = 0x0020;
  /**
   * Each mask is one distinct bit, so a pattern is the OR of its masks and isBitSet tests one at a
   * time. 0x0040 is not assigned. The highest mask, CST3 = 0x40000, still fits in an int.
   */
  public static int CB            = 0x0080;
  public static int LMB           = 0x0100;
  public static int ON            = 0x0200;
  public static int T             = 0x0400;
  public static int APP           = 0x0800;
  public static int DB            = 0x1000;
  public static int DESC          = 0x2000;
  public static int KEY           = 0x4000;
  public static int AST1          = 0x8000;
  public static int CST1          = 0x10000;
  public static int CST2          = 0x20000;
  public static int CST3          = 0x40000;

  // Data members.
  public Locale m_locale;
  private Connection m_conn;
  private Hashtable m_subjectNameToIdCache;
  private Hashtable m_objectTypeCache;

  /**
   * Maps a key built from the return and match patterns to the Query prepared for them.
   */
  private Hashtable m_deepSearchGeneratedSqlCache = new Hashtable ();

  /*
  * This inner class is used  for setting the local inserts
  * at an object type level i.e. room is left to inquire
  * for each ootyp queried as opposed to assigning a
  * general boolean present at the adapter instance variable level which
  * applied to all ootypes queried. This allows more flexibility w.r.t
  * the way the queries are prepared and executed for each obj type
  *
  */
  class LocalInserts {
    /**
     * All three default to true. Each object type's query can clear them separately.
     */
    public boolean m_objectTypeInsertedByCaller = true;
    public boolean m_objectIdInsertedByCaller = true;
    public boolean m_objectNameInsertedByCaller = true;
  }

  /**
   * This inner class is used  
   * for the counting of the bind positions for placeholders
   * Usually an int is passed by reference but you can't do that
   * in Java.  So this object is used instead to simulate pass-by-ref.
   */
  class IntHolder {

    public int i;

    public IntHolder(int value) {
      i = value;
    }

    public void setInt(int value) {
      i = value;
    }
  }

  /**
   * This inner class is used  
   * for reference of boolean values.
   * Usually an boolean is passed by reference but you can't do that
   * in Java. So this object is used instead to simulate pass-by-ref.
   */
  class BoolHolder {
    public boolean value = false;
    public BoolHolder(boolean val) {
      value = val;
    }
    public BoolHolder() {    
    }
  }

  /**
   * This inner class holds, for each attribute that is searched upon,
   * the index position of its bind variable in the prepared statement
   * when it is constructed. This is used:<br>
   * 1, in locating the position of a bind variable in a
   * prepared statement<br>
   * 2, in the setting of a value into a prepared statement
   * no matter in what conjunction the value was assigned 
   * in the construction of the prepared statement eg where
   * object_type = ? AND version = ? the positions assigned 
   * are 1 and 2 respectively.<br>
   * 3, building our attributes object populated with values upon
   * completely, partially or empty results.
   */
  class IndexPositions implements Cloneable {

    /**
     * Positions start at 1. A field left at 0 has no bind, because getMatchArgsVector's loop never
     * reaches 0.
     */
    public int UV;
    public int OTI;
    public int V;
    public int TDC;
    public int TDM;
    public int OID;
    public int FID;
    public int CB;
    public int LMB;
    public int ON;
    public int T;
    public int APP;
    public int DB;
    public int DESC;
    public int KEY;
    public int AST1;
    public int CST1;
    public int CST2;
    public int CST3;

    // This member is added in for the purpose of enabling the user
    // to inquire what the last position for an attrb bind was added in
    // therefore allowing the addition of the next bind at the given position.
    public int count;

    public IndexPositions() {

    }

    /**
     * @return Object a clone of the IndexPositions obj that 
     * called this method.
     */
    public Object clone() {
      // Every field is copied by hand, so a field added to this class must also be copied here or
      // its clones will lose it.
      IndexPositions ip = new IndexPositions();

      ip.UV = this.UV;
      ip.OTI = this.OTI;
      ip.V = this.V;
      ip.TDC = this.TDC;
      ip.TDM = this.TDM;
      ip.OID = this.OID;
      ip.FID = this.FID;
      ip.CB = this.CB;
      ip.LMB = this.LMB;
      ip.ON = this.ON;
      ip.T = this.T;
      ip.APP = this.APP;
      ip.DB = this.DB;
      ip.DESC = this.DESC;
      ip.KEY = this.KEY;
      ip.AST1 = this.AST1;
      ip.CST1 = this.CST1;
      ip.CST2 = this.CST2;
      ip.CST3 = this.CST3;
      ip.count = this.count;

      return ip;
    }
  }

  /**
   * This method is used to create a PLSQL statement fragment that will instantiate a bism_objects_obj_t
   * It should be used only when needing to return such an object.
   * @param returnAttrbsBitPattern the attrbs that are required to be returned
   * have 1 set against their corressponding bit position.
   * @param numColPassedByCaller if false, the single-argument variant is used instead
   * @return String the statement that can be used to instantiate and populate an instance of the bism_objects_obj_t object
   */
  private final String createPlsqlBismObjTypePopulateStmt(int returnAttrbsBitPattern,
      boolean numColPassedByCaller) {

    // Without numColPassedByCaller, the single-argument overload builds the statement instead.
    if(!numColPassedByCaller) {
      return createPlsqlBismObjTypePopulateStmt(returnAttrbsBitPattern);
    }

    // Every column always emits exactly one argument, a variable or null, in the fixed order
    // bism_objects_obj_t expects. The argument count therefore never depends on the pattern. For
    // example, a pattern of UV | V = 0x0005 starts "bism_objects_obj_t(
    // uv_var(i),null,ver_var(i),null,...".
    StringBuffer sb = new StringBuffer(" bism_objects_obj_t( ");

    /*
    * The bit pattern passed in is matched against the static
    * bit value of each column that can be returned; for a set bit
    * the column's variable is used, otherwise null.
    */
    // Check if the UV bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, UV)) {
      sb.append("uv_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the OTI bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, OTI)) {
      sb.append("otypeid_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the V bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, V)) {
      sb.append("ver_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the TDC bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, TDC)) {
      sb.append("tdc_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the TDM bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, TDM)) {
      sb.append("tdm_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the OID bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, OID)) {
      sb.append("oid_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Add file id, not used right now.
    sb.append("null,");

    // Add blob, not used yet.
    sb.append("null,");

    // Check if the CB bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, CB)) {
      sb.append("cb_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the LMB bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, LMB)) {
      sb.append("lmb_var (i),");

    }
    else {
      sb.append("null,");
    }

    // Check if the ON bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, ON)) {
      sb.append("objfullname,");
    }
    else {
      sb.append("null,");
    }

    // Check if the T bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, T)) {
      sb.append("t_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the APP bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, APP)) {
      sb.append("a_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the DB bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, DB)) {
      sb.append("db_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the DESC bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, DESC)) {
      sb.append("desc_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the KEY bit is set and if so add a stmt to
    // add its value to the query's result.
    if(isBitSet(returnAttrbsBitPattern, KEY)) {
      sb.append("k_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Initialize CLOB with empty, so that we can set
    // the values if present.
    sb.append("EMPTY_CLOB(),");

    // Check if the AST1 bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, AST1)) {
      sb.append("appstype_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the CST1 bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, CST1)) {
      sb.append("ct1_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the CST2 bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, CST2)) {
      sb.append("ct2_var(i),");
    }
    else {
      sb.append("null,");
    }

    // Check if the CST3 bit is set and if so add a stmt to
    // add its value to the query's result
    if(isBitSet(returnAttrbsBitPattern, CST3)) {
      // The last argument has no trailing comma, so anything added after CST3 must also add the
      // separator.
      sb.append("ct3_var(i)");
    }
    else {
      sb.append("null");
    }

    sb.append("); ");

    return sb.toString();
  }
  
  /**
   * This method generates the SQL for doing a deep search. The SQL is generated
   * once for a given combination of attributes to return and attributes to match and then is cached.
   */
  private final Vector generateDeepSearchSQL(BIStorageManagerID folder,
        IntHolder attrbs2ReturnBitPattern,
        IntHolder matchAttrbsBitPattern,
        boolean repositoryLevelFolder,
        boolean limitEntries,
        Attributes attributes,
        String[] attrbs2Return) throws SQLException, 
                                  BIInvalidAttributesException, 
                                  BINamingException{

      Vector v = new Vector();
      LocalInserts inserts = new LocalInserts();

      IntHolder tempAttrbs2ReturnBitPattern = new IntHolder(0);
      IntHolder tempMatchAttrbsBitPattern = new IntHolder(0);

      IndexPositions positions = new IndexPositions();
      IndexPositions tempMatchAttrbsPositions = new IndexPositions();

      // buildQueryStmt2 receives the temp return pattern as a holder and may change it. Copying
      // here keeps the caller's holders as they were passed in. The Query stores the temp values,
      // while the cache key uses the originals.
      tempAttrbs2ReturnBitPattern.i = attrbs2ReturnBitPattern.i;
      tempMatchAttrbsBitPattern.i = matchAttrbsBitPattern.i;

      String matchingObjs = "select folder_id bulk collect into fids from bism_objects ";

      String matchAttrbGenPlsql = ""; //  dont add the where just end the query.
      // With limitEntries set, no match fragment is generated and the object cursor is left
      // unfiltered. v then keeps no entries from generateMatchingAttrbsStmt.
      if(!limitEntries) {
        matchAttrbGenPlsql = generateMatchingAttrbsStmt(attributes,
            v,
            tempMatchAttrbsPositions);
      }

      // Collect into fids the folders of the matching objects that lie below the current folder.
      String parent_check = new StringBuffer(matchingObjs).append(
        matchAttrbGenPlsql).append(
        " and folder_id in (select object_id from bism_objects where object_type_id = 100 start with object_id = i.object_id connect by folder_id = prior object_id ); ").toString();

      String partialAttrbsQueryPlsql =
          buildQueryStmt2(folder,
          attributes,
          attrbs2Return,
          repositoryLevelFolder,
          limitEntries,
          inserts,
          tempAttrbs2ReturnBitPattern,
          positions);


      // This uses the single-argument overload. The same fragment is inserted into both loops, so
      // both kinds of entry are built the same way.
      String objTypeBlock = createPlsqlBismObjTypePopulateStmt(tempAttrbs2ReturnBitPattern.i);

      /* Generate the body of the cursor over the sub folders of the given folder */
      String matchingFolderCursor = new StringBuffer(partialAttrbsQueryPlsql).append(
        " from bism_objects ").toString();

      /* Generate the body of the cursor over the matching objects in the given folder */
      String appdirPlusFolderCursor = new StringBuffer(partialAttrbsQueryPlsql).append(
        " from bism_objects ").toString();

      if(!limitEntries) {
        appdirPlusFolderCursor = new StringBuffer(appdirPlusFolderCursor).append(
          matchAttrbGenPlsql).toString();
      }

      matchingFolderCursor = new StringBuffer(matchingFolderCursor).append(
          " where object_type_id = 100 and folder_id = topfolderid ").toString();

      appdirPlusFolderCursor = new StringBuffer(appdirPlusFolderCursor).append(
          " and folder_id = topfolderid ").toString();

      // The block binds topfolderid first, myid second, and writes matching_objects to the last
      // placeholder. Nothing is returned unless check_list_access gives 'y' for the top folder.
      // The first loop adds every matching object that sits directly in the top folder. The second
      // loop walks each sub folder (object_type_id = 100) directly under it. For each one,
      // parent_check collects into fids the folders of matching objects anywhere in that sub
      // folder's tree. An entry is added when check_access_super_tree gives 'y' for any of those
      // folders. The goto leaves the inner loop at the first 'y'. ret is reset to 'n' for each sub
      // folder, so a grant on one folder does not carry over to the next. Each no_data_found
      // handler covers only its own part, so an empty result in one part does not abort the whole
      // block.
      String blockTemplate = new StringBuffer(
        "declare topfolderid BISM_OBJECTS.OBJECT_ID%type; ").append(
        "myid raw(16); ").append(
        "ret varchar2(1) := 'n'; ").append(
        "matching_objects bism_objects_table_t := bism_objects_table_t(); ").append( // nested table returned to the caller
        "oname bism_objects.object_name%type; ").append(
        "type fid_array is table of raw(16); ").append(
        "fids fid_array := fid_array(); ").append(
        "begin ").append(
        "topfolderid := ? ; ").append(
        "myid := ?; ").append(
        "ret := bism_access_control.check_list_access(topfolderid,myid); ").append(
        "if ret = 'y' then ").append(
        "begin ").append(
        "for i in (").append(
        appdirPlusFolderCursor).append(
        ") loop ").append(
        "matching_objects.extend(); ").append("\n").append(
        "matching_objects(matching_objects.COUNT) := ").append(
        objTypeBlock).append("\n").append(
        "end loop; ").append(
        "exception ").append(
        "when no_data_found then ").append(
        "null; ").append(
        "end ; ").append(
        "for i in (").append(
        matchingFolderCursor).append(
        ") loop ").append("\n").append(
        "begin ").append("\n").append(
        parent_check).append("\n").append(
        " ret := 'n'; ").append("\n").append(
        "if fids.count <> 0 then ").append("\n").append(
        "for j in 1..fids.count loop ").append("\n").append(
        "ret := bism_core.check_access_super_tree(fids(j),i.object_id,myid); ").append("\n").append(
        "if ret = 'y' then ").append("\n").append(
        "goto add_this_object; ").append("\n").append(
        "end if; ").append("\n").append(
        "end loop; ").append("\n").append(
        "<<add_this_object>> ").append("\n").append(
        "if ret = 'y' then ").append("\n").append(
        "matching_objects.extend(); ").append("\n").
        append(
        "matching_objects(matching_objects.COUNT) := ").append(objTypeBlock).append("\n").append(
        "end if; ").append("\n").append(
        "end if; ").append("\n").append(
        "exception ").append("\n").append(
        "when no_data_found then ").append("\n").append(
        "null; ").append("\n").append(
        "end; ").append("\n").
        append(
        "end loop; ").append("\n").append(
        "end if; ").append("\n").append(
        "? := matching_objects; ").append("\n").append(
        "end; ").toString();

      OracleCallableStatement cs = (OracleCallableStatement)
                                   m_conn.prepareCall(blockTemplate);

      // No return positions are kept for a deep search, so getAttrbs2ReturnPositions gives null
      // for this Query. The block is callable because its result comes back through an out
      // placeholder.
      Query q = new Query(cs,
          tempAttrbs2ReturnBitPattern.i,
          tempMatchAttrbsBitPattern.i,
          null,
          tempMatchAttrbsPositions,
          inserts);

      // The key is built from the caller's original patterns, not the temp copies, so a later
      // request with the same patterns builds the same key. For example, return 0x5 and match 0x2
      // give "101" + "10" = "10110".
      String sqlHashKey = new StringBuffer(Integer.toBinaryString(
          attrbs2ReturnBitPattern.i)).append(
          Integer.toBinaryString(matchAttrbsBitPattern.i)).toString();

        // Hashtable.put replaces any Query already stored under the same key.
        m_deepSearchGeneratedSqlCache.put(sqlHashKey,q);
      return v;
    }

  /**
   * This method is used to retrieve the values of the attrbs being matched 
   * from the attributes object. These values are returned in the order
   * of their corressponding position in the prepared statement.
   * @param attributes Attributes obj containing values to be set in the query prepared statement for matching.
   * @param matchAttrbsPositions obj that contains the position indices of the attrbs when being matched.
   * @return Vector containing the values, in 1st to last order, of the attribute values being matched upon.
   * @throws BIInvalidAttributesException is thrown when the object type value is unknown
   * @throws BINamingException is thrown in cases of internal errors.
   */
  public Vector getMatchArgsVector(Attributes attributes,
      IndexPositions matchAttrbsPositions) 
      throws BIInvalidAttributesException, 
             BINamingException {
    try
    {
      Vector v = new Vector();
      Object o = null;

      // Values are added in bind order 1..count, whatever the field order in IndexPositions. For
      // "object_type = ? AND version = ?", OTI = 1, V = 2 and count = 2, so v becomes [objTypeId,
      // version]. A position with no matching field adds nothing.
      for(int i = 1; i <= matchAttrbsPositions.count; i++) {

        if(matchAttrbsPositions.OTI == i) {
          // Look up key in the cache and set it appropriately.
          String ot = (String)attributes.get("object_type").get();
          // Object type names are turned into ids through m_objectTypeCache. A name with no entry
          // raises BIInvalidAttributesException rather than binding null.
          Long objTypeId = (Long)m_objectTypeCache.get(ot);

          if(objTypeId == null) {
            throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL", 
                new Object[] {ot,"object_type"}, null);
          }

          v.addElement(objTypeId);
          continue;
        }

        if(matchAttrbsPositions.APP == i) {
          v.addElement((String)attributes.get("application").
              get());
          continue;
        }

        if(matchAttrbsPositions.DB == i) {
          v.addElement((String)attributes.get("database").
              get());
          continue;
        }

        if(matchAttrbsPositions.DESC == i) {
          v.addElement((String)attributes.get("description").get());
          continue;
        }

        if(matchAttrbsPositions.KEY == i) {
          v.addElement((String)attributes.get("keywords").
              get());
          continue;
        }

        if(matchAttrbsPositions.ON == i) {
          v.addElement((String)attributes.get("object_name").
              get());
          continue;
        }

        if(matchAttrbsPositions.LMB == i) {
          String transientLMB = (String)attributes.get("modified_by").get();
          // The caller's subject name is swapped for the cached id. Hashtable.get gives null for
          // an unknown name, and that null is added as the bind value.
          String permanentLMB = (String)this.m_subjectNameToIdCache.get(
              transientLMB);

          v.addElement(permanentLMB);
          continue;
        }

        if(matchAttrbsPositions.T == i) {
          v.addElement((String)attributes.get("title").
              get());
          continue;
        }

        if(matchAttrbsPositions.V == i) {
          v.addElement((Integer)attributes.get("version").get());
          continue;
        }

        if(matchAttrbsPositions.CB == i) {
          String transientCB = (String)attributes.get("created_by").get();
          String permanentCB = (String)this.m_subjectNameToIdCache.get(
              transientCB);

          v.addElement(permanentCB);
          continue;
        }

        if(matchAttrbsPositions.TDC == i) {
          // The value must be a java.util.Date. It is copied to java.sql.Date from its millisecond
          // time for binding.
          Date tdc = (java.util.Date) attributes.get("time_date_created").get();

          v.addElement(new java.sql.Date(tdc.getTime()));
          continue;
        }

        if(matchAttrbsPositions.TDM == i) {
          Date tdm = (java.util.Date) attributes.get("time_date_modified").get();
          v.addElement(new java.sql.Date(tdm.getTime()));
          continue;
        }

        if(matchAttrbsPositions.OID == i) {
          v.addElement((String)attributes.get("object_id").
              get());
          continue;
        }

        if(matchAttrbsPositions.AST1 == i) {
          v.addElement((String)attributes.get("application_subtype1").
              get());
          continue;
        }

        if(matchAttrbsPositions.CST1 == i) {
          v.addElement((String)attributes.get("comp_subtype1").
              get());
          continue;
        }

        if(matchAttrbsPositions.CST2 == i) {
          v.addElement((String)attributes.get("comp_subtype2").
              get());
          continue;
        }

        if(matchAttrbsPositions.CST3 == i) {
          v.addElement((String)attributes.get("comp_subtype3").
              get());
          continue;
        }
      }

      return v;

    }
    catch (BIInvalidAttributesException be) {
      // This catch comes before the general one so the invalid-value exception reaches the caller
      // unchanged instead of being wrapped.
      throw be;
    }
    catch (Exception e) {
      // An attribute missing from attributes fails on .get() with a NullPointerException. That, a
      // wrong value type (ClassCastException) and naming errors all surface here as
      // BINamingException.
      throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
    }

  }

  public void setLocale(Locale locale) {

    // A null locale falls back to the JVM default, so m_locale is never null after this call.
    if(locale == null) {
      locale = Locale.getDefault();
    }

    this.m_locale = locale;
    // The exception handler gets the same locale, so its messages follow this adapter's setting.
    JdbcAdapterExceptionHandler.setLocale(this.m_locale);
  }

  public Locale getLocale() {
    return m_locale;
  }

}
