/*
 * Holds the SQL and PL/SQL text for listing, reading, saving, rebinding, modifying, moving,
 * copying and deleting entries in the bism_objects and bism_aggregates tables, and returns each
 * string through a getter. Nothing is executed here. A caller prepares a string on its own
 * connection and binds values in the order of its ? placeholders, so moving a placeholder means
 * changing every caller that binds it. Most statements do their row work only when a
 * bism_access_control or bism_core check function returns 'y'. The fields are package-private and
 * not final, so classes in this package can read or replace them directly.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

/**

* Encapsulates the prepared SQL statements for the bi mapping.
*
*/

public class SQLBuilder {
	// **************************************************************************************
	// From ObjectBase
	// **************************************************************************************
	String m_listSQL = "select object_name,object_type_id from bism_objects where " +
		"folder_id = ? and user_visible = 'Y' and 'y' = bism_access_control.check_list_access(?,?) ";
	
	/**
	 * Uses the same visible-objects-in-folder filter as the list query, but also returns
	 * object_id. Bind the folder id first, then the two check_list_access arguments.
	 */
	String m_listBindingsSQL = "select object_name,object_type_id,object_id from "+
		"bism_objects where folder_id = ? and user_visible = 'Y' and "+ 
		"'y' = bism_access_control.check_list_access(?,?) ";

	// Returns the attributes of a visible object, looked up by folder and name,
	// if the access check passes.
	String m_getAttrSQL = "select " +
		"USER_VISIBLE," + 
		"OBJECT_TYPE_ID," +
		"VERSION," + 
		"TIME_DATE_CREATED," +
		"TIME_DATE_MODIFIED," + 
		"OBJECT_ID, " +
		"CONTAINER_ID," + 
		"FOLDER_ID," +
		"CREATED_BY," + 
		"LAST_MODIFIED_BY," + 
		"OBJECT_NAME," +
		"TITLE," + 
		"APPLICATION," + 
		"DATABASE, " +
		"DESCRIPTION," + 
		"KEYWORDS," +
		"APPLICATION_SUBTYPE1," + 
		"COMP_SUBTYPE1," +
		"COMP_SUBTYPE2," + 
		"COMP_SUBTYPE3 " +
		" from bism_objects where 'y' = bism_core.check_get_attrs_access(?,?,?) and user_visible = 'Y' and "+
		"folder_id = ? and object_name = ? ";
				
	// ***************************************************************************************** 
	// TreeBrowser Methods
	// This is SQL to rebind a top level object. Its bind variables are the two
	// arguments of the insert access check, the new column values, and finally
	// the object_id of the object to update.
	// ***************************************************************************************** 
	String m_rebindTopLevelObjSQL = "declare ret varchar2(1); " +
	"begin ret := bism_access_control.check_ins_access(?,?); " +
	"if ret = 'y' then "+
	"update bism_objects set USER_VISIBLE = ? , OBJECT_TYPE_ID = "+ 
	"? , VERSION = ? , TIME_DATE_CREATED = ? , TIME_DATE_MODIFIED = "+ 
	"? , OBJECT_ID = ? , CONTAINER_ID = ? , FOLDER_ID = ? , CREATED_BY"+ 
	" = ? , LAST_MODIFIED_BY = ? , OBJECT_NAME = ? , TITLE = ? , "+ 
	"APPLICATION = ? , DATABASE = ? , DESCRIPTION = ? , KEYWORDS = ? , "+ 
	"XML = ? , APPLICATION_SUBTYPE1 = ? , COMP_SUBTYPE1 = ? , COMP_SUBTYPE2"+
	" = ? , COMP_SUBTYPE3 = ? where user_visible = 'Y' and object_id = ? ; end if; end; ";

