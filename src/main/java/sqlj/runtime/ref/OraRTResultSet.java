/*
 * Adapts an Oracle JDBC result set to the SQLJ runtime's row interface. Most methods forward
 * straight to the wrapped result set, while the typed getters add null handling and getObject
 * converts a column into a requested class. Primitive getters throw SQLNullException on SQL NULL
 * and wrapper getters return null instead. getObject picks a conversion by testing the target
 * class against a fixed order of types, which it resolves lazily into static fields. Callers
 * advance with next(), which also records whether a row is current, and finish with close(), which
 * releases the result set and any statement handed over at construction.
 */
package sqlj.runtime.ref;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Dictionary;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleStatement;
import oracle.sql.BLOB;
import oracle.sql.CustomDatumFactory;
import oracle.sql.ORADataFactory;
import oracle.sql.RAW;

import sqlj.runtime.AsciiStream;
import sqlj.runtime.BinaryStream;
import sqlj.runtime.SQLNullException;
import sqlj.runtime.UnicodeStream;
import sqlj.runtime.error.ProfileRefErrors;
import sqlj.runtime.profile.RTResultSet;

/**
 * Implement the RTResultSet interface on top of an Oracle JDBC
 * ResultSet.
 */

public class OraRTResultSet implements RTResultSet {

    /**
     * Every method reads through this field; getObject wraps nested cursors in new instances of
     * this class.
     */
    protected OracleResultSet rs;
    /**
     * Set once by close() and never cleared, so repeated close() calls do nothing.
     */
    private boolean m_isClosed = false;
    /**
     * Holds only the outcome of the last next(); the scrolling methods such as absolute() or
     * previous() do not update it.
     */
    private boolean m_isValidRow = false;
    /**
     * When non-null, the fallback branch of getObject passes this map to the driver; when null the
     * plain getObject is used.
     */
    private Dictionary m_typeMap;
    /**
     * Statement owned by this wrapper and closed with it; null when nothing is owned, and reset to
     * null after close().
     */
    private OraclePreparedStatement m_ops;
    /**
     * Statement-cache key; when it is non-null and the connection's cache size is above zero,
     * close() uses closeWithKey instead of a plain close.
     */
    private String m_tag;

    // cached classes

    static Class classResultSetIterator;
    /**
     * These class fields start null and are filled on first use in getObject through classForName,
     * after which the stored Class is reused.
     */
    static Class classRTResultSet;
    static Class classResultSet;
    static Class classORAData;
    static Class classCustomDatum;
    static Class classDatum;
    static Class classSerializable;

    /**
     * Create RTResultSet instance wrapping an
     * Oracle JDBC ResultSet.
     *
     * @param rs is an Oracle JDBC ResultSet.
     * @param ops the statement closed together with this result set, or null
     * @param stmtKey the key of the statement in the statement cache, or null
     * @param typeMap the type map used by getObject, or null
     */

    // wrap an oracle-specific ResultSet
    public OraRTResultSet(ResultSet rs, OraclePreparedStatement ops, String stmtKey, Object typeMap) 
    {
        // The casts require an OracleResultSet and, for the type map, a Dictionary or null; any
        // other argument fails here with ClassCastException.
        this.rs = (OracleResultSet) rs;
        this.m_ops = (OraclePreparedStatement) ops;
        this.m_tag = stmtKey;
        this.m_typeMap = (Dictionary) typeMap;
    }


    // wrap a ResultSet that owns no statement
    public OraRTResultSet(ResultSet rs) 
    {
        // Nothing is owned, so close() closes only the result set, and getObject uses the driver's
        // default mapping with no type map.
        this(rs, null, null, null);
    }

    /*
    ** RTResultSet implementation
    */
    /**
     * Get the underlying JDBC row.
     *
     * @return the wrapped ResultSet
     */
    public ResultSet  getJDBCResultSet() 
    {
        // Returns the same object being wrapped, so moving or closing it directly also affects
        // this wrapper.
        return rs;
    }

    /**
     * Execute the next() method on the current result set.
     */
    public boolean next() throws SQLException {

        // The result is stored before returning so isValidRow() can report it later without
        // calling the driver.
        m_isValidRow = rs.next();
        return m_isValidRow;
    }


    /**
     * Get the cursor name of the JDBC resultset.
     *
     * @return the cursor name of this ResultSet
     * @throws SQLException if a database access error occurs
     */
    public String  getCursorName() throws SQLException 
    {
        return rs.getCursorName();
    }

