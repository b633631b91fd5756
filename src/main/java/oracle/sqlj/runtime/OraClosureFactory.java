/*
 * Builds, caches and hands out tables of closures that bind, register and read values of each
 * supported SQL type through Oracle JDBC statements and result sets. Every closure has the same
 * four operations: read a result-set column, register an OUT parameter, bind an IN value, and read
 * an OUT value back from a callable statement after execution. getTypeClosures always returns the
 * most extended table, built on first use in layers: a 39-slot default table filled with
 * DEFAULT_CLOSURE, then a copy extended by addStandardTypes and the 8.1 overrides, then a further
 * copy overridden for 8.2. Each layer is a separate array, so overriding a slot in a later layer
 * leaves earlier arrays unchanged, but the closure objects carried over by copying are shared
 * between tables. Tables are cached in instance fields, so each factory instance builds them once.
 */
package oracle.sqlj.runtime;

import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.ARRAY;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CHAR;
import oracle.sql.CLOB;
import oracle.sql.DATE;
import oracle.sql.NCHAR;
import oracle.sql.NCLOB;
import oracle.sql.NString;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.REF;
import oracle.sql.ROWID;
import oracle.sql.STRUCT;

import sqlj.runtime.AsciiStream;
import sqlj.runtime.BinaryStream;
import sqlj.runtime.UnicodeStream;

/**
 * Slot index selects the closure for one type code; every table starts from DEFAULT_CLOSURE in all
 * 39 slots and only the listed slots are replaced. Slots 0, 1, 5, 8, 9, 10, 23 to 30 and 37 are
 * never overridden, so they keep DEFAULT_CLOSURE in every table.
 */
class OraClosureFactory implements OraConsts
{
  /**
   * Shared instance; because the caches are instance fields, every caller going through FACTORY
   * reuses the same built tables, while a separately constructed factory would build its own.
   */
  public final static OraClosureFactory FACTORY = new OraClosureFactory();

  /**
   * metaData is not consulted, so no database lookup happens here; every call returns the same
   * cached 8.2 array, and a slot a caller overwrites in it is seen by all later callers.
   */
  public OraTypeClosure[] getTypeClosures(DatabaseMetaData metaData)
    throws SQLException
  {
    return get82Closures();
  }

  /**
   * Builds the 8.2 table on the first call and returns the same array afterwards. Slots 31 to 36
   * and 38 are replaced; every other slot holds the same closure object as the 8.1 table.
   */
  private OraTypeClosure[] get82Closures()
  {
    if (m_v82closures == null)
    {
      // copy the 8.1 closures, then override with our own
      m_v82closures = copy(get81Closures());

      // Slot 36 hands all four operations to OraORADataClosure.
      m_v82closures[36] = new OraORADataClosure();

      // Slot 31 moves values through the driver's CHAR accessors but gives callers NCHAR: both
      // read paths wrap the driver's CHAR in a new NCHAR, and OUT parameters are registered as
      // plain Types.CHAR.
      m_v82closures[31] = new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        { return new NCHAR(rs.getOracleResultSet().getCHAR(index)); }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             Types.CHAR);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          OraclePreparedStatement ps = stmt.getOraclePreparedStatement();

          // obj must be castable to CHAR or a ClassCastException is thrown before the driver is
          // called; a null obj casts without error and goes to setCHAR as null.
          ps.setCHAR(index,(CHAR)obj);
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        {
          OracleCallableStatement cs =
            stmt.getOracleCallableStatement();

          // Same wrapping as the result-set path, so a value read as a column and one read as an
          // OUT parameter come back as the same kind of object.
          return new NCHAR(cs.getCHAR(index));
        }
      };

