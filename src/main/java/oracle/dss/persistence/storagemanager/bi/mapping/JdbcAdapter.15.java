package oracle.dss.persistence.storagemanager.bi.mapping;
import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.sql.CLOB;

public class JdbcAdapter implements Adapter
{
  private Connection m_conn;

  /**
   * Maps a subject name to its subject id.
   */
  private Hashtable m_subjectNameToIdCache;

  /**
   * Maps an object type name to its object type id.
   */
  private Hashtable m_objectTypeCache;

  private boolean ThickDriver = true;

    private int m_seqNum;

  // Bit flags for the attributes.
  public static int UV   = 1; // user_visible
  public static int OTI  = 1<<1; // object_type
  public static int V    = 1<<2; // version
  public static int TDC  = 1<<3; // time_date_created
  public static int TDM  = 1<<4; // time_date_modified
  public static int OID  = 1<<5; // object_id
  public static int FID  = 1<<6;
  public static int CB   = 1<<7; // created_by
  public static int LMB  = 1<<8; // modified_by
  public static int ON   = 1<<9; // object_name
  public static int T    = 1<<10; // title
  public static int APP  = 1<<11; // application
  public static int DB   = 1<<12; // database
  public static int DESC = 1<<13; // description
  public static int KEY  = 1<<14; // keywords
  public static int AST1 = 1<<15; // application_subtype1
  public static int CST1 = 1<<16; // comp_subtype1
  public static int CST2 = 1<<17; // comp_subtype2
  public static int CST3 = 1<<18; // comp_subtype3

    private int m_saveAggCount;
    private int m_saveObjectCount;
    private int m_checkObjectExistsCount;

  /**
   * Mutable int holder so that the bit-pattern methods can hand their result back through a
   * parameter.
   */
  class IntHolder {
      public IntHolder(int i) {this.i = i;}
      public void setInt(int i) {this.i = i;}
      public int i;
  }

