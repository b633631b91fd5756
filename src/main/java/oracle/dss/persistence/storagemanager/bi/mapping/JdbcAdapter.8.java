package oracle.dss.persistence.storagemanager.bi.mapping;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;
import oracle.dss.bicontext.BIInvalidAttributesException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.util.ErrorHandler;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleResultSetMetaData;
import oracle.jdbc.driver.OracleStatement;

public class JdbcAdapter implements Adapter
{
    private boolean  TRACE = false;
     
    private Connection m_conn;
    private BIStorageManagerID m_thisUserId;
    private Hashtable m_classNamesCache;
    private Hashtable m_subjectIdToNameCache;
    private ErrorHandler m_errorHandler;
    private Hashtable m_subTreeSearchGeneratedSqlCache = new Hashtable();
    private Hashtable m_oneLevelSearchGeneratedSqlCache = new Hashtable();

    /**
     * Flags that decide whether object_type, object_id and object_name are added to each result's
     * attributes. All start true, so those attributes are included unless the query builder clears
     * a flag.
     */
    class LocalInserts
    {
	public boolean m_objectTypeInsertedByCaller = true;
	public boolean m_objectIdInsertedByCaller = true;
	public boolean m_objectNameInsertedByCaller = true;
    }//class LocalInserts

    /**
     * Mutable int wrapper, so a helper can hand a computed bit pattern back through an argument.
     */
    class IntHolder
    {
	public int i;
	public IntHolder(int i)
	{
	    this.i = i;
	}
	public void setInt(int i)
	{
	    this.i = i;
	}
    }//class IntHolder


