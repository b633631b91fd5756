/*
 * Maps a seven-attribute database object type to Java by keeping the attributes in one
 * MutableStruct, indexed 0 to 6 alongside a typecode array and a factory array. The singleton
 * factory's create wraps a fetched STRUCT, each getter reads and casts one slot, and each setter
 * writes that same index, so a getter and its setter must always agree on the slot number. toDatum
 * rebuilds the STRUCT under _SQL_NAME on the given connection.
 */
package oracle.jms;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

public class AQjmsMessageHeaderExt implements CustomDatum, CustomDatumFactory
{	
	public static final String _SQL_NAME = "SYS.AQ$_JMS_HEADER";
	public static final int _SQL_TYPECODE = 2002;
	/**
	 * One typecode per slot, in slot order; moving an attribute means changing this array,
	 * _factory and the getter and setter indexes together.
	 */
	static int[] _sqlType =  { 
		2002,12,12,12,12,4,2003
	};
	/**
	 * Only slot 0 (cast to AQjmsAgent) and slot 6 (cast to AQjmsPropertyList) get factories; the
	 * other entries stay null.
	 */
	static CustomDatumFactory[] _factory = new CustomDatumFactory[7];
	static 
	{
		_factory[0] = AQjmsAgent.getFactory(); 
		_factory[6] = AQjmsPropertyList.getFactory(); 
	};
	MutableStruct _struct;

	public AQjmsMessageHeaderExt()
	{
		_struct = new MutableStruct(new Object[7], _sqlType, _factory);
	}

	public CustomDatum create(Datum d, int sqlType) throws SQLException
	{
		// A null Datum gives a null header, not an empty one.
		if (d == null)
			return null;
		AQjmsMessageHeaderExt o = new AQjmsMessageHeaderExt();
		// The sqlType argument is not used; the shared typecode and factory arrays describe the
		// wrapped STRUCT.
		o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
		return o;
	}

	public String getAppid() throws SQLException
	{
		String appid =null;
		// A NullPointerException from the struct read becomes a null result; every getter below
		// does the same.
		try 
	{
		appid = (String) _struct.getAttribute(3);
	}
	catch (NullPointerException e)
	{
		appid=null;
	}
		return appid;
	}

	public static CustomDatumFactory getFactory()
	{
		return _AQjmsMessageHeaderExtFactory;
	}

	public String getGroupid() throws SQLException
	{
		String groupid=null;
		try 
	{
		groupid = (String) _struct.getAttribute(4);
	}
	catch (NullPointerException e)
	{
		groupid = null ; 
	}
		return groupid;
	}

	public Integer getGroupseq() throws SQLException
	{
		Integer gseq=null;
		try 
		{
	   	    gseq = (Integer) _struct.getAttribute(5);
		}
		catch (NullPointerException e)
		{
			gseq = null;
		}
		return gseq;
	}

	public oracle.jms.AQjmsPropertyList getProperties() throws SQLException
	{
		AQjmsPropertyList plist = null ;
		
		try 
		{
			plist = (AQjmsPropertyList ) _struct.getAttribute(6); 
		}
		catch (NullPointerException e)
		{
			plist = null ; 
		}

		return plist;
	}

	public AQjmsAgent getReplyto() throws SQLException
	{
		AQjmsAgent agt = null ;
		try 
	{
		agt = (AQjmsAgent) _struct.getAttribute(0);
	}
	catch (NullPointerException e)
	{
		agt = null ;
	}
		return agt;
	}

	public String getType() throws SQLException
	{
		String type =null;
		try 
	{
		type = (String) _struct.getAttribute(1);
	}
	catch (NullPointerException e)
	{
		type = null ; 
	}
		return type;
	}

	public String getUserid() throws SQLException
	{
		String userid = null;
		try
	{
		userid = (String) _struct.getAttribute(2);
	}
	catch(NullPointerException e)
	{
		userid = null;
	}
		return userid;
	}

	public void setAppid(String appid) throws SQLException
	{
		_struct.setAttribute(3, appid);
	}

	public void setGroupid(String groupid) throws SQLException
	{
		_struct.setAttribute(4, groupid);
	}

	public void setGroupseq(Integer groupseq) throws SQLException
	{
		_struct.setAttribute(5, groupseq);
	}

	public void setProperties(AQjmsPropertyList properties) throws SQLException
	{
		_struct.setAttribute(6, properties);
	}

	public void setReplyto(AQjmsAgent xreplyto) throws SQLException
	{
		_struct.setAttribute(0, xreplyto);
	}

	public void setType(String type) throws SQLException
	{
		_struct.setAttribute(1, type);
	}

	public void setUserid(String userid) throws SQLException
	{
		_struct.setAttribute(2, userid);
	}

	void shallowCopy(AQjmsMessageHeaderExt source) throws SQLException
	{
		// Shares rather than copies the struct, so a later setter on either instance changes both.
		_struct = source._struct;
	}

	public Datum toDatum(OracleConnection c) throws SQLException
	{
		return _struct.toDatum(c, _SQL_NAME);
	}

	/**
	 * Declared last because static initializers run in textual order: _sqlType, _factory and the
	 * static block must be set before this constructor reads them, or it would build its struct
	 * from null arrays.
	 */
	static final AQjmsMessageHeaderExt _AQjmsMessageHeaderExtFactory = new AQjmsMessageHeaderExt();
};