    /**
     * Map from a column name to the int id of the column.
     */
    public int  findColumn(String colName) throws SQLException 
    {
        return rs.findColumn(colName);
    }

    /**
     * Access column as String.
     *
     * @param i the column number
     * @exception SQLException Thrown on failure.
     */
    public String getString(int i) throws SQLException{

	// The cast selects the standard JDBC getter on the Oracle result set; SQL NULL comes back as
	// null.
	return ((ResultSet)rs).getString(i);

    }


    /**
     * Access column as byte array.
     *
     * @param i the column number
     * @exception SQLException Thrown on failure.
     */
    public byte[] getBytes(int i) throws SQLException{

	return ((ResultSet)rs).getBytes(i);

    }
    /**
     * @see ResultSet#getDate
     */
    public java.sql.Date getDate(int i) throws SQLException{

	return ((ResultSet)rs).getDate(i);

    }


    /**
     * @see ResultSet#getTime
     */
    public java.sql.Time getTime(int i) throws SQLException{

	return ((ResultSet)rs).getTime(i);

    }


    /**
     * @see ResultSet#getTimestamp
     */
    public java.sql.Timestamp getTimestamp(int i) throws SQLException{

	return ((ResultSet)rs).getTimestamp(i);

    }

    
    public boolean getBooleanNoNull(int i) throws SQLException{

	// JDBC returns false for SQL NULL, so the value alone cannot tell NULL apart from a stored
	// false.
	boolean gotten = ((ResultSet)rs).getBoolean(i);

        // wasNull reports on the most recently read column, so it must run right after the getter;
        // reading another column first would test the wrong value.
        if (((ResultSet)rs).wasNull())
        {
            throw new SQLNullException();
        }

	return(gotten);

    }

    
    public byte getByteNoNull(int i) throws SQLException{

	byte gotten = ((ResultSet)rs).getByte(i);

        if (((ResultSet)rs).wasNull())
        {
            throw new SQLNullException();
        }

	return(gotten);

    }

    
    public short getShortNoNull(int i) throws SQLException{

	short gotten = ((ResultSet)rs).getShort(i);

        if (((ResultSet)rs).wasNull())
        {
            throw new SQLNullException();
        }

	return(gotten);

    }

    
    public int getIntNoNull(int i) throws SQLException{

	// For example, a NULL column makes getInt return 0 and wasNull return true, so an exception is
	// thrown rather than a 0 that looks like real data.
	int gotten = ((ResultSet)rs).getInt(i);

        if (((ResultSet)rs).wasNull())
        {
            throw new SQLNullException();
        }

	return(gotten);

    }

    
    public long getLongNoNull(int i) throws SQLException{

	long gotten = ((ResultSet)rs).getLong(i);

        if (((ResultSet)rs).wasNull())
        {
            throw new SQLNullException();
        }

	return(gotten);
    }

    
    public float getFloatNoNull(int i) throws SQLException{

	float gotten = ((ResultSet)rs).getFloat(i);

        if (((ResultSet)rs).wasNull())
        {
            throw new SQLNullException();
        }

	return(gotten);

    }

    public double getDoubleNoNull(int i) throws SQLException{

	double gotten = ((ResultSet)rs).getDouble(i);

        if (((ResultSet)rs).wasNull())
        {
            throw new SQLNullException();
        }

	return(gotten);

    }

    
    public Boolean getBooleanWrapper(int i) throws SQLException{

	// Same read-then-wasNull order as the NoNull getters, but SQL NULL yields a null reference, so
	// callers keep the distinction without an exception.
	boolean gotten = ((ResultSet)rs).getBoolean(i);

        if (((ResultSet)rs).wasNull())
        {
            return null;
        }

	return(new Boolean(gotten));

    }

    
    public Byte getByteWrapper(int i) throws SQLException{

	byte gotten = ((ResultSet)rs).getByte(i);

        if (((ResultSet)rs).wasNull())
        {
            return null;
        }

	return(new Byte(gotten));

    }

    
    public Short getShortWrapper(int i) throws SQLException{

	short gotten = ((ResultSet)rs).getShort(i);

        if (((ResultSet)rs).wasNull())
        {
            return null;
        }

	return(new Short(gotten));

    }

    
    public Integer getIntWrapper(int i) throws SQLException{

	// A stored 0 becomes Integer 0, while NULL becomes null.
	int gotten = ((ResultSet)rs).getInt(i);

        if (((ResultSet)rs).wasNull())
        {
            return null;
        }

	return(new Integer(gotten));

    }

    
    public Long getLongWrapper(int i) throws SQLException{

	long gotten = ((ResultSet)rs).getLong(i);

        if (((ResultSet)rs).wasNull())
        {
            return null;
        }

	return(new Long(gotten));

    }

    
    public Float getFloatWrapper(int i) throws SQLException{

	float gotten = ((ResultSet)rs).getFloat(i);

        if (((ResultSet)rs).wasNull())
        {
            return null;
        }

	return(new Float(gotten));

    }

    
    public Double getDoubleWrapper(int i) throws SQLException{

	double gotten = ((ResultSet)rs).getDouble(i);

        if (((ResultSet)rs).wasNull())
        {
            return null;
        }

	return(new Double(gotten));
    }