    /**
     * Builds the PL/SQL block for a subtree search and caches it as a Query under the caller's
     * return and match bit patterns. The statement is only prepared here, not run. The returned
     * vector holds the matching values gathered by generateMatchingAttrbsStmt, and is empty when
     * there are no matching attributes.
     */
    private final Vector buildSubTreeSQL(BIStorageManagerID searchee, 
					 IntHolder returnBitPattern, 
					 IntHolder matchAttrbsBitPattern,
					 boolean allReturningAttrbs, 
					 boolean noMatchingAttrbs, 
					 Attributes   matchingAttrbs, 
					 BISearchControls ctrls) 
                                         throws SQLException,
					 BIInvalidAttributesException,
					 BINamingException
    { 

	
	if (TRACE && m_errorHandler != null)
	    trace(null,"Entered","buildSubTreeSQL()");

	String[] returningAttributes = ctrls.getReturningAttributes();
	OracleCallableStatement objCS;
	String matchingAttrbsStmt = "";
	String  sqlStmt = null,  fromStmt, query;
	LocalInserts inserts = new LocalInserts();
	IntHolder nwReturnBitPattern = new IntHolder(0);
	Vector retVec = new Vector();
	IntHolder count_obaa = new IntHolder(0);
	IndexPositions newIndexPositions = new IndexPositions();
	IndexPositions matchAttrbs2Index = new IndexPositions();

	query = buildQueryStmt2(searchee, 
				matchingAttrbs,
				returningAttributes, 
				allReturningAttrbs,
				noMatchingAttrbs,
				inserts,
				nwReturnBitPattern,
				newIndexPositions);

	// folder_id is always added after the requested columns, because the PL/SQL loop reads fid_var
	// for the access check even when the caller did not ask for folder_id.
	query = query + ", folder_id bulk collect  ";

	fromStmt = " from bism_objects  ";
	  
	query =  query + fromStmt;
	    
	// add generate matching attributes stmt
	if ( !noMatchingAttrbs )
	  matchingAttrbsStmt =  generateMatchingAttrbsStmt(matchingAttrbs,retVec,matchAttrbs2Index);
 

	// Rows are kept only when their folder is in the tree of type 100 objects under topfolderid.
	// The order by folder_id is required: the loop below reuses the last access result while the
	// folder id repeats, so unsorted rows would trigger repeated access checks.
	if ( !noMatchingAttrbs )
	  query     =  query + matchingAttrbsStmt + " and " + "folder_id in (select object_id from bism_objects where object_type_id = 100 start with object_id = topfolderid connect by folder_id = prior object_id ) order by folder_id; ";
	else
	  query     =  query + " where user_visible = 'Y' and " + "folder_id in (select object_id from bism_objects where object_type_id = 100 start with object_id = topfolderid connect by folder_id = prior object_id ) order by folder_id; ";

	// Row constructor text for one matching_objects element, built from the return bit pattern. It
	// must name only the collections the query fills.
	String tmpvar = createPlsqlBismObjTypePopulateStmt(nwReturnBitPattern.i,true);
         // Bind order is fixed: 1 is topfolderid, 2 is the caller's id (myid), 3 is the OUT
         // collection. Any ? added inside query shifts the OUT parameter's index. For each
         // permitted row, objfullname is the path from just below topfolderid down to the object,
         // joined with '/'. It starts as ' ' so the length test always counts at least one
         // character. Once the next name would pass 2000 characters, '...' is appended and the
         // walk stops. When the query finds no data, null is returned instead of an empty
         // collection.
         sqlStmt=  "declare " + "\n" +
                   "type uv_var_t is table of BISM_OBJECTS.USER_VISIBLE%type; " + "\n" +
                   "type otypeid_var_t  is table of BISM_OBJECTS.OBJECT_TYPE_ID%type; " + "\n" +
                   "type ver_var_t is table of  BISM_OBJECTS.VERSION%type; " + "\n" +
                   "type tdc_var_t is table of  BISM_OBJECTS.TIME_DATE_CREATED%type; " + "\n" +
                   "type tdm_var_t  is table of BISM_OBJECTS.TIME_DATE_MODIFIED%type; " + "\n" +
                   "type oid_var_t  is table of BISM_OBJECTS.OBJECT_ID%type; " + "\n" +
                   "type fid_var_t  is table of BISM_OBJECTS.FOLDER_ID%type; " + "\n" +
                   "type cb_var_t  is table of BISM_OBJECTS.CREATED_BY%type; " + "\n" +
                   "type lmb_var_t  is table of BISM_OBJECTS.LAST_MODIFIED_BY%type; " + "\n" +
                   "type oname_var_t  is table of BISM_OBJECTS.OBJECT_NAME%type; " + "\n" +
                   "type t_var_t  is table of BISM_OBJECTS.TITLE%type; " + "\n" +
                   "type a_var_t  is table of BISM_OBJECTS.APPLICATION%type; " + "\n" +
                   "type db_var_t is table of BISM_OBJECTS.DATABASE%type; " + "\n" +
                   "type desc_var_t  is table of BISM_OBJECTS.DESCRIPTION%type; " + "\n" +
                   "type k_var_t  is table of BISM_OBJECTS.KEYWORDS%type; " + "\n" +
                   "type appstype_var_t  is table of BISM_OBJECTS.APPLICATION_SUBTYPE1%type; " + "\n" +
                   "type ct1_var_t  is table of BISM_OBJECTS.COMP_SUBTYPE1%type; " + "\n" +
                   "type ct2_var_t  is table of BISM_OBJECTS.COMP_SUBTYPE2%type; " + "\n" +
                   "type ct3_var_t  is table of BISM_OBJECTS.COMP_SUBTYPE3%type; " + "\n" +
                   "uv_var uv_var_t := uv_var_t(); " + "\n" +
                   "otypeid_var otypeid_var_t := otypeid_var_t(); " + "\n" +
                   "ver_var ver_var_t := ver_var_t(); " + "\n" +
                   "tdc_var tdc_var_t := tdc_var_t(); " + "\n" +
                   "tdm_var tdm_var_t := tdm_var_t(); " + "\n" +
                   "oid_var oid_var_t := oid_var_t(); " + "\n" +
                   "fid_var fid_var_t := fid_var_t(); " + "\n" +
                   "cb_var cb_var_t := cb_var_t(); " + "\n" +
                   "lmb_var  lmb_var_t := lmb_var_t(); " + "\n" +
                   "oname_var oname_var_t := oname_var_t(); " + "\n" +
                   "t_var  t_var_t := t_var_t(); " + "\n" +
                   "a_var a_var_t := a_var_t(); " + "\n" +
                   "db_var db_var_t := db_var_t(); " + "\n" +
                   "desc_var  desc_var_t := desc_var_t(); " + "\n" +
                   "k_var k_var_t := k_var_t(); " + "\n" +
                   "appstype_var appstype_var_t := appstype_var_t(); " + "\n" +
                   "ct1_var ct1_var_t := ct1_var_t(); " + "\n" +
                   "ct2_var ct2_var_t :=ct2_var_t(); " + "\n" +
                   "ct3_var ct3_var_t := ct3_var_t(); " + "\n" +
		   "ret varchar2(1) := 'n'; " + "\n" +
		   "checkedfolderid raw(16) := '0'; " + "\n" +
		   "checkedfolderresult varchar2(1):='n'; " + "\n" +
		   "topfolderid BISM_OBJECTS.OBJECT_ID%type; " + "\n" +
                   "myid raw(16); " + "\n" +
		   "is_sub_tree_search varchar2(1); " + "\n" +
                   "matching_objects bism_objects_table_t := bism_objects_table_t(); " + "\n" +
		   "isfirst boolean ; " + "\n" +
                   "objfullname varchar2(2000); " + "\n" +
		   "begin " + "\n" +
                   "topfolderid := ? ; " + "\n" +
                   "myid := ?; " + "\n" +
		   "begin " + query + "\n" +
		   "if fid_var.count >  0 then " + "\n" +
                   "for i in fid_var.first..fid_var.last loop " + "\n" +
		   "ret := 'n'; " + "\n" +
		   "if checkedfolderid <> fid_var(i) then " + "\n" +
		   "ret := bism_core.check_access_super_tree(fid_var(i),topfolderid,myid); " + "\n" +
		   "checkedfolderid := fid_var(i); " + "\n" +
		   "checkedfolderresult := ret; " + "\n" +
		   "else " + "\n" +
		   "ret := checkedfolderresult; " + "\n" +
		   "end if; " + "\n" +
		   "if ret = 'y' then  " + "\n" +
		   "objfullname := ' '; " + "\n" +
		   "isfirst := true; " + "\n" +
		   "for j in (select object_name from bism_objects start with object_id = oid_var(i) connect by prior folder_id = object_id and object_id != topfolderid order by level desc) loop " + "\n" +
		   "if length(j.object_name) + length(objfullname) <= 2000 then " + "\n" +
		   "if isfirst = true then " + "\n" +
		   "objfullname := j.object_name ; " + "\n" +
		   "isfirst := false; " + "\n" +
		   "else " + "\n" +
		   "objfullname := objfullname||'/'||j.object_name ; " + "\n" +
		   "end if; " + "\n" +
		   "else " + "\n" +
		   "objfullname := objfullname||'...'; " + "\n" +
		   "goto exit_loop; " + "\n" +
		   "end if; " + "\n" +
		   "end loop; " + "\n" +
		   "<<exit_loop>> " + "\n" +
		   "matching_objects.extend(); " + "\n" +
                   "matching_objects(matching_objects.COUNT) := " + tmpvar + "\n" +
                   "end if; " +
                   "end loop; " +
		   "end if; " +
		   "exception " + "\n" +
		   "when no_data_found then "  + "\n" +
		   "matching_objects := null; " + "\n" +
		   "end; " + "\n" +
                   " ? := matching_objects; " + "\n" +
                   "end;";

	  // The timeout is reset to 0 (no limit) first, so a cached statement never keeps an earlier
	  // caller's limit.
	  objCS = (OracleCallableStatement)m_conn.prepareCall(sqlStmt);
	  ((OracleStatement)objCS).setQueryTimeout(0);

	  // Query timeout (in seconds): milli->OracleStmt.setQueryTimeout() -> 1000
          int tlim = ctrls.getTimeLimit();
	  // The time limit is in milliseconds and the JDBC timeout is in whole seconds. For example,
	  // 2500 ms becomes 2 s, and anything under 1000 ms becomes 0, which means no limit.
	  if (tlim !=0)
	      ((OracleStatement)objCS).setQueryTimeout(tlim/1000);


	  Query q = new Query(objCS,nwReturnBitPattern.i, count_obaa.i,null,matchAttrbs2Index, inserts);

	  // The key is the binary text of both patterns concatenated. For example, return pattern 5
	  // and match pattern 2 give "101" + "10" = "10110".
	  String keys = Integer.toBinaryString(returnBitPattern.i) + 
	                Integer.toBinaryString(matchAttrbsBitPattern.i);

	  m_subTreeSearchGeneratedSqlCache.put(keys,q);

          if (TRACE && m_errorHandler != null)
	    trace(null,"Exiting","buildSubTreeSQL()");

	  return retVec;
    }//buildSubTreeSQL function