  /**
   * Generates the SQL where-clause for the given attributes, fills the
   * vector with the bind values and records their bind positions.
   */
  final private String generateMatchingAttrbsStmt(Attributes matchAttributes,
                         Vector               fillerVector,
                         IndexPositions       indexPositions)
    throws BIInvalidAttributesException, BINamingException{
    // Algorithm:
    // Check every possible attribute in the Attributes obj.
    // If a particular attribute's value is present, then
    // add a condition to the generated sql and fill the
    // Vector(s) to prepare for a Dynamic Select query on the
    // corresponding table.

    try {
      String matchingAttributesWhereClause = "";
      if(matchAttributes == null|| matchAttributes.size() == 0) {
        return "";
      }
      String value = null;
      int numberOfKeyedConditionsCheck = 0;
      int bindIndex = 1;
      // Starts with " where ", so a non-empty result can be appended directly after a table
      // reference.
      String firstCondition = " where ";
      Attribute tempAttribute = null;

      if((tempAttribute = matchAttributes.get("object_type"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        // Values in this cache are Longs keyed by type name. A type name that is not in the cache
        // is rejected below before anything is bound.
        Long objectTypeLong = (Long)m_objectTypeCache.get(value);
        if(objectTypeLong == null)  // check for invalid values
          {
            throw JdbcAdapterExceptionHandler.getBIInvalidAttributesException("JDBC_INVALID_ATTRB_VAL",
                                                                              new Object[]{value,"object_type"},
                                                                              null);
          }
        // count always equals the number of placeholders added so far, and bindIndex is always one
        // past the last position used.
        indexPositions.count++;
        indexPositions.OTI = bindIndex++;
        // add a value to the List
        fillerVector.addElement(objectTypeLong);

        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and object_type_id = ? ";
        }
        else {
          firstCondition += " object_type_id = ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }

      // always add this condition
      if(numberOfKeyedConditionsCheck==1) {
        firstCondition += " and user_visible = 'Y' ";
      }
      else {
        firstCondition += " user_visible = 'Y' ";
        numberOfKeyedConditionsCheck = 1;
      }


      if((tempAttribute = matchAttributes.get("application"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.APP = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and application = ? ";
        }
        else {
          firstCondition += " application = ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }
      if((tempAttribute = matchAttributes.get("database"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.DB = bindIndex++;
        // add an element to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and database = ? ";
        }
        else {
          firstCondition += " database =  ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }
      if((tempAttribute = matchAttributes.get("description"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.DESC = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and description = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " description =  ? ";
        }
      }
      if((tempAttribute = matchAttributes.get("keywords"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.KEY = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and keywords = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " keywords = ? ";
        }
      }
      if((tempAttribute = matchAttributes.get("object_name"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.ON = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and object_name = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " object_name = ? ";
        }
      }
      if((tempAttribute = matchAttributes.get("modified_by"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        // Names are stored as String subject ids. A name missing from the cache puts null in the
        // vector at this bind position.
        String subjectId = (String)m_subjectNameToIdCache.get(value);
        indexPositions.count++;
        indexPositions.LMB = bindIndex++;
        // add a value to the List
        fillerVector.addElement(subjectId);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and last_modified_by = ? ";
        }
        else {
          firstCondition += " last_modified_by = ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }
      if((tempAttribute = matchAttributes.get("title"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.T = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and title = ? ";
        }
        else {
          firstCondition += " title = ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }
      if((tempAttribute = matchAttributes.get("version"))!=null) {
        // This attribute exists in the Attributes Object..
        Integer valueInt = (Integer)tempAttribute.get();

        indexPositions.count++;
        indexPositions.V = bindIndex++;
        // add a value to the List
        fillerVector.addElement(valueInt);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and version = ? ";
        }
        else {
          firstCondition += " version = ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }
      if((tempAttribute = matchAttributes.get("created_by"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        String subjectId = (String)m_subjectNameToIdCache.get(value);
        indexPositions.count++;
        indexPositions.CB = bindIndex++;
        // add a value to the List
        fillerVector.addElement(subjectId);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and created_by = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " created_by = ? ";
        }
      }
      if((tempAttribute = matchAttributes.get("time_date_created"))!=null) {
        // This attribute exists in the Attributes Object..
        Date tdc = (Date)tempAttribute.get();
        // The time of day is dropped by the SQL Date binding, and the column is truncated to
        // match. Rows therefore match on the calendar day.
        java.sql.Date tdcSql = new java.sql.Date(tdc.getTime());

        indexPositions.count++;
        indexPositions.TDC = bindIndex++;
        // add a value to the List
        fillerVector.addElement(tdcSql);
        // add a clause to the WHERE clause, compared by day
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and trunc(time_date_created) = ? ";
        }
        else {
          firstCondition += " trunc(time_date_created) = ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }
      if((tempAttribute = matchAttributes.get("time_date_modified"))!=null) {
        // This attribute exists in the Attributes Object..
        Date tdc = (Date)tempAttribute.get();
        java.sql.Date tdcSql = new java.sql.Date(tdc.getTime());

        indexPositions.count++;
        indexPositions.TDM = bindIndex++;
        // add a value to the List
        fillerVector.addElement(tdcSql);
        // add a clause to the WHERE clause, compared by day
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and trunc(time_date_modified) = ? ";
        }
        else {
          firstCondition += " trunc(time_date_modified) = ? ";
          numberOfKeyedConditionsCheck = 1;
        }
      }
      if((tempAttribute = matchAttributes.get("object_id"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.OID = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and object_id = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " object_id = ? ";
        }
      }

      if((tempAttribute = matchAttributes.get("application_subtype1"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.AST1 = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and application_subtype1 = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " application_subtype1 = ? ";
        }
      }
      if((tempAttribute = matchAttributes.get("comp_subtype1"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.CST1 = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and comp_subtype1 = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " comp_subtype1 = ? ";
        }
      }
      if((tempAttribute = matchAttributes.get("comp_subtype2"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.CST2 = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and comp_subtype2 = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " comp_subtype2 = ? ";
        }
      }
      if((tempAttribute = matchAttributes.get("comp_subtype3"))!=null) {
        // This attribute exists in the Attributes Object..
        value = (String)tempAttribute.get();
        indexPositions.count++;
        indexPositions.CST3 = bindIndex++;
        // add a value to the List
        fillerVector.addElement(value);
        // add a clause to the WHERE clause
        if(numberOfKeyedConditionsCheck==1) {
          firstCondition += " and comp_subtype3 = ? ";
        }
        else {
          numberOfKeyedConditionsCheck = 1;
          firstCondition += " comp_subtype3 = ? ";
        }
      }
      matchingAttributesWhereClause += firstCondition;
      return matchingAttributesWhereClause;
    }
    catch(BIInvalidAttributesException valE) {
      throw valE;
    }
    catch(Exception e) {
      throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
    }
  }

  /**
   * This method executes the sql passed in (argument).
   */
  final public void executeSQL(String sqlStmt)
    throws SQLException {

    try {
      PreparedStatement ps;
      ps = m_conn.prepareStatement(sqlStmt);
      ps.execute();
      ps.close();
    }
    catch(SQLException sqlE) {
      throw sqlE;
    }
  }

  /**
   * This method is responsible for the creation of and
   * returning an preparedstatement object.
   */
  final public PreparedStatement createPreparedStatement(String psString)
    throws Exception {
    try {
      PreparedStatement ps;
      ps = m_conn.prepareStatement(psString);
      return ps;
    }
    catch(SQLException sqlE) {
      throw sqlE;
    }
    catch(Exception e) {
      throw e;
    }
  }



    /**
     * Returns 1..9999 and then wraps, so the sequence runs 1, 2, ..., 9999, 0, 1, ... When
     * m_seqNum is 9999, the increment gives 10000, which is reset, and 0 is returned. It is
     * synchronized so concurrent callers never get the same step.
     */
    private synchronized int getNextSeq()  {
      m_seqNum ++;
      if (m_seqNum >= 10000)
        {m_seqNum = 0;}
      return m_seqNum;
    }
    
    private void setCheckObjectExistsCount() 
    {
      m_checkObjectExistsCount++;
    }

    private int getCheckObjectExistsCount() 
    {
      return    m_checkObjectExistsCount;
    }
    
    private void setSaveObjectCount() 
    {
      m_saveObjectCount++;
    }

    private int getSaveObjectCount() 
    {
      return    m_saveObjectCount;
    }

    
    private void setSaveAggCount() 
    {
       m_saveAggCount++;
    }

    private int getSaveAggCount() 
    {
      return    m_saveAggCount;
    }

    /**
     * Sets all three counters back to zero together.
     */
    private void resetCount() 
    {
      m_saveAggCount = 0;
      m_saveObjectCount = 0;
      m_checkObjectExistsCount = 0;
    }
    
    
  /**
   * Writes the XML stream of the StateAgent registered under key into clob, starting at 1-based
   * character position startingPos of both the string and the CLOB. Nothing is written when there
   * is no callback or it returns a null stream. startingPos must be between 1 and length+1.
   * Otherwise substring throws.
   */
  private void writeClob(CLOB clob, byte[] key, Hashtable clobutils, int startingPos)
      throws Exception
  {
      try
      {
          StateAgent callback = (StateAgent) clobutils.get(toString(key));
          String streamToWrite = null;

          if (callback != null)
          {
              streamToWrite = callback.getXMLStream();
          }
          

          if (streamToWrite == null)
          {
              return;
          }


          // Writes in chunks with putChars at explicit positions, continuing from startingPos.
          if (ThickDriver)
          {
              long startPosn = startingPos;
              // This is the number of characters from startingPos to the end. For a 70000-char
              // stream and startingPos 1, it is 70000, written as chunks of 32767, 32767 and 2466
              // at CLOB positions 1, 32768 and 65535.
              int lengthOfString = streamToWrite.length() - startingPos + 1;
              String substr = streamToWrite.substring(startingPos-1);
              char[] chr = substr.toCharArray();
              
              // write the characters in chunks of at most 32767
              int count = 0;
              int written = 0;
              
              // Ends exactly at lengthOfString because each chunk is capped by the remaining
              // count. An empty remainder (startingPos = length+1) writes nothing.
              while (written != lengthOfString) 
              {
                  count = Math.min(32767, lengthOfString - written);
                  char[] chunk = new char[count];
                  System.arraycopy(chr, written, chunk, 0, count);
                  clob.putChars(startPosn, chunk);
                  startPosn = startPosn + count;
                  written = written+ count;
              }
          }
          else
          {
              // Here the stream is written in one piece through the CLOB's character writer.
              // Closing the writer completes the write.
              Writer stream = clob.getCharacterOutputStream();
              stream.write(streamToWrite.substring(startingPos-1));
              stream.close();
          }
      }
      catch (SQLException e)
      {
          throw e;
      }
      catch (Exception e)
      {
          throw e;
      }
  }   // end of method writeClob()
  
    /**
     * Only the parent groups' active counts are added, not the current group's own. Without a
     * parent group nothing is printed. Each loop pass prints the current thread's stack trace,
     * once per enumerated thread.
     */
    protected void dumpStack() {
           Thread tarr[];
           ThreadGroup tg = null;
           ThreadGroup root = null;
           int n;
           int nthreads = 0;

           tg = Thread.currentThread().getThreadGroup();
           root = tg;

           // count the threads of all parent groups, remembering the top one
           while ( (tg = tg.getParent()) != null) {
              nthreads += tg.activeCount();
              root = tg;
           }

         if (nthreads == 0) return;

           tarr = new Thread[nthreads];

           // n is at most the array length. Threads beyond it are left out.
           n = root.enumerate(tarr,true);

           for (int i = 0 ; i < n ; i++) {
              Thread.dumpStack();
           }
           return;
    }

  /**
   * Sets a bit in the pattern for each attribute present in the given attributes.
   */
  private final void generateMatchAttrbsBitPattern(IntHolder aBitPattern,
                            Attributes matchAttributes){
    Attribute tempAttribute = null;
    aBitPattern.setInt(0);
    if(matchAttributes == null || matchAttributes.size() <= 0) {
      return;
    }
    if((tempAttribute = matchAttributes.get("object_type"))!=null) {
      aBitPattern.setInt(aBitPattern.i | OTI);
    }
    if((tempAttribute = matchAttributes.get("user_visible"))!=null) {
      aBitPattern.setInt(aBitPattern.i | UV);
    }
    if((tempAttribute = matchAttributes.get("application"))!=null) {
      aBitPattern.setInt(aBitPattern.i | APP);
    }
    if((tempAttribute = matchAttributes.get("database"))!=null) {
      aBitPattern.setInt(aBitPattern.i | DB);
    }
    if((tempAttribute = matchAttributes.get("description"))!=null) {
      aBitPattern.setInt(aBitPattern.i | DESC);
    }
    if((tempAttribute = matchAttributes.get("keywords"))!=null) {
      aBitPattern.setInt(aBitPattern.i | KEY);
    }
    if((tempAttribute = matchAttributes.get("object_name"))!=null) {
      aBitPattern.setInt(aBitPattern.i | ON);
    }
    if((tempAttribute = matchAttributes.get("modified_by"))!=null) {
      aBitPattern.setInt(aBitPattern.i | LMB);
    }
    if((tempAttribute = matchAttributes.get("title"))!=null) {
      aBitPattern.setInt(aBitPattern.i | T);
    }
    if((tempAttribute = matchAttributes.get("version"))!=null) {
      aBitPattern.setInt(aBitPattern.i | V);
    }
    if((tempAttribute = matchAttributes.get("created_by"))!=null) {
      aBitPattern.setInt(aBitPattern.i | CB);
    }
    if((tempAttribute = matchAttributes.get("time_date_created"))!=null) {
      aBitPattern.setInt(aBitPattern.i | TDC);
    }
    if((tempAttribute = matchAttributes.get("time_date_modified"))!=null) {
      aBitPattern.setInt(aBitPattern.i | TDM);
    }
    if((tempAttribute = matchAttributes.get("object_id"))!=null) {
      aBitPattern.setInt(aBitPattern.i | OID);
    }
    if((tempAttribute = matchAttributes.get("application_subtype1"))!=null) {
      aBitPattern.setInt(aBitPattern.i | AST1);
    }
    if((tempAttribute = matchAttributes.get("comp_subtype1"))!=null) {
      aBitPattern.setInt(aBitPattern.i | CST1);
    }
    if((tempAttribute = matchAttributes.get("comp_subtype2"))!=null) {
      aBitPattern.setInt(aBitPattern.i | CST2);
    }
    if((tempAttribute = matchAttributes.get("comp_subtype3"))!=null) {
      aBitPattern.setInt(aBitPattern.i | CST3);
    }
  }

  /**
   * Sets a bit in the pattern for each attribute to return; all of them when the list is null.
   */
  private final void generateAttrbs2ReturnBitPattern(IntHolder aBitPattern,
                       String[] attrbs2ReturnList){
    aBitPattern.setInt(0);
    if(attrbs2ReturnList == null) {
      aBitPattern.setInt(aBitPattern.i | UV);
      aBitPattern.setInt(aBitPattern.i | OTI);
      aBitPattern.setInt(aBitPattern.i | V);
      aBitPattern.setInt(aBitPattern.i | TDC);
      aBitPattern.setInt(aBitPattern.i | TDM);
      aBitPattern.setInt(aBitPattern.i | OID);
      aBitPattern.setInt(aBitPattern.i | FID);
      aBitPattern.setInt(aBitPattern.i | CB);
      aBitPattern.setInt(aBitPattern.i | LMB);
      aBitPattern.setInt(aBitPattern.i | ON);
      aBitPattern.setInt(aBitPattern.i | T);
      aBitPattern.setInt(aBitPattern.i | APP);
      aBitPattern.setInt(aBitPattern.i | DB);
      aBitPattern.setInt(aBitPattern.i | DESC);
      aBitPattern.setInt(aBitPattern.i | KEY);
      aBitPattern.setInt(aBitPattern.i | AST1);
      aBitPattern.setInt(aBitPattern.i | CST1);
      aBitPattern.setInt(aBitPattern.i | CST2);
      aBitPattern.setInt(aBitPattern.i | CST3);
      return;
    }
    // Resets again before the explicit list is applied, so only the named flags are set.
    aBitPattern.setInt(0);
    for(int i = 0; i < attrbs2ReturnList.length; i++){
      if(attrbs2ReturnList[i].equalsIgnoreCase("user_visible")) {
        aBitPattern.setInt(aBitPattern.i | UV);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("object_type")) {
        aBitPattern.setInt(aBitPattern.i | OTI);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("version")) {
        aBitPattern.setInt(aBitPattern.i | V);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("time_date_created")) {
        aBitPattern.setInt(aBitPattern.i | TDC);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("time_date_modified")) {
        aBitPattern.setInt(aBitPattern.i | TDM);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("object_id")) {
        aBitPattern.setInt(aBitPattern.i | OID);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("created_by")) {
        aBitPattern.setInt(aBitPattern.i | CB);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("modified_by")) {
        aBitPattern.setInt(aBitPattern.i | LMB);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("object_name")) {
        aBitPattern.setInt(aBitPattern.i | ON);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("title")) {
        aBitPattern.setInt(aBitPattern.i | T);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("application")) {
        aBitPattern.setInt(aBitPattern.i | APP);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("database")) {
        aBitPattern.setInt(aBitPattern.i | DB);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("description")) {
        aBitPattern.setInt(aBitPattern.i | DESC);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("keywords")) {
        aBitPattern.setInt(aBitPattern.i | KEY);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("application_subtype1")) {
        aBitPattern.setInt(aBitPattern.i | AST1);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("comp_subtype1")) {
        aBitPattern.setInt(aBitPattern.i | CST1);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("comp_subtype2")) {
        aBitPattern.setInt(aBitPattern.i | CST2);
      }
      else if(attrbs2ReturnList[i].equalsIgnoreCase("comp_subtype3")) {
        aBitPattern.setInt(aBitPattern.i | CST3);
      }
    }
  }

  /**
   * Builds the bism_objects_obj_t constructor call; columns whose bit is not set are null.
   */
  private final String createPlsqlBismObjTypePopulateStmt(int anAs2rBitPattern){
    StringBuffer newObjInsertStmt = new StringBuffer(" bism_objects_obj_t( ");
    if(isBitSet(anAs2rBitPattern, UV)) // user_visible
      {newObjInsertStmt.append("i.user_visible,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, OTI))// object_type_id
      {newObjInsertStmt.append("i.object_type_id,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, V)) // version
      {newObjInsertStmt.append("i.version,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, TDC)) // time_date_created
      {newObjInsertStmt.append("i.time_date_created,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, TDM)) // time_date_modified
      {newObjInsertStmt.append("i.time_date_modified,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, OID)) // object_id
      {newObjInsertStmt.append("i.object_id,");}
    else
      {newObjInsertStmt.append("null,");}
    // the next two columns are always null
    {newObjInsertStmt.append("null,");}
    {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, CB)) // created_by
      {newObjInsertStmt.append("i.created_by,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, LMB)) // last_modified_by
      {newObjInsertStmt.append("i.last_modified_by,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, ON)) // object_name
      {newObjInsertStmt.append("i.object_name,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, T)) // title
      {newObjInsertStmt.append("i.title,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, APP)) // application
      {newObjInsertStmt.append("i.application,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, DB)) // database
      {newObjInsertStmt.append("i.database,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, DESC)) // description
      {newObjInsertStmt.append("i.description,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, KEY)) // keywords
      {newObjInsertStmt.append("i.keywords,");}
    else
      {newObjInsertStmt.append("null,");}
    // The CLOB slot always gets a fresh empty CLOB regardless of the bit pattern. Content is
    // written into it afterwards, as writeClob does.
    newObjInsertStmt.append("EMPTY_CLOB(),");
    if(isBitSet(anAs2rBitPattern, AST1)) // application_subtype1
      {newObjInsertStmt.append("i.application_subtype1,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, CST1)) // comp_subtype1
      {newObjInsertStmt.append("i.comp_subtype1,");}
    else
      {newObjInsertStmt.append("null,");}
    if(isBitSet(anAs2rBitPattern, CST2)) // comp_subtype2
      {newObjInsertStmt.append("i.comp_subtype2,");}
    else
      {newObjInsertStmt.append("null,");}
    // This is the last argument and takes no trailing comma.
    if(isBitSet(anAs2rBitPattern, CST3)) // comp_subtype3
      {newObjInsertStmt.append("i.comp_subtype3");}
    else
      {newObjInsertStmt.append("null");}
    newObjInsertStmt.append("); ");
    return newObjInsertStmt.toString();
  }



}
