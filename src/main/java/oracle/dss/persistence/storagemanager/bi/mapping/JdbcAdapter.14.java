package oracle.dss.persistence.storagemanager.bi.mapping;
import javax.naming.directory.Attributes;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;

/**
 * Adapter for connecting to a repository using JDBC.
 */
public class JdbcAdapter implements Adapter
{
	/* Table Columns bitmap constants */
	public static int UV   = 1;
	public static int OTI  = 2;
	public static int V    = 4;
	public static int TDC  = 8;
	public static int TDM  = 16;
	public static int OID  = 32;
	/**
	 * Only the select-all branch sets FID, and it names no column for it.
	 */
	public static int FID  = 64;
	public static int CB   = 128;
	public static int LMB  = 256;
	public static int ON   = 512;
	public static int T    = 1024;
	public static int APP  = 2048;
	public static int DB   = 4096;
	public static int DESC = 8192;
	public static int KEY  = 16384;
	public static int AST1 = 32768;
	public static int CST1 = 65536;
	public static int CST2 = 131072;
	/**
	 * Each constant is a distinct power of two, so any set of columns fits in one int. All
	 * nineteen together make 524287.
	 */
	public static int CST3 = 262144;
	
	/**
	 * Class which stores if the user has already inserted any of
	 * the entity's objectName, objectType, or objectId 
	 *
	 */
	class LocalInserts
	{
		/* flag to store if the user inserted the objectType*/
		public boolean m_objectTypeInsertedByCaller = true;
		
		/* flag to store if the user inserted the objectId*/
		public boolean m_objectIdInsertedByCaller = true;
		
		/* flag to store if the user inserted the objectName*/
		public boolean m_objectNameInsertedByCaller = true;
	}

	/**
	 * Holder class for int data type, used when
	 * an int is to be passed by reference.
	 */
	class IntHolder
	{
		/**
		 * Holder field for int data
		 */
		public int i;
		