	// ****************************************************************************************
	// From BaseFolder
	// ***************************************************************************************
	String m_folderSaveSQL = "declare sub_id bism_subjects.subject_id%type; "+
	"oid bism_objects.OBJECT_ID%TYPE; oname bism_objects.OBJECT_NAME%TYPE;"+
	"fid bism_objects.FOLDER_ID%TYPE; " +
	"ret varchar2(1):='n'; " +
	"begin ret := bism_access_control.check_ins_access(?,?); if ret = 'y' then "+
	"insert into BISM_OBJECTS values ('Y',0100,?,sysdate,sysdate,bism_utils.get_guid,null,"+
	"?,?,?,?,?,?,?,?,?,null,?,?,?,?) returning object_id,object_name,folder_id into oid,"+
	"oname,fid; ? := oid; ? := oname; ? := fid; else raise_application_error(-20104,'Unexpected return value'); end if;end;";
	
	/**
	 * Positional insert of a whole bism_objects row, so its 21 value placeholders must follow the
	 * table's column order; with the two access-check arguments first that makes 23 binds. When
	 * the check does not return 'y', the block raises an application error instead of inserting.
	 */
	String m_objectSaveSQL = "declare ret varchar2(1); "+
	"begin begin ret := bism_access_control.check_ins_access(?,?); end; if ret = 'y' then insert into BISM_OBJECTS "+
	"values (?,?,?,?,?,? ,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); "+
	"else raise_application_error(-20104,'Unexpected return value'); end if; end; ";
	
	/**
	 * Returns the bound object and everything below it, with no access check. The CONNECT BY walk
	 * starts at aggregate rows whose containee_id is the bound id and follows container_id = prior
	 * containee_id. Example with (container, containee) rows (P,A), (A,B), (B,C): binding A starts
	 * at (P,A), then reaches (A,B) and (B,C), giving A, B and C. DISTINCT keeps an object reached
	 * by two paths to one row.
	 */
	String m_objectLookupSQL = "select " + 
		"USER_VISIBLE, OBJECT_TYPE_ID, VERSION, TIME_DATE_CREATED,"+
		"TIME_DATE_MODIFIED, OBJECT_ID, CONTAINER_ID, FOLDER_ID, CREATED_BY,"+
		"LAST_MODIFIED_BY, OBJECT_NAME, TITLE, APPLICATION, DATABASE, DESCRIPTION,"+
		"KEYWORDS, XML, APPLICATION_SUBTYPE1, COMP_SUBTYPE1, COMP_SUBTYPE2,"+
		"COMP_SUBTYPE3 from bism_objects where object_id "+ "in ("+ " select distinct containee_id "+
		"from bism_aggregates start with containee_id = ? "+"connect by "+"container_id = prior containee_id "+
		")"; 

	// The bind variables are:
	// 1) Obj id varchar2
	// 2) Obj id varchar2
	// 3) User id varchar2
	String m_getObjectSQL = "select " + 
		"T1.USER_VISIBLE, T1.OBJECT_TYPE_ID, T1.VERSION, T1.TIME_DATE_CREATED,"+
		"T1.TIME_DATE_MODIFIED, T1.OBJECT_ID, T1.CONTAINER_ID, T1.FOLDER_ID, T1.CREATED_BY,"+
		"T1.LAST_MODIFIED_BY, T1.OBJECT_NAME, T1.TITLE, T1.APPLICATION, T1.DATABASE, T1.DESCRIPTION,"+
		"T1.KEYWORDS, T1.XML, T1.APPLICATION_SUBTYPE1, T1.COMP_SUBTYPE1, T1.COMP_SUBTYPE2,"+
		"T1.COMP_SUBTYPE3," + 
		" T2.container_id,T2.containee_id,T2.AGGREGATE_INFO, " + 
		"decode(T1.USER_VISIBLE,\'Y\',bism_core.get_object_full_name(object_id),\'\') FULLNAME " +
		"from bism_objects T1, bism_aggregates T2 " +
		"where " +  
		"1 = (select \'1\' " +
		"from bism_objects where object_id = ? and user_visible = 'Y')" +
		" and object_id "+
		"in ( select  distinct containee_id from bism_aggregates "+"start with containee_id = ? "+
		"connect by container_id = prior containee_id )"+
		" and T1.object_id = T2.containee_id " +  
		"and 'y' = bism_core.check_lookup_access(T1.object_id,T1.folder_id,T1.object_type_id,T1.user_visible,?)";

