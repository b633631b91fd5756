package oracle.dss.persistence.storagemanager.bi.mapping;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Vector;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.sql.STRUCT;

/**
 * Adapter that serves the deep search through a stored procedure, caching one prepared Query for
 * each combination of requested and matched attributes.
 */
public class JdbcAdapter
implements Adapter
{
  /**
   * Flags kept with each cached Query that decide whether object_type, object_id and object_name
   * are put into a result's attributes; all default to true.
   */
  class LocalInserts {
    public boolean m_objectTypeInsertedByCaller = true;
    public boolean m_objectIdInsertedByCaller = true;
    public boolean m_objectNameInsertedByCaller = true;
  }

  /**
   * Tracing also needs m_errorHandler to be non-null, so both are checked before every trace call.
   */
  private boolean TRACE = false;
  private BIStorageManagerID m_thisUserId;
  private Hashtable m_classNamesCache;
  private Hashtable m_subjectIdToNameCache;
  private ErrorHandler m_errorHandler;

  /**
   * This is a helper class that allows the generated sql cache to
   * cache with the attribute bit pattern. Values are held in the cache
   * by the concatenation of the bit pattern as a string. 
   */
  class IntHolder {	
    /**
     * Mutable holder so the generate...BitPattern methods can set the pattern through their
     * argument, since a plain int is passed by value.
     */
    public int i = 0;		
    public IntHolder(int i) {
      this.i = i;
    }
    public void setInt(int i) {
      this.i = i;
    }
  }

  /**
   * A Hashtable used as a map of return attribute and match attribute patterns.
   * @see generateAttrbs2ReturnBitPattern()
   * @see generateMatchAttrbsBitPattern()
   */
  private Hashtable m_deepSearchGeneratedSqlCache = new Hashtable();  
    
  // GENERAL DEFINES
  public static int UV   = 0x0000001;
  /**
   * Each flag is a single bit, so flags combine with OR and isBitSet tests one at a time.
   */
  public static int OTI  = 0x0000002;
  public static int V    = 0x0000004;
  public static int TDC  = 0x0000008;
  public static int TDM  = 0x0000010;
  public static int OID  = 0x0000020;
  public static int CB   = 0x0000080;
  public static int LMB  = 0x0000100;
  public static int ON   = 0x0000200;
  public static int T    = 0x0000400;
  public static int APP  = 0x0000800;
  public static int DB   = 0x0001000;
  public static int DESC = 0x0002000;
  public static int KEY  = 0x0004000;
  public static int AST1 = 0x0008000;
  public static int CST1 = 0x0010000;
  public static int CST2 = 0x0020000;
  public static int CST3 = 0x0040000;

  /**
   * Runs the deep search under scopeContainer and returns one PersistenceSearchResultImpl for each
   * distinct object id, in the order the procedure returns the rows. SQLException is rethrown
   * unchanged.
   */
  private final Vector search_deep_return_top_level(      
      BIStorageManagerID scopeContainer,
      Attributes matchAttrbs,
      BISearchControls searchControls)
          throws java.sql.SQLException, BIInvalidAttributesException, BINamingException
  {
    if (TRACE && m_errorHandler != null)
      trace(null, "Entered", "search_deep_return_top_level()");

    // A null returning-attributes array means every attribute is returned; a null or empty
    // matchAttrbs means no match filter.
    boolean returnAllAttributes = false;
    boolean ignorematchAttribs = false;

    Vector results = new Vector();

    try {

      String[] attrbs2Return = searchControls.getReturningAttributes();
      if (attrbs2Return == null) {
        returnAllAttributes = true;
      }
      if (matchAttrbs == null || matchAttrbs.size() == 0) {
        ignorematchAttribs = true;
      }

      IntHolder returnAttrbBitPattern = new IntHolder(0);
      IntHolder matchAttrbBitPattern = new IntHolder(0);
      generateAttrbs2ReturnBitPattern(returnAttrbBitPattern, attrbs2Return);
      generateMatchAttrbsBitPattern(matchAttrbBitPattern, matchAttrbs);

      // Cache key for the generated SQL. Example: a return pattern of UV|OTI (0x3) gives "11" and
      // a match pattern of V (0x4) gives "100", so the key is "11100".
      String hashKey = Integer.toBinaryString(returnAttrbBitPattern.i) + Integer.toBinaryString(matchAttrbBitPattern.i);

      OracleCallableStatement callableStatement = null;
      Vector matchArgsVector = null;
      IndexPositions matchAttrbsPositions = null;
      Query q = (Query)m_deepSearchGeneratedSqlCache.get(hashKey);
      if (q == null) {
        // On a miss, generateDeepSearchSQL must store the Query under the same hashKey, or q is
        // null on the next line. It also returns the match arguments, so getMatchArgsVector is
        // needed only on a hit.
        matchArgsVector = generateDeepSearchSQL(scopeContainer, returnAttrbBitPattern, matchAttrbBitPattern,
            returnAllAttributes,
            ignorematchAttribs,
            matchAttrbs, attrbs2Return);
        q = (Query)m_deepSearchGeneratedSqlCache.get(hashKey);
        matchAttrbsPositions = q.getMatchAttrbsPositions();
      } 
      else {
        matchAttrbsPositions = q.getMatchAttrbsPositions();
        matchArgsVector = getMatchArgsVector(matchAttrbs,matchAttrbsPositions);
      }

      // The patterns are read back from the cached Query rather than reused from the ones computed
      // above, so row unpacking follows the SQL that actually runs.
      IntHolder returnAttributesBitPattern = new IntHolder(0);
      IntHolder matchAttributesBitPattern = new IntHolder(0);

      callableStatement = q.getCallableStatement();
      callableStatement.clearParameters();
      returnAttributesBitPattern.i = q.getAttrb2ReturnBitPattern();
      matchAttributesBitPattern.i = q.getMatchAttrbBitPattern();
      LocalInserts localInserts = q.getLocalInsert();

      // Setting timeout limit for search.
      callableStatement.setQueryTimeout((int)searchControls.getTimeLimit() / 1000);

      long startTime = System.currentTimeMillis();
      // Parameters 1 and 2 are always the scope container id and the current user id.
      callableStatement.setBytes(1, scopeContainer.toByteArray());
      callableStatement.setBytes(2, m_thisUserId.toByteArray());

      // Each match value is bound twice, at argNo and at argNo + count. Example: with count 2 the
      // values go to 3 and 4, their copies to 5 and 6, and the result array to 2 + 2*2 + 1 = 7.
      int argNo = 3;

      // Positions are 1-based, while matchArgsVector is 0-based, hence elementAt(i-1). argNo
      // advances only when some field's position equals i.
      for (int i = 1; i <= matchAttrbsPositions.count; i++) {

        if (matchAttrbsPositions.UV == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.OTI == i) {
          callableStatement.setLong(argNo,((Long) matchArgsVector.elementAt(i-1)).longValue());
          callableStatement.setLong((argNo + matchAttrbsPositions.count),(((Long) matchArgsVector.elementAt(i-1)).longValue()));
          argNo++;
        }
        else if (matchAttrbsPositions.V == i) {
          // The version value is held as an Integer but bound with setLong.
          callableStatement.setLong(argNo,((Integer) matchArgsVector.elementAt(i-1)).intValue());
          callableStatement.setLong((argNo + matchAttrbsPositions.count),(((Integer) matchArgsVector.elementAt(i-1)).intValue()));
          argNo++;
        }
        else if (matchAttrbsPositions.TDC == i) {
          // Date match values must already be java.sql.Date, or the cast throws
          // ClassCastException.
          callableStatement.setDate(argNo,(java.sql.Date) matchArgsVector.elementAt(i-1));
          callableStatement.setDate((argNo + matchAttrbsPositions.count),(java.sql.Date) matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.TDM == i) {
          callableStatement.setDate(argNo,(java.sql.Date) matchArgsVector.elementAt(i-1));
          callableStatement.setDate((argNo + matchAttrbsPositions.count),(java.sql.Date) matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.OID == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.CB == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.LMB == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.ON == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.T == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.APP == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.DB == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.DESC == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.KEY == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.AST1 == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.CST1 == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.CST2 == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
        else if (matchAttrbsPositions.CST3 == i) {
          callableStatement.setString(argNo,(String)matchArgsVector.elementAt(i-1));
          callableStatement.setString((argNo + matchAttrbsPositions.count),(String)matchArgsVector.elementAt(i-1));
          argNo++;
        }
      }

      // Register output parameter
      callableStatement.registerOutParameter(2 + 2 * matchAttrbsPositions.count + 1,
          oracle.jdbc.OracleTypes.ARRAY,
      "BISM_OBJECTS_TABLE_T");


      if (TRACE && m_errorHandler != null)
        trace(null, "Executing sql", "search_deep_return_top_level()");
      // Executing the query...
      callableStatement.execute();

      long finishTime = System.currentTimeMillis();

      // Now Process the result array  ...
      Object[] objectStructArr = (Object[])(callableStatement.getARRAY(2 + 2 * matchAttrbsPositions.count + 1).getArray());
      Object[] attributes = null;

      // Ids of the objects already added to the results; a row whose
      // object id is found here is skipped.
      Hashtable matchedContainers = new Hashtable();

      // One shared non-null marker for the seen-ids table, because Hashtable rejects null values.
      Object placeHolderFlag = new Object();

      String truncStr = null;
      BasicAttributes returnAttrbs = null;

      // A count limit of 0 means no cap on the results.
      long maxLimit = searchControls.getCountLimit();
      boolean limitSpecified = false;
      if (maxLimit != 0)
        limitSpecified = true;

      if (TRACE && m_errorHandler != null)
        trace(null, "Packing results", "search_deep_return_top_level()");

      for (int indx = 0; indx < objectStructArr.length; indx++) {

        Object o = objectStructArr[indx];
        // Fixed attribute positions in each STRUCT: 0 user visible, 1 type, 2 version, 3 created,
        // 4 modified, 5 id, 8 created by, 9 modified by, 10 name, 11 title, 12 application, 13
        // database, 14 description, 15 keywords, 17 to 20 subtypes.
        attributes = ((STRUCT)o).getAttributes();

        long oti = 0L;
        String objectId = null;
        String objectName = null;
        byte objid[] = null;

        byte[] container_id;

        // The id bytes are read even when OID is not requested, because duplicate detection needs
        // them.
        container_id = (byte[]) attributes[5];
        String containerKey = toString(container_id);

        // Add the row unless its object id has been seen already
        boolean addToResults = true;


        // Found the object/container in the result cache
        if (matchedContainers.get(containerKey) != null) {
          addToResults = false;
        } 

        Boolean userVisible;

        if (addToResults == true) {

          returnAttrbs = new BasicAttributes();

          //===========================//
          // User_Visible              //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, UV)) {
            truncStr =  (String) attributes[0];
            // Only "Y", in any case, gives true; every other value gives false. A null value
            // throws NullPointerException.
            if (truncStr.equalsIgnoreCase("Y")){
              userVisible = new Boolean(true);
            }
            else {
              userVisible = new Boolean(false);
            }
            returnAttrbs.put(new BasicAttribute("user_visible",userVisible));
          }

          //===========================//
          // Object_type               //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, OTI)) {

            // NUMBER columns arrive as BigDecimal. oti stays 0 when OTI is not requested.
            oti = ((BigDecimal)attributes[1]).longValue();

            if (localInserts.m_objectTypeInsertedByCaller) {
              Long key = new Long(oti);
              String objClass = (String)m_classNamesCache.get(key);
              returnAttrbs.put(new BasicAttribute("object_type", objClass));
            }

            // Qualify the object_id if Object Type has been specified
            if (objectId != null) {
              if (localInserts.m_objectIdInsertedByCaller) {
                returnAttrbs.put(new BasicAttribute("object_id",(new StringBuffer(String.valueOf(oti))).append(":").append(objectId).toString()));
              }
            }
          }

          //===========================//
          // Version                   //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, V)) {
            returnAttrbs.put(new BasicAttribute("version",new Integer(((BigDecimal)attributes[2]). intValue())));
          }

          //===========================//
          // Time_date_created         //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, TDC)) {
            // The Timestamp is turned into a plain java.util.Date holding the same millisecond
            // value. A null column throws NullPointerException.
            java.util.Date date = (Timestamp)attributes[3];
            java.util.Date dateCreated = new java.util.Date(date.getTime());
            returnAttrbs.put(new BasicAttribute("time_date_created",dateCreated));
          }

          //===========================//
          // Time_date_modified        //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, TDM)) {
            java.util.Date date = (Timestamp)attributes[4];
            java.util.Date dateTimeModified = new java.util.Date(date.getTime());
            returnAttrbs.put(new BasicAttribute("time_date_modified",dateTimeModified));
          }

          //===========================//
          // Object_id                 //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, OID)) {
            byte objidArr[] = (byte []) attributes[5];
            objid = objidArr;
            truncStr = toString(objidArr);
            // Relies on the OTI block above having run first; without OTI requested, oti is 0 and
            // nothing is added here.
            if (oti != 0) {
              if (localInserts.m_objectIdInsertedByCaller) {
                returnAttrbs.put(new BasicAttribute("object_name",(new StringBuffer(String.valueOf(oti))).append(":").append(toString(objidArr)).toString()));
              }
            }
          }

          //===========================//
          // Created_by                //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, CB)) {
            byte[] id = (byte [])attributes[8];
            // Subject ids are looked up by their string form. An id missing from the cache yields
            // an attribute with a null value.
            String userName = (String) m_subjectIdToNameCache.get(toString(id));
            returnAttrbs.put(new BasicAttribute("created_by",userName));

          }
          //===========================//
          // Modified_by               //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, LMB)) {
            byte[] id = (byte [])attributes[9];
            String userName = (String) m_subjectIdToNameCache.get(toString(id));
            returnAttrbs.put(new BasicAttribute("modified_by",userName));
          }

          //===========================//
          // Object_name               //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, ON)) {
            // objectName stays null unless ON is requested, and that null is then passed to the
            // BIStorageManagerID and the search result.
            objectName = (String)attributes[10];
            if (objectName != null) {
              if (localInserts.m_objectNameInsertedByCaller) {
                returnAttrbs.put(new BasicAttribute("object_name",objectName));
              }
            }
          }

          //===========================//
          // Title                     //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, T)) {
            truncStr = (String)attributes[11];
            returnAttrbs.put(new BasicAttribute("title",truncStr));
          }

          //===========================//
          // Application               //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, APP)) {
            truncStr = (String) attributes[12];
            returnAttrbs.put(new BasicAttribute("application",truncStr));
          }
          //===========================//
          // Database                  //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, DB)) {
            truncStr = (String) attributes[13];
            returnAttrbs.put(new BasicAttribute("database",truncStr));
          }

          //===========================//
          // Description               //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, DESC)) {
            truncStr = (String) attributes[14];
            returnAttrbs.put(new BasicAttribute("description",truncStr));
          }

          //===========================//
          // Keywords                  //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, KEY)) {
            truncStr = (String) attributes[15];
            returnAttrbs.put(new BasicAttribute("keywords",truncStr));
          }

          //===========================//
          // Application_Subtype1      //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, AST1)) {
            // Position 16 is not read.
            truncStr = (String) attributes[17];
            returnAttrbs.put(new BasicAttribute("application_subtype1",truncStr));
          }

          //===========================//
          // Comp_Subtype1             //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, CST1)) {
            truncStr = (String) attributes[18];
            returnAttrbs.put(new BasicAttribute("comp_subtype1",truncStr));
          }

          //===========================//
          // Comp_Subtype2             //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, CST2)) {
            truncStr = (String) attributes[19];
            returnAttrbs.put(new BasicAttribute("comp_subtype2",truncStr));
          }

          //===========================//
          // Comp_Subtype3             //
          //===========================//
          if (isBitSet(returnAttributesBitPattern.i, CST3)) {
            truncStr = (String) attributes[20];
            returnAttrbs.put(new BasicAttribute("comp_subtype3",truncStr));
          }

          // objid is null unless OID was requested.
          BIStorageManagerID id = new BIStorageManagerID(objectName, objid);

          PersistenceSearchResultImpl sr = null;

          // A row without an object type is reported and not added.
          if (oti != 0) {

              String objClass = (String)m_classNamesCache.get(new Long(oti));
              // Type 100 is tagged with the StorageManager class name, and every other nonzero
              // type with StateAgent. The result name is "oti:" followed by id.toId().
              if (oti == 100)
                  sr = new PersistenceSearchResultImpl(objectName,
                                                       (class$oracle$dss$persistence$storagemanager$StorageManager!=null ? class$oracle$dss$persistence$storagemanager$StorageManager : 
                                                        (class$oracle$dss$persistence$storagemanager$StorageManager = class$("oracle.dss.persistence.storagemanager.StorageManager"))).getName() ,
                                                        (new StringBuffer(String.valueOf(oti))).append(":").append(id.toId()).toString(), 
                                                        returnAttrbs, 
                                                        objClass);
              else 
                  sr = new PersistenceSearchResultImpl(objectName,
                                                       (class$oracle$dss$persistence$state$StateAgent != null ? class$oracle$dss$persistence$state$StateAgent :
                                                        (class$oracle$dss$persistence$state$StateAgent = class$("oracle.dss.persistence.state.StateAgent"))).getName(),
                                                        (new StringBuffer(String.valueOf(oti))).append(":").append(id.toId()).toString(), 
                                                        returnAttrbs,
                                                        objClass);          
              results.addElement(sr);

              // Remember the added object so that later rows with the same id are skipped.
              matchedContainers.put(id.toId(),placeHolderFlag);
          }
          else {
              System.out.println("***PANIC : Type is 0, PersistenceSearchResultImpl may not have been inserted");
          }

          // Break if maximum limit has been reached
          if (limitSpecified) {
            // The limit is compared with the row position indx + 1, not with the number of
            // results, and it is checked only on rows that were added. Example: with a limit of 5,
            // adding the fifth row sets indx to the array length, so the loop ends and the
            // limit-exceeded flag is set.
            if (maxLimit == (indx+1)) {
              indx = objectStructArr.length;
              searchControls.setLimitExceeded(true);
            }
          }
        }
      } // End of for

      matchedContainers.clear();
      matchedContainers = null;

    }
    catch (java.sql.SQLException se) {
      // Rethrown as is. The finally block still writes the exit trace.
      throw se;
    }
    finally {
      if (TRACE && m_errorHandler != null)
        trace(null, "Exiting", "search_deep_return_top_level()");
    }
    return results;
  } // End of search_deep_return_top_level method
  
  /**
   * Class objects for StorageManager and StateAgent, looked up on first use at the type 100 check
   * and kept for later calls.
   */
  static Class class$oracle$dss$persistence$storagemanager$StorageManager;
  static Class class$oracle$dss$persistence$state$StateAgent;
}