    public AsciiStream getAsciiStreamWrapper(int i)
        throws SQLException
    {
	InputStream gotten = ((ResultSet)rs).getAsciiStream(i);

	// Either a null stream from the driver or a set NULL flag leads to null, so no wrapper is
	// built around a missing stream.
	if ((gotten == null) || (((ResultSet)rs).wasNull()))
        {
            return null;
        }

	return(new AsciiStream(gotten));

    }

    public BinaryStream getBinaryStreamWrapper(int i)
        throws SQLException
    {
	InputStream gotten = ((ResultSet)rs).getBinaryStream(i);

	if ((gotten == null) || (((ResultSet)rs).wasNull()))
        {
            return null;
        }

	return(new BinaryStream(gotten));

    }

    public UnicodeStream getUnicodeStreamWrapper(int i)
        throws SQLException
    {
	InputStream gotten = ((ResultSet)rs).getUnicodeStream(i);

	if ((gotten == null) || (((ResultSet)rs).wasNull()))
        {
            return null;
        }

	return(new UnicodeStream(gotten));

    }


    /**
     * Chooses a conversion by testing typeClass against ResultSetIterator, ORAData, CustomDatum,
     * Datum and Serializable in that order, and otherwise falls back to the driver's getObject. A
     * type matching two of these, such as one that is both ORAData and Serializable, takes the
     * earlier branch. Failures go to raise_INCOMPATIBLE_TYPE, and the trailing return null is
     * reached only when such a call returns.
     */
    public Object getObject(int i, Class typeClass) 
        throws SQLException 
    {
        Object columnValue;
        // The ternary fills the static class field on first use and reuses it afterwards.
        if ((classResultSetIterator != null ? classResultSetIterator : (classResultSetIterator = classForName("sqlj.runtime.ResultSetIterator"))).isAssignableFrom(typeClass))
        {
           try 
          {
             // The column must hold a cursor; the nested result set gets its own wrapper, which
             // owns no statement.
             ResultSet orars = rs.getCursor(i);
             // typeClass needs a public constructor taking an RTResultSet; any Throwable here,
             // including a missing constructor, ends in the incompatible-type report against
             // ResultSet.
             Constructor conn_type = typeClass.getConstructor(new Class[] { (classRTResultSet != null ? classRTResultSet : (classRTResultSet = classForName("sqlj.runtime.profile.RTResultSet"))) });
             return conn_type.newInstance(new Object[] { new OraRTResultSet(orars) });
          } catch(Throwable t) {
         
               ProfileRefErrors.raise_INCOMPATIBLE_TYPE(typeClass, (classResultSet != null ? classResultSet : (classResultSet = classForName("java.sql.ResultSet"))));

          }
        }
        else if ((classORAData != null ? classORAData : (classORAData = classForName("oracle.sql.ORAData"))).isAssignableFrom(typeClass)) {
                try {
                        // getFactory is looked up as a public no-argument method and invoked with
                        // a null target, so it must be static; the returned factory then builds
                        // the value from the column.
                        ORADataFactory factory = (ORADataFactory) typeClass.getMethod("getFactory", new Class[0]).invoke(null, new Object[0]);
                        return rs.getORAData(i, factory);
                } catch(Exception ex) {
                     ProfileRefErrors.raise_INCOMPATIBLE_TYPE(typeClass, (classORAData != null ? classORAData : (classORAData = classForName("oracle.sql.ORAData"))));
                }
        }
        else if ((classCustomDatum != null ? classCustomDatum : (classCustomDatum = classForName("oracle.sql.CustomDatum"))).isAssignableFrom(typeClass)) {
                try {
                        // Same factory lookup as the ORAData branch, for the CustomDatum
                        // interface.
                        CustomDatumFactory factory = (CustomDatumFactory) typeClass.getMethod("getFactory", new Class[0]).invoke(null, new Object[0]);
                        return rs.getCustomDatum(i, factory);
                } catch(Exception ex) {
                     ProfileRefErrors.raise_INCOMPATIBLE_TYPE(typeClass, (classCustomDatum != null ? classCustomDatum : (classCustomDatum = classForName("oracle.sql.CustomDatum"))));
                }
        }
        else if ((classDatum != null ? classDatum : (classDatum = classForName("oracle.sql.Datum"))).isAssignableFrom(typeClass))
        {
           // Oracle's native value is returned only when it is null or an instance of typeClass;
           // asking for one Datum subclass when the column yields another is reported as
           // incompatible.
           columnValue = rs.getOracleObject(i);
           if(columnValue == null || typeClass.isAssignableFrom(columnValue.getClass()))
              return columnValue;
           else
              ProfileRefErrors.raise_INCOMPATIBLE_TYPE(typeClass, columnValue.getClass());
        }
        else if ((classSerializable != null ? classSerializable : (classSerializable = classForName("java.io.Serializable"))).isAssignableFrom(typeClass))
        {
           // Serializable targets are rebuilt from the column's bytes, which must come back as RAW
           // or BLOB.
           Object serializedValue = rs.getOracleObject(i);
           if(serializedValue == null)
              return null;
           try {
              InputStream bis = null;
              if(serializedValue instanceof RAW)
                 bis = ((RAW)serializedValue).binaryStreamValue();
              else if(serializedValue instanceof BLOB)
                 bis = ((BLOB)serializedValue).getBinaryStream();
              else
                 ProfileRefErrors.raise_INCOMPATIBLE_TYPE(typeClass, serializedValue.getClass());
  
              final Class expectedClass = typeClass;
              // Subclassing the stream lets the expected type be checked when the first class is
              // resolved, before any object of that class is built.
              ObjectInputStream ois = new ObjectInputStream(bis) {
                 // Only the first class resolved from the stream is compared; later resolutions,
                 // such as those for field types, pass unchecked.
                 private boolean m_topChecked = false;

                 protected Class resolveClass(ObjectStreamClass desc)
                    throws IOException, ClassNotFoundException
                 {
                    Class c = super.resolveClass(desc);
                    checkTopLevel(c);
                    return c;
                 }

                 // Dynamic proxy classes go through the same first-class check.
                 protected Class resolveProxyClass(String[] interfaces)
                    throws IOException, ClassNotFoundException
                 {
                    Class c = super.resolveProxyClass(interfaces);
                    checkTopLevel(c);
                    return c;
                 }

                 private void checkTopLevel(Class c) throws InvalidClassException
                 {
                    if (!m_topChecked) {
                       m_topChecked = true;
                       // A mismatch throws InvalidClassException, which the surrounding catch
                       // turns into an incompatible-type report.
                       if (!expectedClass.isAssignableFrom(c))
                          throw new InvalidClassException(c.getName());
                    }
                 }
              };
              Object value = ois.readObject();
              ois.close();
              // The type is checked again after reading, so a null value passes and any other
              // value must still be an instance of typeClass.
              if(value == null || typeClass.isAssignableFrom(value.getClass()))
                 return value;
              else
                 ProfileRefErrors.raise_INCOMPATIBLE_TYPE(typeClass, value.getClass());
           } catch(Exception e) { 
              // Any exception from stream setup, reading or the class check is reported against
              // the column value's class rather than rethrown.
              ProfileRefErrors.raise_INCOMPATIBLE_TYPE(typeClass, serializedValue.getClass());
           }
        } else {
           // The type map is used only when one was supplied at construction.
           columnValue = m_typeMap == null ? ((ResultSet)rs).getObject(i) : rs.getObject(i, m_typeMap);
          if(columnValue == null || typeClass.isAssignableFrom(columnValue.getClass()))
             return columnValue; 
          else
             ProfileRefErrors.raise_INCOMPATIBLE_TYPE(typeClass, columnValue.getClass());
        }

        return null;
    }