	// The bind variables are:
	// 1) Obj id varchar2 
	// 2) Obj id varchar2
	// 3) User id varchar2
	String m_getObjectSQL2 = "select " + 
		"USER_VISIBLE, OBJECT_TYPE_ID, VERSION, TIME_DATE_CREATED,"+
		"TIME_DATE_MODIFIED, OBJECT_ID, CONTAINER_ID, FOLDER_ID, CREATED_BY,"+
		"LAST_MODIFIED_BY, OBJECT_NAME, TITLE, APPLICATION, DATABASE, DESCRIPTION,"+
		"KEYWORDS, XML, APPLICATION_SUBTYPE1, COMP_SUBTYPE1, COMP_SUBTYPE2," + "COMP_SUBTYPE3, " +
		"decode(USER_VISIBLE,\'Y\',bism_core.get_object_full_name(object_id),'\')" + " FULLNAME" +
		" from bism_objects" + 
		" where object_id = ? " +  
		"and 'y'=bism_core.check_lookup_access(?,null,'100','y',?)"; 

	/**
	 * Takes five binds in this order: the object id, the first check_read_access argument, the
	 * object id again for the subquery that supplies its folder_id, then the last two check
	 * arguments. No row means the object is missing or the read check did not pass.
	 */
	String m_objectExistsSQL = 
		"select object_id from bism_objects where object_id = ? and 'y' = bism_access_control.check_read_access(?,(select folder_id from bism_objects where object_id = ?),?,?)";
	
	/**
	 * Positional insert, so the three values must follow the column order of bism_aggregates.
	 */
	String m_saveAggregateSQL = "insert into bism_aggregates values (?,?,?)";
	
	// the bind variables are:
	// 1. Obj id varchar 2
	// 2. Obj id varchar 2
	// 3. Obj id varchar 2
	// 4. user id varchar 2
	String m_fetchObjectsSQL1 =  
		"SELECT " + 
		"T1.USER_VISIBLE, T1.OBJECT_TYPE_ID, T1.VERSION, T1.TIME_DATE_CREATED,"+
		"T1.TIME_DATE_MODIFIED, T1.OBJECT_ID, T1.CONTAINER_ID, T1.FOLDER_ID, T1.CREATED_BY,"+
		"T1.LAST_MODIFIED_BY, T1.OBJECT_NAME, T1.TITLE, T1.APPLICATION, T1.DATABASE, T1.DESCRIPTION,"+
		"T1.KEYWORDS, T1.XML, T1.APPLICATION_SUBTYPE1, T1.COMP_SUBTYPE1, T1.COMP_SUBTYPE2,"+
		"T1.COMP_SUBTYPE3," + 
		" T2.container_id,T2.containee_id,T2.AGGREGATE_INFO " +
		"from ( SELECT " +
		"USER_VISIBLE, OBJECT_TYPE_ID, VERSION, TIME_DATE_CREATED,"+
		"TIME_DATE_MODIFIED, OBJECT_ID, CONTAINER_ID, FOLDER_ID, CREATED_BY,"+
		"LAST_MODIFIED_BY, OBJECT_NAME, TITLE, APPLICATION, DATABASE, DESCRIPTION,"+
		"KEYWORDS, XML, APPLICATION_SUBTYPE1, COMP_SUBTYPE1, COMP_SUBTYPE2, " + "COMP_SUBTYPE3 "+
		"from bism_objects where object_id "+ "in (" +"select distinct containee_id " +
		"from bism_aggregates start with containee_id = ? "+ 
		"connect by container_id = prior containee_id ))" + 
		" T1," + 
		"(select  distinct container_id,containee_id,aggregate_info from bism_aggregates " +
		"start with containee_id= ? "+
		"connect by container_id = prior containee_id " +
		") T2 where " +
		"1 = (select '1' from bism_objects where object_id= ? and user_visible = 'Y') " +
		" and T1.object_id = T2.containee_id and  'y' = bism_core.check_lookup_access"+ 
		"(T1.object_id,T1.folder_id,T1.object_type_id,T1.user_visible,?)"
		; 
		