		/**
		 * Constructor..
		 * @param  value initial value
		 */
		public IntHolder(int value)
		{
			this.i = value;
		}
		/**
		 * Sets the value
		 * @param  value new value
		 */
		public void setInt(int value)
		{
			this.i = value;
		}
	}
	
	
	/**
	 * Assembles the select clause of a query for the given columns.
	 * 
	 * @param id                BIStorageManagerID
	 * @param attributes        Attributes
	 * @param columns           column names
	 * @param selectAll         flag indicating if the user wants to select
	 *                          all the columns or only the ones he specified
	 * @param reserved          not used
	 * @param inserts           records which of object id, object type and
	 *                          object name were added here rather than
	 *                          requested by the caller
	 * @param holder            receives the bitmap of the selected columns
	 * @param positions         receives the positions of the selected columns
	 * @return the select clause or null if the id is null.
	 * @exception BINamingException
	 * 
	 */
	private final String buildQueryStmt2(BIStorageManagerID id, Attributes attributes,
									String[] columns, boolean selectAll, boolean reserved,
									LocalInserts inserts, IntHolder holder, IndexPositions positions)
		throws BINamingException
	{
		
		// A null id returns before holder, positions or inserts are touched, so their contents
		// mean nothing in that case.
		if(id == null)		return null;
		
		// These record whether the caller asked for object_type, object_id or object_name. Each
		// one still false after the loop gets its column appended below.
		boolean objTypeSet = false, objIdSet = false, objNameSet = false;
	    StringBuffer res = new StringBuffer("select ");
		int index = 0;
		int res_flag = 0;
		
		try {
			if(selectAll == false)
			{
				// Cleared here so the bitmap holds only this call's columns. With an empty columns
				// array it ends as OID|OTI|ON, which is 546.
				holder.i = 0;
				int columnCount = 0;
				// Names are matched ignoring case and written out in the caller's spelling. The
				// exceptions are object_type and modified_by, which select object_type_id and
				// last_modified_by. A repeated name is selected twice, counted twice, and keeps
				// the later position.
				for(index = 0; index < columns.length; ++index)
				{
					if(columns[index].equalsIgnoreCase("user_visible"))
					{
						// res_flag stays 0 until the first column is written; after that each
						// column is preceded by " , ".
						if(res_flag == 1)
						{					
							res.append(" , ").append(columns[index]);
						}
						else
						{
							res.append(columns[index]);
							res_flag = 1;
						}
						holder.i |= UV;
						// Positions are 1-based indexes into the caller's columns array, not into
						// the select list. An unrecognised name still uses up a position but adds
						// no column and does not raise count.
						positions.UV = index + 1;
						// count is only ever incremented here, and position fields for unrequested
						// columns are left untouched. So positions must arrive with count zero and
						// no values left from earlier use.
						++positions.count;
					}
					else if(columns[index].equalsIgnoreCase("object_type"))
					{
						objTypeSet = true;
						holder.i |= OTI;
						positions.OTI = index + 1;
						if(res_flag == 1)
						{
							res.append(" , ").append("object_type_id");
						}
						else
						{
							res.append("object_type_id");
							res_flag = 1;
						}
						++positions.count;
					}
					else if(columns[index].equalsIgnoreCase("version"))
					{
						holder.i |= V;
						positions.V = index + 1;
						++positions.count;
						if(res_flag == 1)					{
							res.append(" , ").append(columns[index]);
						}					else					{
							res.append(columns[index]);
							res_flag = 1;
						}
					}
					else if(columns[index].equalsIgnoreCase("time_date_created"))
					{
						holder.i |= TDC;
						positions.TDC = index + 1;
						++positions.count;
						if(res_flag == 1)					{
							res.append(" , ").append(columns[index]);						}					else					{						res.append(columns[index]);
							res_flag = 1;
						}					}
					else if(columns[index].equalsIgnoreCase("time_date_modified"))
					{
						holder.i |= TDM;
						positions.TDM = index + 1;
						++positions.count;
						if(res_flag == 1)					{
							res.append(" , ").append(columns[index]);
						}
						else					{
							res.append(columns[index]);
							res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("object_id"))
					{
						objIdSet = true;
						holder.i |= OID;
						positions.OID = index + 1;
						++positions.count;
						if(res_flag == 1)					{
							res.append(" , ").append(columns[index]);						}					else					{						res.append(columns[index]);
							res_flag = 1;					}
					}
					else if(columns[index].equalsIgnoreCase("created_by"))
					{						holder.i |= CB;						positions.CB = index + 1;						++positions.count;
						if(res_flag == 1)					{							res.append(" , ").append(columns[index]);
						}						else					{							res.append(columns[index]);							res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("modified_by"))
					{
						holder.i |= LMB;
						positions.LMB = index + 1;						++positions.count;
						if(res_flag == 1)					{						res.append(" , ").append("last_modified_by");
						}
						else					{						res.append("last_modified_by");
						res_flag = 1;
						}					}					else if(columns[index].equalsIgnoreCase("object_name"))
					{
						objNameSet = true;
						holder.i |= ON;						positions.ON = index + 1;
						++positions.count;						if(res_flag == 1)					{
						res.append(" , ").append(columns[index]);						}
						else					{
							res.append(columns[index]);						res_flag = 1;						}
					}					else if(columns[index].equalsIgnoreCase("title"))
					{
						holder.i |= T;						positions.T = index + 1;					++positions.count;					if(res_flag == 1)					{						res.append(" , ").append(columns[index]);
						}
					else					{						res.append(columns[index]);						res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("application"))
					{						holder.i |= APP;						positions.APP = index + 1;						++positions.count;
					if(res_flag == 1)					{						res.append(" , ").append(columns[index]);
					}					else					{						res.append(columns[index]);						res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("database"))
					{						holder.i |= DB;						positions.DB = index + 1;						++positions.count;						if(res_flag == 1)					{
					res.append(" , ").append(columns[index]);						}
					else					{						res.append(columns[index]);
					res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("description"))
					{
						holder.i |= DESC;
						positions.DESC = index + 1;						++positions.count;						if(res_flag == 1)					{
						res.append(" , ").append(columns[index]);						}					else					{						res.append(columns[index]);
						res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("keywords"))					{						holder.i |= KEY;
						positions.KEY = index + 1;
						++positions.count;
						if(res_flag == 1)
						{
							res.append(" , ").append(columns[index]);						}
						else						{
							res.append(columns[index]);							res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("application_subtype1"))
					{						holder.i |= AST1;
						positions.AST1 = index + 1;						++positions.count;
						if(res_flag == 1)					{							res.append(" , ").append(columns[index]);						}						else					{
							res.append(columns[index]);							res_flag = 1;						}					}
					else if(columns[index].equalsIgnoreCase("comp_subtype1"))					{						holder.i |= CST1;						positions.CST1 = index + 1;
						++positions.count;						if(res_flag == 1)					{
						res.append(" , ").append(columns[index]);						}						else					{							res.append(columns[index]);
						res_flag = 1;						}					}					else if(columns[index].equalsIgnoreCase("comp_subtype2"))
					{
						holder.i |= CST2;						positions.CST2 = index + 1;
						++positions.count;
						if(res_flag == 1)
						{							res.append(" , ").append(columns[index]);
						}						else					{							res.append(columns[index]);							res_flag = 1;
						}					}					else if(columns[index].equalsIgnoreCase("comp_subtype3"))
					{						holder.i |= CST3;
						positions.CST3 = index + 1;
						++positions.count;						if(res_flag == 1)					{							res.append(" , ").append(columns[index]);
						}						else					{
							res.append(columns[index]);							res_flag = 1;
						}
					}	   
					// columnCount ends equal to columns.length, so the forced columns start at
					// columns.length + 1.
					++columnCount;
				}
				
				/* object id, object type and object name are always selected */
				if(objIdSet == false)
				{
					if(res_flag == 1)					{
						res.append(" , ").append("object_id");
					}					else					{
						res.append("object_id");
						res_flag = 1;					}
					// This branch only ever sets these flags to false, and they start out true. A
					// LocalInserts reused across calls therefore keeps false flags from an earlier
					// call.
					inserts.m_objectIdInsertedByCaller = false;
					holder.i |= OID;
					// Forced columns go after every caller entry. For columns {"title","version"}
					// the clause is "select title , version , object_id , object_type_id ,
					// object_name", with T=1, V=2, OID=3, OTI=4, ON=5, count 5 and bitmap 1574.
					positions.OID = columnCount + 1;
					++columnCount;					++positions.count;
				}
				
				if((objTypeSet == false))
				{
					if(res_flag == 1)
					{
						res.append(" , ").append("object_type_id");
					}
					else
					{
						res.append("object_type_id");
						res_flag = 1;					}
					inserts.m_objectTypeInsertedByCaller = false;
					holder.i |= OTI;
					positions.OTI = columnCount + 1;
					++columnCount;					++positions.count;
				}
				
				if((objNameSet == false))
				{
					if(res_flag == 1)
					{
						res.append(" , ").append("object_name");
					}
					else
					{
						res.append("object_name");
						res_flag = 1;
					}
					inserts.m_objectNameInsertedByCaller = false;
					holder.i |= ON;
					positions.ON = columnCount + 1;					++columnCount;
					++positions.count;
				} 
				
			}
			else
			{
				// Each fragment starts with a space and ends with a comma except the last, so
				// together they form one comma-separated list. Its order must match the positions
				// assigned below.
				res.append(" user_visible,object_type_id,version,time_date_created,");
				res.append(" time_date_modified,object_id,created_by,last_modified_by,");
				res.append(" object_name,title,application,database,description,keywords,");
				res.append(" application_subtype1,comp_subtype1,comp_subtype2,comp_subtype3");
				inserts.m_objectNameInsertedByCaller = true;
				inserts.m_objectIdInsertedByCaller = true;
				inserts.m_objectTypeInsertedByCaller =true;			
				positions.count = 18;
				positions.UV = 1;
				positions.OTI = 2;
				positions.V = 3;
				positions.TDC = 4;
				positions.TDM = 5;
				positions.OID = 6;
				positions.CB = 7;
				positions.LMB = 8;
				positions.ON = 9;
				positions.T = 10;
				positions.APP = 11;
				positions.DB = 12;
				positions.DESC = 13;
				positions.KEY = 14;
				positions.AST1 = 15;
				positions.CST1 = 16;
				positions.CST2 = 17;
				positions.CST3 = 18;
				// The bitmap is rebuilt from zero, so no bit from an earlier call survives.
				holder.i = 0;
				holder.i |= UV;
				holder.i |= OTI;
				holder.i |= V;
				holder.i |= TDC;
				holder.i |= TDM;
				holder.i |= OID;
				// FID has no column in the list above, but its bit is still set. The resulting
				// bitmap is 524287, every constant OR'ed together.
				holder.i |= FID;
				holder.i |= CB;
				holder.i |= LMB;
				holder.i |= ON;
				holder.i |= T;
				holder.i |= APP;
				holder.i |= DB;
				holder.i |= DESC;
				holder.i |= KEY;
				holder.i |= AST1;
				holder.i |= CST1;
				holder.i |= CST2;
				holder.i |= CST3;
			}
			return res.toString();
		
		}
		catch(Exception e) {
			// Any failure leaves through this conversion as a BINamingException, including a null
			// columns array or a null entry. The output arguments may already be partly filled
			// when this happens.
			throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
		}
		
	}
	
	/**
	 * Adds the "into" clause to a select statement: one variable per
	 * selected column in position order, followed by fid_var.
	 * 
	 * @param query          the select statement
	 * @param inserts        not used
	 * @param selectAllFlag  not used
	 * @param positions      the positions of the selected columns
	 * @return the final select statement
	 * 
	 */
	private final String  addIntoClause (String query, LocalInserts inserts, int selectAllFlag,
										 IndexPositions positions)
	{
		boolean flag = false;
		
    	// Walks positions 1..count and emits the variable of whichever field holds that position,
    	// so variables come out in select-list order. A field whose position is 0 or above count
    	// gets no variable. If two fields share a position, the first in this chain wins.
    	for(int index = 1; index <= positions.count; ++index)
    	{
			// For positions T=1, V=2, OID=3, OTI=4, ON=5 this loop and the tail append " into
			// t_var , ver_var , oid_var , otypeid_var , oname_var , fid_var ".
			if(positions.UV == index)
			{
				if(flag == false)
				{
					// String.valueOf turns a null query into the text "null" rather than failing.
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("uv_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("uv_var ").toString();
				}
			}
			else if(positions.OTI == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("otypeid_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("otypeid_var ").toString();
				}
			}
			else if(positions.V == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("ver_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("ver_var ").toString();
				}
			}
			else if(positions.TDC == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("tdc_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("tdc_var ").toString();
				}
			}
			else if(positions.TDM == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("tdm_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("tdm_var ").toString();
				}
			}
			else if(positions.OID == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("oid_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("oid_var ").toString();
				}
			}
			else if(positions.CB == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("cb_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("cb_var ").toString();
				}
			}
			else if(positions.LMB == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("lmb_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("lmb_var ").toString();
				}
			}
			else if(positions.ON == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("oname_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("oname_var ").toString();
				}
			}
			else if(positions.T == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("t_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("t_var ").toString();
				}
			}
			else if(positions.APP == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("a_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("a_var ").toString();
				}
			}
			else if(positions.DB == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("db_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("db_var ").toString();
				}
			}
			else if(positions.DESC == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("desc_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("desc_var ").toString();
				}
			}
			else if(positions.KEY == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("k_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("k_var ").toString();
				}
			}
			else if(positions.AST1 == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("appstype_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("appstype_var ").toString();
				}
			}
			else if(positions.CST1 == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("ct1_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("ct1_var ").toString();
				}
			}
			else if(positions.CST2 == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("ct2_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("ct2_var ").toString();
				}
			}
			else if(positions.CST3 == index)
			{
				if(flag == false)
				{
					query = (new StringBuffer(String.valueOf(query))).append(" into ").append("ct3_var ").toString();
					flag = true;
				}
				else
				{
					query = (new StringBuffer(String.valueOf(query))).append(", ").append("ct3_var ").toString();
				}
			}
		}
		
		// fid_var is always the last variable. With count 0 the result is the query plus " into
		// fid_var ".
		if(flag == false)
		{
			query = (new StringBuffer(String.valueOf(query))).append(" into ").append("fid_var ").toString();
		}
		else
		{
			query = (new StringBuffer(String.valueOf(query))).append(", ").append("fid_var ").toString();
		}
		
		return query;
	    
	}

}