      // Slot 32 mirrors slot 31 for large objects: the driver sees CLOB, callers receive a new
      // NCLOB wrapping it, and OUT parameters are registered as Types.CLOB.
      m_v82closures[32] = new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        { return new NCLOB(rs.getOracleResultSet().getCLOB(index)); }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             Types.CLOB);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          OraclePreparedStatement ps = stmt.getOraclePreparedStatement();

          // As in slot 31, there is no separate null branch; obj must be castable to CLOB.
          ps.setCLOB(index,(CLOB)obj);
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        {
          OracleCallableStatement cs =
            stmt.getOracleCallableStatement();

          return new NCLOB(cs.getCLOB(index));
        }
      };

      // Slot 35 uses only standard JDBC string methods: any object whose toString gives the text
      // can be bound, and reads return an NString built from the driver's String.
      m_v82closures[35] = new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        { return new NString(((ResultSet)rs.getOracleResultSet()).getString(index)); }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             Types.CHAR);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          PreparedStatement ps =
            (PreparedStatement)stmt.getOraclePreparedStatement();

          // A null is bound with setNull and Types.CHAR so the parameter still has a SQL type;
          // otherwise the text of toString is bound, e.g. a StringBuilder holding abc binds the
          // string abc.
          if (obj == null)
            ps.setNull(index, Types.CHAR);
          else
            ps.setString(index, obj.toString());
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        {
          CallableStatement cs =
            (CallableStatement)stmt.getOracleCallableStatement();

          // getString's result, including null for a SQL NULL, goes straight to the NString
          // constructor; unlike the stream slots there is no null short-circuit here.
          return new NString(cs.getString(index));
        }
      };

      // Slot 33 extends OraTypeClosureImpl but overrides all four operations, so none of the
      // inherited behaviour runs; values travel as ASCII streams wrapped in NcharAsciiStream, and
      // OUT parameters are registered as Types.LONGVARCHAR.
      m_v82closures[33] = new OraTypeClosureImpl()
      {
        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             Types.LONGVARCHAR);
        }

        public Object getObject(OraRTStatement stmt, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        {
          OracleCallableStatement cs =
            stmt.getOracleCallableStatement();
          InputStream in = cs.getAsciiStream(index);

          // A null stream from the driver becomes a null result rather than a wrapper around null;
          // the result-set read below applies the same rule.
          return in == null ? null : new NcharAsciiStream(in);
        }

        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        {
          ResultSet row = (ResultSet)rs.getOracleResultSet();
          InputStream in = row.getAsciiStream(index);

          return in == null ? null : new NcharAsciiStream(in);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          // The cast runs before the null test: casting null succeeds, so a null obj reaches the
          // setNull branch, while a non-null value of any other class throws ClassCastException
          // here.
          NcharAsciiStream stream = (NcharAsciiStream)obj;
          PreparedStatement ps =
            (PreparedStatement)stmt.getOraclePreparedStatement();

          if (obj == null)
            ps.setNull(index, Types.LONGVARCHAR);
          else
          {
            // The byte count given to the driver comes from the wrapper's getLength(), e.g. 5 for
            // a five-byte value, so the wrapper's length and its stream must agree.
            ps.setAsciiStream(index, stream.getInputStream(), stream.getLength());
          }
        }
      };

      // Slot 34 is the Unicode counterpart of slot 33: same null handling and Types.LONGVARCHAR
      // registration, but reads use getUnicodeStream and values are wrapped in NcharUnicodeStream.
      m_v82closures[34] = new OraTypeClosureImpl()
      {
        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                           Types.LONGVARCHAR);
        }

        public Object getObject(OraRTStatement stmt, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        {
          OracleCallableStatement cs =
            stmt.getOracleCallableStatement();
          InputStream in = cs.getUnicodeStream(index);

          return in == null ? null : new NcharUnicodeStream(in);
        }

        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        {
          ResultSet row = (ResultSet)rs.getOracleResultSet();
          InputStream in = row.getUnicodeStream(index);

          return in == null ? null : new NcharUnicodeStream(in);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          NcharUnicodeStream stream = (NcharUnicodeStream)obj;
          PreparedStatement ps =
            (PreparedStatement)stmt.getOraclePreparedStatement();

          if (obj == null)
            ps.setNull(index, Types.LONGVARCHAR);
          else
          {
            // As in slot 33, a value that is not an NcharUnicodeStream has already failed at the
            // cast above, and the length comes from the wrapper.
            ps.setUnicodeStream(index, stream.getInputStream(), stream.getLength());
          }
        }
      };


      // Slot 38 passes values through as plain Objects: reads use standard getObject, so the
      // returned class follows the driver's type mapping, while OUT registration and null binding
      // both pass the numeric type code together with the SQL object type name from typeInfo.
      m_v82closures[38] =   new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        {
          return ((ResultSet)rs.getOracleResultSet()).getObject(index);
        }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          // The three-argument form on the Oracle callable statement lets the object type name
          // from typeInfo travel with the type code.
          stmt.getOracleCallableStatement().registerOutParameter(index,
                       2008, typeInfo.getSQLObjectTypeName());
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          OraclePreparedStatement ps = stmt.getOraclePreparedStatement();

          // A null is bound with the type name so the NULL carries its object type; a non-null
          // value is bound with setObject and the same code but no name.
          if (obj == null)
            ps.setNull(index, 2008, typeInfo.getSQLObjectTypeName());
          else
            ((PreparedStatement)ps).setObject(index,obj, 2008);
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        {
          return ((CallableStatement)stmt.getOracleCallableStatement()).getObject(index);
        }
      };

    }
    return m_v82closures;
  }
  /**
   * Builds the 8.1 table on the first call from a copy of the default table; this method never
   * writes to the default array. addStandardTypes runs before the overrides below, and none of the
   * slots it fills (2, 3, 4, 6, 7) is overridden here or in the 8.2 table, so they carry through
   * to both.
   */
  private OraTypeClosure[] get81Closures()
  {
    if (m_v81closures == null)
    {
      // copy the default closures, add the standard types, then override with our own
      m_v81closures = copy(getDefaultClosures());
      addStandardTypes(m_v81closures);

      // Slots 19 to 21 map all four operations onto the matching Oracle accessors (getREF/setREF,
      // getSTRUCT/setSTRUCT, getARRAY/setARRAY) and register OUT parameters as Types.REF,
      // Types.STRUCT and Types.ARRAY.
      m_v81closures[19] = new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        { return rs.getOracleResultSet().getREF(index); }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             Types.REF);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          OraclePreparedStatement ps = stmt.getOraclePreparedStatement();
          // Cast then set with no null branch: a null obj reaches setREF as null and any other
          // class throws ClassCastException. Every Oracle-typed slot in this table binds this way.
          ps.setREF(index,(REF)obj);
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        { return stmt.getOracleCallableStatement().getREF(index); }
      };

      m_v81closures[20] = new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        { return rs.getOracleResultSet().getSTRUCT(index); }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             Types.STRUCT);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          OraclePreparedStatement ps = stmt.getOraclePreparedStatement();
          ps.setSTRUCT(index,(STRUCT)obj);
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        { return stmt.getOracleCallableStatement().getSTRUCT(index); }
      };

      m_v81closures[21] = new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        {
          return rs.getOracleResultSet().getARRAY(index); }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             Types.ARRAY);
        }
        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          OraclePreparedStatement ps = stmt.getOraclePreparedStatement();
          ps.setARRAY(index,(ARRAY)obj);
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        {
          return stmt.getOracleCallableStatement().getARRAY(index); }
      };

      // Slots 14 to 18 repeat the same pattern for ROWID, NUMBER, DATE, CHAR and RAW; slot 14
      // registers its OUT parameter with a numeric code rather than a Types constant.
      m_v81closures[14] = new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        { return rs.getOracleResultSet().getROWID(index); }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             -8);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          OraclePreparedStatement ps = stmt.getOraclePreparedStatement();
          ps.setROWID(index,(ROWID)obj);
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        { return stmt.getOracleCallableStatement().getROWID(index); }
      };

      m_v81closures[15] = new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        { return rs.getOracleResultSet().getNUMBER(index); }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          // Registered as Types.NUMERIC, but the OUT value is read back through getNUMBER, so
          // callers receive an Oracle NUMBER rather than a BigDecimal.
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             Types.NUMERIC);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          OraclePreparedStatement ps = stmt.getOraclePreparedStatement();
          ps.setNUMBER(index,(NUMBER)obj);
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        { return stmt.getOracleCallableStatement().getNUMBER(index); }
      };

      m_v81closures[16] = new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        { return rs.getOracleResultSet().getDATE(index); }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          // Registered as Types.DATE; the read paths return an Oracle DATE, not a java.sql.Date.
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             Types.DATE);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          OraclePreparedStatement ps = stmt.getOraclePreparedStatement();
          ps.setDATE(index,(DATE)obj);
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        { return stmt.getOracleCallableStatement().getDATE(index); }
      };


      // Slot 17 returns the driver's CHAR as is; slot 31 in the 8.2 table uses the same CHAR
      // accessors but wraps the result in NCHAR.
      m_v81closures[17] = new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        { return rs.getOracleResultSet().getCHAR(index); }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             Types.CHAR);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          OraclePreparedStatement ps = stmt.getOraclePreparedStatement();
          ps.setCHAR(index,(CHAR)obj);
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        { return stmt.getOracleCallableStatement().getCHAR(index); }
      };

      m_v81closures[18] = new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        { return rs.getOracleResultSet().getRAW(index); }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          // RAW OUT parameters are registered as Types.BINARY, and the value is read back as an
          // Oracle RAW.
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             Types.BINARY);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          OraclePreparedStatement ps = stmt.getOraclePreparedStatement();
          ps.setRAW(index,(RAW)obj);
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        { return stmt.getOracleCallableStatement().getRAW(index); }
      };

      // Slot 22 hands all four operations to OraCustomDatumClosure, which finds a factory on the
      // requested Java class at each read.
      m_v81closures[22] = new OraCustomDatumClosure();

      // Slots 13, 11 and 12 handle BFILE, BLOB and CLOB locators. Slot 13 registers with a numeric
      // code, and slot 12 uses the same CLOB accessors that slot 32 wraps in NCLOB.
      m_v81closures[13] = new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        { return rs.getOracleResultSet().getBFILE(index); }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             -13);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          OraclePreparedStatement ps = stmt.getOraclePreparedStatement();
          ps.setBFILE(index,(BFILE)obj);
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        { return stmt.getOracleCallableStatement().getBFILE(index); }
      };

      m_v81closures[11] = new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        { return rs.getOracleResultSet().getBLOB(index); }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             Types.BLOB);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          OraclePreparedStatement ps = stmt.getOraclePreparedStatement();
          ps.setBLOB(index,(BLOB)obj);
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        { return stmt.getOracleCallableStatement().getBLOB(index); }
      };

      m_v81closures[12] = new OraTypeClosure()
      {
        public Object getObject(OraRTResultSet rs, int index, Class type,
                                OraTypeInfo typeInfo)
          throws SQLException
        { return rs.getOracleResultSet().getCLOB(index); }

        public void registerParameter(OraRTStatement stmt, int index,
                                      OraTypeInfo typeInfo)
          throws SQLException
        {
          stmt.getRTCallableStatement().registerOutParameter(index,
                                                             Types.CLOB);
        }

        public void setObject(OraRTStatement stmt, int index, Object obj,
                              OraTypeInfo typeInfo)
          throws SQLException
        {
          OraclePreparedStatement ps = stmt.getOraclePreparedStatement();
          ps.setCLOB(index,(CLOB)obj);
        }

        public Object getObject(OraRTStatement stmt, int index,
                                Class type, OraTypeInfo typeInfo)
          throws SQLException
        { return stmt.getOracleCallableStatement().getCLOB(index); }
      };
    }
    return m_v81closures;
  }

  /**
   * Fills all 39 slots with one shared DEFAULT_CLOSURE object on the first call. Every copied
   * table inherits this size, so each slot index used in this class must lie between 0 and 38; the
   * highest one used, 38, just fits, and a larger one would throw ArrayIndexOutOfBoundsException.
   */
  private OraTypeClosure[] getDefaultClosures()
  {
    if (m_defaultClosures == null)
    {
      m_defaultClosures = new OraTypeClosure[39];
      for (int i = 0; i < 39; i++)
        m_defaultClosures[i] = OraTypeClosureImpl.DEFAULT_CLOSURE;
    }
    return m_defaultClosures;
  }


  /** PRIVATE IMPLEMENTATION **/

  private OraTypeClosure[] m_v82closures;
  /**
   * Cached 8.1 table; built by get81Closures and also the source that the 8.2 table is copied
   * from.
   */
  private OraTypeClosure[] m_v81closures;
  private OraTypeClosure[] m_v80closures;
  private OraTypeClosure[] m_v7closures;
  /**
   * Cached default table; shown code only reads it through copy, so its slots stay
   * DEFAULT_CLOSURE.
   */
  private OraTypeClosure[] m_defaultClosures;


  /**
   * Shallow copy: a new array of the same length holding the same closure objects, e.g. the
   * 39-slot default table becomes a new 39-slot array whose entries all point at DEFAULT_CLOSURE.
   * Replacing a slot in the copy leaves the source array intact.
   */
  private OraTypeClosure[] copy(OraTypeClosure[] closures)
  {
    OraTypeClosure[] newClosures = new OraTypeClosure[closures.length];
    System.arraycopy(closures,0,newClosures,0,closures.length);
    return newClosures;
  }

  /**
   * Writes into whichever table it is given: slot 6 gets an iterator closure, slot 7 a cursor
   * closure, and slots 4, 2 and 3 stream closures. Here it is called only on the fresh 8.1 copy,
   * so the default table is untouched.
   */
  private void addStandardTypes(OraTypeClosure[] closures)
  {
    closures[6] = new OraIterClosure();

    // Cursors are read with getCursor and bound with setCursor, so an IN value must be a
    // java.sql.ResultSet or the cast throws.
    closures[7] = new OraTypeClosure()
    {
      public Object getObject(OraRTResultSet rs, int index, Class type,
                              OraTypeInfo typeInfo)
        throws SQLException
      { return rs.getOracleResultSet().getCursor(index); }

      public void registerParameter(OraRTStatement stmt, int index,
                                    OraTypeInfo typeInfo)
        throws SQLException
      {
        stmt.getRTCallableStatement().registerOutParameter(index,
                                                           -10);
      }

      public void setObject(OraRTStatement stmt, int index, Object obj,
                            OraTypeInfo typeInfo)
        throws SQLException
      {
        OraclePreparedStatement ps = stmt.getOraclePreparedStatement();

        ps.setCursor(index,(ResultSet)obj);
      }

      public Object getObject(OraRTStatement stmt, int index,
                              Class type, OraTypeInfo typeInfo)
        throws SQLException
      { return stmt.getOracleCallableStatement().getCursor(index); }
    };

    // The three stream closures override only OUT registration and the callable-statement read;
    // result-set reads and IN binding come from OraTypeClosureImpl. A null stream from the driver
    // gives a null result, otherwise a new BinaryStream, AsciiStream or UnicodeStream wraps it.
    closures[4] = new OraTypeClosureImpl()
    {
      public void registerParameter(OraRTStatement stmt, int index,
                                    OraTypeInfo typeInfo)
        throws SQLException
      {
        stmt.getRTCallableStatement().registerOutParameter(index,
                                                     Types.LONGVARBINARY);
      }

      public Object getObject(OraRTStatement stmt, int index, Class type, OraTypeInfo typeInfo)
        throws SQLException
      {
        OracleCallableStatement cs =
          stmt.getOracleCallableStatement();
        InputStream in =  cs.getBinaryStream(index);

        return in == null ? null : new BinaryStream(in);
      }
    };

    closures[2] = new OraTypeClosureImpl()
    {
      public void registerParameter(OraRTStatement stmt, int index,
                                    OraTypeInfo typeInfo)
        throws SQLException
      {
        stmt.getRTCallableStatement().registerOutParameter(index,
                                                     Types.LONGVARCHAR);
      }

      public Object getObject(OraRTStatement stmt, int index,
                              Class type, OraTypeInfo typeInfo)
        throws SQLException
      {
        OracleCallableStatement cs =
          stmt.getOracleCallableStatement();
        InputStream in =  cs.getAsciiStream(index);
        return in == null ? null : new AsciiStream(in);
      }
    };

    // The ASCII and Unicode slots both register as Types.LONGVARCHAR; only the getter used to read
    // the OUT value differs.
    closures[3] = new OraTypeClosureImpl()
    {
      public void registerParameter(OraRTStatement stmt, int index,
                                    OraTypeInfo typeInfo)
        throws SQLException
      {
        stmt.getRTCallableStatement().registerOutParameter(index,
                                                           Types.LONGVARCHAR);
      }

      public Object getObject(OraRTStatement stmt, int index, Class type,
                              OraTypeInfo typeInfo)
        throws SQLException
      {
        OracleCallableStatement cs =
          stmt.getOracleCallableStatement();
        InputStream in =  cs.getUnicodeStream(index);

        return in == null ? null : new UnicodeStream(in);
      }
    };

    new OraTypeClosure()
    {
      public Object getObject(OraRTResultSet rs, int index, Class type,
                              OraTypeInfo typeInfo)
        throws SQLException
      { return rs.getOracleResultSet().getCursor(index); }

      public void registerParameter(OraRTStatement stmt, int index,
                                    OraTypeInfo typeInfo)
        throws SQLException
      {
        stmt.getRTCallableStatement().registerOutParameter(index,
                                                           -10);
      }

      public void setObject(OraRTStatement stmt, int index, Object obj,
                            OraTypeInfo typeInfo)
        throws SQLException
      {
        OraclePreparedStatement ps = stmt.getOraclePreparedStatement();

        ps.setCursor(index,(ResultSet)obj);
      }

      public Object getObject(OraRTStatement stmt, int index,
                              Class type, OraTypeInfo typeInfo)
        throws SQLException
      { return stmt.getOracleCallableStatement().getCursor(index); }
    };

  }

}