    /* Searches the objects directly below the given folder.
	      Returns
              SearchResult Vector
	      Throws 
	      SQL Exception/Cursor related
              Persistance Base exception
    */
    private final Vector search_one_level(BIStorageManagerID currentID, 
					  Attributes matching_attrbs, 
					  BISearchControls ctrls) 
                                          throws BIInvalidAttributesException, 
					  BINamingException,
					  SQLException { 

          
      if (TRACE && m_errorHandler != null)
	  trace(null,"Entered","search_one_level()");

      Vector returnVec = new Vector();
      ResultSet searchVector = null; 
      long countLimit;
      BIStorageManagerID currID;
      int columnCount = 0, retValCnt = 0;
      int hasLimit;
      BasicAttributes basicAttrbs;
      PersistenceSearchResultImpl searchResultImpl = null;
      long val;
      long typeInternal = 0;
      byte[] hexValueId = null;
      String name = null;
      String strValueId = null; 
      String strValue = null;
      String columnName;
      String className;
      boolean allReturningAttrbs = false;
      boolean noMatchingAttrbs = false;
      String[] returning_attrbs = ctrls.getReturningAttributes();
      PreparedStatement objPS = null;

      if ( returning_attrbs == null) // All return attributes 
	  allReturningAttrbs =  true;

      // no matching attributes from user
      if ( matching_attrbs == null || matching_attrbs.size() == 0) 
          noMatchingAttrbs =  true;

      IntHolder nwReturnBitPattern = new IntHolder(0);
      IntHolder nwMatchAttrbsBitPattern = new IntHolder(0);
      generateAttrbs2ReturnBitPattern(nwReturnBitPattern,returning_attrbs);     
      generateMatchAttrbsBitPattern(nwMatchAttrbsBitPattern,matching_attrbs);
      // Same key scheme as the subtree cache, but kept in a separate table, so one-level and
      // subtree statements never collide.
      String keys = Integer.toBinaryString(nwReturnBitPattern.i) +  Integer.toBinaryString(nwMatchAttrbsBitPattern.i);

      Query q = null;

      // Build the sql query
      LocalInserts inserts = new LocalInserts();
      IndexPositions newIndexPositions = new IndexPositions();
      Vector matchingVec = null;

      // Cache miss: the statement is built and the matching values are collected in the same pass.
      if ( ! m_oneLevelSearchGeneratedSqlCache.containsKey(keys) )
      {
	  matchingVec = new Vector(); // matching values 
	  objPS =  buildQueryStmt(currentID,matching_attrbs,returning_attrbs,
				  allReturningAttrbs,noMatchingAttrbs,
				  inserts,newIndexPositions,matchingVec);
	  q = new Query((PreparedStatement)objPS,-1,-1,null,newIndexPositions, inserts);
	  m_oneLevelSearchGeneratedSqlCache.put(keys,q);
	}// key not found
      else // here means that a similar search has been generated 
           // but the values should be re-checked.
      {
	  // Cache hit: the statement text is reused, but the values can differ per call. They are read
	  // again from matching_attrbs in the order recorded in the cached positions, and the cached
	  // insert flags are reused.
	  newIndexPositions = (IndexPositions) ((Query)m_oneLevelSearchGeneratedSqlCache.get(keys)).getMatchAttrbsPositions();
	  matchingVec = getMatchArgsVector(matching_attrbs,newIndexPositions);
	  inserts = ((Query)m_oneLevelSearchGeneratedSqlCache.get(keys)).getLocalInsert();
	}

      // Run the query and get back resultset
      objPS = (PreparedStatement)((Query)m_oneLevelSearchGeneratedSqlCache.get(keys)).getPreparedStatement();
	  
      if ( objPS != null )
          objPS.clearParameters();

      IndexPositions mvi = newIndexPositions;

      // Parameters 1 and 2 both take the folder being searched, and 3 takes this user's id.
      // Matching values always start at parameter 4.
      objPS.setBytes(1,currentID.toByteArray());
      objPS.setBytes(2,currentID.toByteArray());
      objPS.setBytes(3,m_thisUserId.toByteArray());

      // Each position field in mvi is the 1-based slot of that attribute in matchingVec. Values
      // are bound in vector order, so the vector and the positions must come from the same
      // attribute set.
      for ( int i = 0, dt = 4; i < mvi.count; i++) 
      {
	  if ( mvi.UV == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  }
	  else if ( mvi.OTI == i+1) {
	      objPS.setLong(dt++,((Long)matchingVec.elementAt(i)).longValue());
	  }
	  else if ( mvi.V == i+1) {
	      // The version is held as an Integer but bound as a long.
	      objPS.setLong(dt++,((Integer)matchingVec.elementAt(i)).intValue());
	  }
	  else if ( mvi.TDC == i+1) {
	      objPS.setDate(dt++,(java.sql.Date)matchingVec.elementAt(i));
	  }
	  else if ( mvi.TDM == i+1) {
	      objPS.setDate(dt++,(java.sql.Date)matchingVec.elementAt(i));
	  }
	  else if ( mvi.OID == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  }
	  else if ( mvi.FID == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  }
    	  else if( mvi.CB == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
          } 	    
          else if( mvi.LMB == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.ON == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 	  
	  else if( mvi.T == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.APP == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.DB == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.DESC == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.KEY == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.AST1 == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.CST1 == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.CST2 == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 
	  else if( mvi.CST3 == i+1) {
	      objPS.setString(dt++,(String)matchingVec.elementAt(i));
	  } 

      } 
   
      OracleResultSetMetaData rsMetaData = null;

      // Unlike the subtree path, the division is applied with no zero check. A 0 limit gives 0,
      // which means no timeout.
      if ( objPS != null ) 
      {
	  // Query timeout (in seconds): milli->OracleStmt.setQueryTimeout() -> 1000
          objPS.setQueryTimeout(ctrls.getTimeLimit()/1000);          
	  searchVector  = objPS.executeQuery();
	  rsMetaData = (OracleResultSetMetaData)searchVector.getMetaData();
          columnCount = rsMetaData.getColumnCount();
      }

      hasLimit = 0 ;
      countLimit = ctrls.getCountLimit();
      
      // A count limit of 0 means unlimited. Any other value stops the row loop once that many rows
      // are read.
      if (countLimit == 0)
          hasLimit = 0;
      else  // consider only count limit
	 hasLimit = 1;
	  
      int stopProcessingRows = 0;
      int rowCount =0;

      // process the resultset
      while(stopProcessingRows == 0 && (searchVector!= null) &&  searchVector.next() )
	  {
	  // don't  stop until asked to break
	      stopProcessingRows = 0; 
	      // Per-row state is cleared because columns can come in any order. typeInternal == 0
	      // means object_type_id has not been read yet for this row.
	      val = 0;  
	      typeInternal = 0;
	      name = null;
	      hexValueId = null;
	      
	      strValueId = null;
	      
	      basicAttrbs = new BasicAttributes();    

	      for(retValCnt = 0;retValCnt < columnCount ; retValCnt++) 
	      {
		  if(rsMetaData.getColumnType(retValCnt+1) == Types.VARCHAR)
		  {
		      columnName = rsMetaData.getColumnName(retValCnt+1);
		      strValue = (String)searchVector.getString(retValCnt+1);
		      
		      // object_name is compared ignoring case. The other VARCHAR columns must match the
		      // upper-case names the driver reports.
		      if(  (columnName.equalsIgnoreCase("object_name")) )                
		      {
                          name = strValue;
			  if ( name != null && inserts.m_objectNameInsertedByCaller)
			    basicAttrbs.put(new BasicAttribute("object_name",name));
		      } 
		      // is user visible flag
		      else 
		      if ( columnName.equals("USER_VISIBLE") )
		      {
			  basicAttrbs.put(new BasicAttribute("user_visible",strValue.equalsIgnoreCase("Y") ? new Boolean(true) : new Boolean(false)));
		      }		      
		      else
		      if ( columnName.equals("TITLE") )
		      {
			  basicAttrbs.put(new BasicAttribute("title",strValue));
		      }		      
		      else
		      if ( columnName.equals("APPLICATION") )
		      {
			  basicAttrbs.put(new BasicAttribute("application",strValue));
		      }		      
		      else
		      if ( columnName.equals("DATABASE") )
		      {
			  basicAttrbs.put(new BasicAttribute("database",strValue));
		      }		      
		      else
		      if ( columnName.equals("DESCRIPTION") )
		      {
			  basicAttrbs.put(new BasicAttribute("description",strValue));
		      }		      
		      else
		      if ( columnName.equals("KEYWORDS") )
		      {
			  basicAttrbs.put(new BasicAttribute("keywords",strValue));
		      }		      
		      else
		      if ( columnName.equals("APPLICATION_SUBTYPE1") )
		      {
			  basicAttrbs.put(new BasicAttribute("application_subtype1",strValue));
		      }		      
		      else
		      if ( columnName.equals("COMP_SUBTYPE1") )
		      {
			  basicAttrbs.put(new BasicAttribute("comp_subtype1",strValue));
		      }		      
		      else
		      if ( columnName.equals("COMP_SUBTYPE2") )
		      {
			  basicAttrbs.put(new BasicAttribute("comp_subtype2",strValue));
		      }		      
		      else
		      if ( columnName.equals("COMP_SUBTYPE3") )
		      {
			  basicAttrbs.put(new BasicAttribute("comp_subtype3",strValue));
		      }		      
		  }
		  else
		  if(rsMetaData.getColumnType(retValCnt+1) == Types.VARBINARY)//binary
		  {
        	      columnName = rsMetaData.getColumnName(retValCnt+1);		      
		      hexValueId = (byte[])searchVector.getBytes(retValCnt+1);
		      
		      if(  (columnName.equalsIgnoreCase("object_id")) )                
		      {
			  strValueId = toString(hexValueId);
			  
			  // The combined "type:id" value is stored by whichever column comes second. Here
			  // object_type_id was already read; line 534 covers the reverse order. For example,
			  // type 100 and id text "AB12" give "100:AB12".
			  if ( typeInternal != 0 && inserts.m_objectIdInsertedByCaller )
			       basicAttrbs.put(new BasicAttribute("object_id",new StringBuffer().append(typeInternal).append(":").append(toString(hexValueId)).toString())); 
			      
			} 
			else {			   
			    Object key = toString(hexValueId);
			    // Subject ids are mapped to names through m_subjectIdToNameCache. An id missing
			    // from the cache yields an attribute with a null value. Every binary column other
			    // than object_id and LAST_MODIFIED_BY is reported as created_by.
			    String lname = (String)m_subjectIdToNameCache.get(key);
			    if ( columnName.equalsIgnoreCase("LAST_MODIFIED_BY") )
				basicAttrbs.put(new BasicAttribute("modified_by",lname));
			    else
				basicAttrbs.put(new BasicAttribute("created_by",lname));
			}
		  }
		  else
		  if(rsMetaData.getColumnType(retValCnt+1) == Types.TIMESTAMP) 
	          {
	              columnName = rsMetaData.getColumnName(retValCnt+1);	    
		      if ( columnName.equalsIgnoreCase("TIME_DATE_CREATED") )
		      {
			  basicAttrbs.put(new BasicAttribute("time_date_created",new Date(searchVector.getTimestamp(retValCnt+1).getTime())));
		      }
		      else
		      if ( columnName.equalsIgnoreCase("TIME_DATE_MODIFIED") )
		      {
			  basicAttrbs.put(new BasicAttribute("time_date_modified",new Date(searchVector.getTimestamp(retValCnt+1).getTime())));
		      }
		  } 
		  //Number
		  else
		  if (rsMetaData.getColumnType(retValCnt+1) == Types.NUMERIC) {

	              columnName = rsMetaData.getColumnName(retValCnt+1);
		      // object_type_id also decides the object_type name through m_classNamesCache. The
		      // name is null when the type is not cached.
		      if ( columnName.equalsIgnoreCase("object_type_id") ) {

			  // add the object type
			  typeInternal = searchVector.getLong(retValCnt+1);

			  if ( inserts.m_objectTypeInsertedByCaller ) {
			      Object obj = m_classNamesCache.get(new Long(typeInternal));
			      basicAttrbs.put(new BasicAttribute("object_type",(String)obj));
			  }
			  if ( strValueId != null )
			      if ( inserts.m_objectIdInsertedByCaller )
				basicAttrbs.put(new BasicAttribute("object_id",new StringBuffer().append(typeInternal).append(":").append(strValueId).toString()));
		      } else {
			  // Any NUMERIC column other than object_type_id is taken as the version and narrowed
			  // to int.
			  val = searchVector.getLong(retValCnt+1);
			  basicAttrbs.put(new BasicAttribute("version",new Integer((int)val)));
		      }// else part the 2nd check
		  } // this is a no match
		  else {
	              columnName = rsMetaData.getColumnName(retValCnt+1);
	              System.out.println("***PANIC : Search operation is ignoring attribute = "+columnName + " Data Type = " + rsMetaData.getColumnType(retValCnt+1));
		  }

	      }// key loop
	      
	      // Add to the return vector
	      currID = new BIStorageManagerID(name,hexValueId);
	      searchResultImpl = null;

	      // Rows without an object type, for example when object_type_id was not a returned
	      // column, are logged and left out of the result.
	      if (typeInternal != 0 ) 
		{
		  className = (String)m_classNamesCache.get(new Long(typeInternal));
		  // Type 100, the same type the subtree query treats as a folder, is reported with
		  // StorageManager's class name. Every other type is reported with StateAgent's.
		  if ( typeInternal == 100 ) 
		    searchResultImpl = new PersistenceSearchResultImpl(name,StorageManager.class.getName() ,new StringBuffer().append(typeInternal).append(":").append(currID.toId()).toString(),basicAttrbs,className);
		  else
		    searchResultImpl = new PersistenceSearchResultImpl(name,StateAgent.class.getName(),new StringBuffer().append(typeInternal).append(":").append(currID.toId()).toString(),basicAttrbs,className);
		  returnVec.addElement(searchResultImpl);
		}// inner if object type != 0
	      else //outermost if objtype is 0 
	      {
		  System.out.println("***PANIC : Type is 0, PersistenceSearchResultImpl may not have been inserted");
	      }
	      
	      // With limit N, processing stops right after the Nth row and limitExceeded is set then,
	      // whether or not more rows remain.
	      if ( hasLimit == 1 && countLimit == rowCount + 1 ) 
	      {
		  stopProcessingRows = 1;// break the loop
		  ctrls.setLimitExceeded(true);
	      }

	      rowCount++;

	  }//outer while loop 
 	  if ( searchVector != null)
	      searchVector.close();
	  
      if (TRACE && m_errorHandler != null)
	  trace(null,"Exiting","search_one_level()");   
      
      return returnVec;
      
      }//search_one_level function
    
    public final Vector search(Name searchee, Object subtree_search, Object[] searchObject, SearchControls searchControls) throws NamingException 
    { 


	return null;
    }
    
    public final CompoundName composeName(Name name,Name prefix)
    {
      return null;
    }

}// Class