	/**
	 * Starts the walk only at aggregate rows with the bound containee_id and container_id '30',
	 * joins each reached containee to its bism_objects row, and keeps rows that pass
	 * check_lookup_access. Unlike the other fetch query, it has no user_visible test on the root
	 * and returns no containee_id column.
	 */
	String m_fetchObjectsSQL2 = "SELECT "+
	"T.USER_VISIBLE, T.OBJECT_TYPE_ID, T.VERSION, T.TIME_DATE_CREATED,"+
	"T.TIME_DATE_MODIFIED, T.OBJECT_ID,T.FOLDER_ID, T.CREATED_BY,"+
	"T.LAST_MODIFIED_BY, T.OBJECT_NAME, T.TITLE, T.APPLICATION, T.DATABASE, T.DESCRIPTION,"+
	"T.KEYWORDS, T.XML, T.APPLICATION_SUBTYPE1, T.COMP_SUBTYPE1, T.COMP_SUBTYPE2,"+
	"T.COMP_SUBTYPE3, T.container_id,T.aggregate_info from " + 
	" ( SELECT "+
	"A.USER_VISIBLE, A.OBJECT_TYPE_ID, A.VERSION, A.TIME_DATE_CREATED,"+
	"A.TIME_DATE_MODIFIED, A.OBJECT_ID, A.FOLDER_ID, A.CREATED_BY,"+
	"A.LAST_MODIFIED_BY, A.OBJECT_NAME, A.TITLE, A.APPLICATION, A.DATABASE, A.DESCRIPTION,"+
	"A.KEYWORDS, A.XML, A.APPLICATION_SUBTYPE1, A.COMP_SUBTYPE1, A.COMP_SUBTYPE2,"+
	"A.COMP_SUBTYPE3, T1.container_id,T1.aggregate_info from bism_objects A,"+
	" ( select distinct containee_id,container_id,aggregate_info from "+
	"bism_aggregates start with containee_id = ? and container_id='30' connect by container_id = prior containee_id ) T1 where A.object_id=T1.containee_id ) T where "+
	" 'y' = bism_core.check_lookup_access"+ 
	"(T.object_id,T.folder_id,T.object_type_id,T.user_visible,?)";
	
	// Calls a stored proc in the database to unbind an object.
	String m_deleteObjectSQL = "begin bism_core.delete_object(?,?,?); end;";
	
	// Prepares the rebind of an object; the first bind variable receives the result.
	String m_canRebindObjectSQL = "begin ? := bism_core.prepare_rebind(?,?,?,?,?,?,?); end;";
	
	/**
	 * Opening half of a block that getModifyAttrsPostSQL closes. The caller must place an UPDATE
	 * ... SET clause between the two halves whose assignments end with a comma, because the
	 * closing half continues the SET list. The local status variable is the check's fourth
	 * argument.
	 */
	String m_modifyAttrsPreSQL = "declare ret varchar2(1) := 'n'; status number; " +
	"begin ret := bism_core.check_modify_attrs_access(?,?,?,status,?); " +
	"if ret = 'y' then ";
	