    public BigDecimal getBigDecimal(int columnIndex) throws SQLException
    {
          return rs.getBigDecimal(columnIndex);
    }


    public int  getFetchSize() throws SQLException 
    {
        return rs.getFetchSize();
    }


    public void  setFetchSize(int rows) throws SQLException 
    {
         rs.setFetchSize(rows);
    }    

    /**
     * Get the remote sensitivity of this ResultSet.
     *
     * @return the ResultSet sensitivity 
     *  constant: one of SENSITIVE, INSENSITIVE, ASENSITIVE.
     * @throws SQLException if a database access error occurs
     */
    public int  getSensitivity() throws SQLException 
    {
         // The two scrollable types are returned unchanged; any other type, such as forward-only,
         // maps to the fixed value below.
         int type = rs.getType();
         if(type == OracleResultSet.TYPE_SCROLL_SENSITIVE || type == OracleResultSet.TYPE_SCROLL_INSENSITIVE)
            return type;
         else
            // asensitive
            return 1006;
    }


    /**
     * Moving the cursor here leaves m_isValidRow at the result of the last next().
     */
    public boolean  absolute(int row) throws SQLException 
    {
        return rs.absolute(row);
    }

    public void  afterLast() throws SQLException
    {
        rs.afterLast();
    }

    public void  beforeFirst() throws SQLException 
    {
        rs.beforeFirst();
    }

