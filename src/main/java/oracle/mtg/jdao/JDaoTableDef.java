/*
 * Wraps a native table definition built from a database handle. Getters, setters and create/append
 * each forward this object's handle to a native call. getTableTypeStr is the one method with Java
 * logic: it turns the attribute bits from getAttributes into a display label.
 */
package oracle.mtg.jdao;

public class JDaoTableDef extends JDaoObject {

  // table attribute types
  public static final int dbAttachExclusive = 0x10000;

  public static final int dbAttachSavePWD = 0x20000;

  /**
   * 0x80000002 has the sign bit set, so as an int it is negative; it also contains bit 0x2, so the
   * system test matches if either of those two bits is present.
   */
  public static final int dbSystemObject = 0x80000002;

  public static final int dbAttachedTable = 0x40000000;

  public static final int dbAttachedODBC = 0x20000000;

  public static final int dbHiddenObject = 0x00000001;

  // JNI declarations
  private native int _jni_initialize( int iDatabaseInstanceRef ) throws JDaoException;
  private native int _jni_delete( int cObjectID );
  private native void _jni_open( int cObjectID, String szName ) throws JDaoException;
  private native void _jni_close( int cObjectID ) throws JDaoException;
  private native String _jni_getName( int cObjectID ) throws JDaoException;
  private native String _jni_getConnect( int cObjectID ) throws JDaoException;
  private native String _jni_getSourceTableName( int cObjectID ) throws JDaoException;
  private native int _jni_getAttributes( int cObjectID ) throws JDaoException;
  private native int _jni_getFieldCount( int cObjectID ) throws JDaoException;
  private native int _jni_getIndexCount( int cObjectID ) throws JDaoException;
  private native String _jni_getFieldName( int cObjectID, int iIndex ) throws JDaoException;
  private native short _jni_getFieldType( int cObjectID, int iIndex ) throws JDaoException;
  private native void _jni_setName( int cObjectID, String szName ) throws JDaoException;
  private native void _jni_setConnect( int cObjectID, String szConnect ) throws JDaoException;
  private native void _jni_setSourceTableName( int cObjectID, String szSourceTableName ) throws JDaoException;
  private native void _jni_create( int cObjectID, String szName ) throws JDaoException;
  private native void _jni_append( int cObjectID ) throws JDaoException;


  /**
   * database's current handle is passed unchanged; after database.deinit() it is -1.
   */
  public JDaoTableDef( JDaoDatabase database ) throws JDaoException {
    super.cObjectID = _jni_initialize( database.getCObjectID() );
  }

  /**
   * The handle always ends at -1, so a second call skips the native delete.
   */
  public void deinit() {
    if ( cObjectID != -1 ) {
      println( "JDaoTableDef.deinit()");
      cObjectID = _jni_delete( cObjectID );
      cObjectID = -1;
    }
  }
  
  public void open( String szName ) throws JDaoException {
    _jni_open( cObjectID, szName );
  }
  
  public void close() throws JDaoException {
    _jni_close( cObjectID );
  }
  
  public String getName() throws JDaoException {
    return _jni_getName( cObjectID );
  }

  public int getAttributes() throws JDaoException {
    return _jni_getAttributes( cObjectID );
  }  

  public String getConnect() throws JDaoException {
    return _jni_getConnect( cObjectID );
  }  

  public String getSourceTableName() throws JDaoException {
    return _jni_getSourceTableName( cObjectID );
  }  

  /**
   * The first matching bit wins. For example, attributes 0x40000001 share no bit with 0x80000002,
   * then match dbAttachedTable, so the result is "Attached Table" even though the hidden bit is
   * also set. Attributes 0x2 alone give "System Table", and 0 gives "User Table".
   */
  public String getTableTypeStr() throws JDaoException {
    int iAttributes = getAttributes();
    // precedence
    // system table -> attached table -> attached odbc -> hidden table -> user table
    if (( iAttributes & dbSystemObject ) != 0 )
      return "System Table";
    else if (( iAttributes & dbAttachedTable ) != 0 )
      return "Attached Table";
    else if (( iAttributes & dbAttachedODBC ) != 0 )
      return "Attached ODBC Table";
    else if (( iAttributes & dbHiddenObject ) != 0 )
      return "Hidden Table";
    else
      return "User Table";
      
  }
  
  public int getFieldCount() throws JDaoException {
    return _jni_getFieldCount( cObjectID );
  }

  /**
   * iIndex goes to native code unchecked; getFieldCount gives the count to iterate against.
   */
  public String getFieldName( int iIndex ) throws JDaoException {
    return _jni_getFieldName( cObjectID, iIndex );
  }

  /**
   * The returned short is a type code from JDaoField, and can be named with
   * JDaoField.strFieldType.
   */
  public short getFieldType( int iIndex ) throws JDaoException {
    return _jni_getFieldType( cObjectID, iIndex );
  }

  public int getIndexCount() throws JDaoException {
    return _jni_getIndexCount( cObjectID );
  }
  
  public void setName( String szName ) throws JDaoException {
    _jni_setName( cObjectID, szName );
  }

  public void setConnect( String szConnect ) throws JDaoException {
    _jni_setConnect( cObjectID, szConnect );
  }

  public void setSourceTableName( String szSourceTableName ) throws JDaoException {
    _jni_setSourceTableName( cObjectID, szSourceTableName );
  }

  public void create( String szName ) throws JDaoException {
    _jni_create( cObjectID, szName );
  }

  public void append() throws JDaoException {
    _jni_append( cObjectID );
  }

}