	/**
	 * Binds last_modified_by, folder id and object name, updating only the visible object with
	 * that name. The final ? is an output that receives status; it comes after end if, so it is
	 * set even when the check fails.
	 */
	String m_modifyAttrsPostSQL = " time_date_modified = sysdate " +
	 " , last_modified_by = ? " + 
	 " where folder_id = ? and user_visible = 'Y' and " +
	"object_name = ? ;end if; " + 
	" ?:= status;" + 
	"end; ";
		
	String m_moveObjectSQL = "begin bism_core.move(?,?,?,?); end;";
	
	String m_copyObjectSQL = "begin bism_core.copy(?,?,?,?,?,?); end;";

	// ****************************************************************************************
	// Getter methods.
	// **************************************************************************************** 
	public String getSaveAggregateSQL() {
		return m_saveAggregateSQL;
	}
	 
	/**
	 * The folder block generates the object_id with bism_utils.get_guid and takes 16 input binds.
	 * Its last three ? are outputs for the new id, name and folder id, which must be registered on
	 * a callable statement.
	 */
	public String getFolderSaveSQL() {
		return m_folderSaveSQL;
	}

	public String getObjectSaveSQL() {
		return m_objectSaveSQL;
	}

	/**
	 * true picks the query that first requires the bound root to exist with user_visible 'Y' and
	 * carries each row's container_id, containee_id and aggregate_info; false picks the walk that
	 * starts at container_id '30'.
	 */
	public String getFetchObjectsSQL(boolean flag) {
		return flag ? m_fetchObjectsSQL1 : m_fetchObjectsSQL2;
	}

	public String getObjectExistsSQL() {
		return m_objectExistsSQL;
	}

	public String getObjectLookupSQL() {
		return m_objectLookupSQL;
	}

	public String getListSQL() {
		return m_listSQL;
	} 
 
	public String getListBindingsSQL() {
		return m_listBindingsSQL;
	}

	/**
	 * The three check_get_attrs_access arguments come before the folder id and object name, the
	 * reverse of the list query's order.
	 */
	public String getAttributesSQL() {
		return m_getAttrSQL;
	}
	
	/**
	 * true picks the aggregate join, which returns the root and its descendants with their
	 * container rows; false picks the single-row lookup whose check passes fixed folder, type and
	 * visibility values.
	 */
	public String getObjectSQL(boolean flag) {
		return flag ? m_getObjectSQL : m_getObjectSQL2;
	}
	
	// ****************************************************************************************
	// TreeBrowser Methods
	// ****************************************************************************************
	// Delete an object from the catalog
	public String getUnbindObjectSQL() {
		return m_deleteObjectSQL;
	}
	
	// prepare rebind
	public String getRebindObjectSQL() {
		// The first ? receives the function's return value, so it must be registered as an output;
		// seven inputs follow.
		return m_canRebindObjectSQL;
	}
	
	// re-bind a top level object.
	public String getRebindTopObjectSQL() {
		// Takes 24 binds: two insert-check arguments, 21 new column values, then the object_id to
		// match. When the check fails, the block ends without updating or raising.
		return m_rebindTopLevelObjSQL;
	}
	
	public String getModifyAttrsPreSQL() {
		return m_modifyAttrsPreSQL;
	}
	
	public String getModifyAttrsPostSQL() {
		return m_modifyAttrsPostSQL;
	}
		
	public String getMoveObjectSQL() {
		return m_moveObjectSQL;
	}
	
	public String getCopyObjectSQL() {
		return m_copyObjectSQL;
	}
	
	/**
	 * Builds a fresh string on each call. The block asks SYS.DBMS_SHARED_POOL.KEEP to pin the
	 * BISM_OWNER.BISM_ACCESS_CONTROL package, with that schema name fixed in the text.
	 */
	public String loadPlsqlInCache() {
		return "BEGIN " 	
			+ "SYS.DBMS_SHARED_POOL.KEEP('BISM_OWNER.BISM_ACCESS_CONTROL', 'T'); "
			+"END; ";
	}
}