    public boolean  first() throws SQLException 
    {
        return rs.first();
    }

    public int  getFetchDirection() throws SQLException 
    {
        return rs.getFetchDirection();
    }

    public boolean  isAfterLast() throws SQLException 
    {
        return rs.isAfterLast();
    }

    public boolean  isBeforeFirst() throws SQLException 
    {
        return rs.isBeforeFirst();
    }

    public boolean  isFirst() throws SQLException 
    {
        return rs.isFirst();
    }

    public boolean  isLast() throws SQLException 
    {
        return rs.isLast();
    }

    public boolean  last() throws SQLException 
    {
        return rs.last();
    }


    public boolean  previous() throws SQLException 
    {
        return rs.previous();
    }

    public boolean  relative(int rows) throws SQLException 
    {
        return rs.relative(rows);
    }

    public void  setFetchDirection(int direction) throws SQLException 
    {
        rs.setFetchDirection(direction);
    }
    
    /**
     * @see ResultSetMetaData#getColumnCount
     *
     * @exception SQLException Thrown on failure.
     */
    public int getColumnCount() throws SQLException
    {
        // Metadata is fetched from the driver on every call rather than cached.
        return ((ResultSet)rs).getMetaData().getColumnCount();
    }

    /**
     * Report the result of the last next() execution.
     *
     * @return true if the last next() moved to a row
     */
    public boolean  isValidRow() throws SQLException 
    {
        // Reflects only next(); after first(), absolute() or similar calls it may not match the
        // current position.
        return m_isValidRow;
    }

    /**
     * @return whether close() has been called on this result set.
     */
    public boolean  isClosed() throws SQLException 
    {
        return m_isClosed;
    }

    /**
     * Close the result set and the statement it belongs to; with
     * statement caching enabled the statement is closed under its key.
     */
    public void  close() throws SQLException 
    {
        // The flag is set before any close, so a later call returns at once even if this call
        // throws partway through.
        if ( ! m_isClosed) {
            m_isClosed = true;
            ((ResultSet)rs).close();
            if (m_ops != null)
            {
                if (m_tag != null)
                {
                    // The connection is read from the owned statement to learn whether statement
                    // caching is enabled.
                    OracleConnection conn = (OracleConnection)((OracleStatement)m_ops).getConnection();
                    // A size of zero or below leads to the plain close below, as does a missing
                    // key.
                    int stmtCacheSize = conn.getStmtCacheSize();

                    // If statement caching is enabled, close the
                    // statement under its cache key.
                    if (stmtCacheSize > 0)
                    {
                        ((OracleStatement)m_ops).closeWithKey(m_tag);
                    }
                   else
                   {
                        ((Statement)m_ops).close();
                   }
                } else {
                  ((Statement)m_ops).close();
                }

                // Prevent any further accesses to previous PreparedStatement.
                m_ops = null;
            }
        }
    }

    /**
     * Get the warnings reported by the underlying result set.
     *
     * @return underlying result set warnings
     * @throws SQLException if a database access error occurs
     */
    public SQLWarning  getWarnings() throws SQLException
    {
        return ((ResultSet)rs).getWarnings();
    }

    /**
     * Clear the warnings of the underlying result set.
     *
     * @throws SQLException if a database access error occurs
     */
    public void  clearWarnings() throws SQLException 
    {
        ((ResultSet)rs).clearWarnings();
    }

    /**
     * Resolves the named class for the lazily filled static fields; a missing class is rethrown as
     * NoClassDefFoundError, an unchecked Error that callers catching only SQLException will not
     * see.
     */
    static Class classForName(String name)
    {
        try {
                return Class.forName(name);
        }
        catch(ClassNotFoundException cnfe)
        {
                throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }


}
