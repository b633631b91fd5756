/*
 * Wraps a native database object behind an integer handle in cObjectID. The constructor gets the
 * handle from native code, and every other method passes that handle plus its own arguments
 * straight to a matching native call, returning whatever it gives back. JDaoTableDef and
 * JDaoQueryDef are built from this object's handle, so they depend on it still being live. deinit
 * releases the native object once and leaves the handle at -1.
 */
package oracle.mtg.jdao;

public class JDaoDatabase extends JDaoObject {

  // database option constants
  public static final int dbVersion10 = 1;
  /**
   * Each option value is a distinct single bit (1, 2, 4, 8, 16, 0x20), so several can be combined
   * with bitwise OR without clashing.
   */
  public static final int dbEncrypt = 2;
  public static final int dbDecrypt = 4;
  public static final int dbVersion11 = 8;
  public static final int dbVersion20 = 16;
  public static final int dbVersion30 = 0x20;

  // JNI declarations
  private native int _jni_initialize() throws JDaoException;
  private native int _jni_delete( int cObjectID );
  private native void _jni_open( int cObjectID, String szName, boolean bExclusive, boolean bReadOnly ) throws JDaoException;
  private native boolean _jni_close( int cObjectID ) throws JDaoException;
  private native String _jni_getName( int cObjectID ) throws JDaoException;
  private native String _jni_getVersion( int cObjectID ) throws JDaoException;
  private native int _jni_getTableCount( int cObjectID ) throws JDaoException;
  private native int _jni_getQueryCount( int cObjectID ) throws JDaoException;
  private native int _jni_getRelationCount( int cObjectID ) throws JDaoException;
  private native void _jni_deleteTable( int cObjectID, String szName ) throws JDaoException;
  private native void _jni_deleteRelation( int cObjectID, String szName ) throws JDaoException;
  private native String _jni_getTableName( int cObjectID, int iIndex ) throws JDaoException;
  private native String _jni_getRelationName( int cObjectID, int iIndex ) throws JDaoException;


  /**
   * A JDaoException from native initialization propagates, so no object exists with an unset
   * handle; if it does return, the handle is whatever native code chose.
   */
  public JDaoDatabase() throws JDaoException {
    super.cObjectID = _jni_initialize();
  }

  /**
   * Whatever _jni_delete returns, the handle ends at -1, so a second call skips the native delete.
   * The other methods do not check for -1 and pass it to native code as is.
   */
  public void deinit() {
    if ( cObjectID != -1 ) {
      println( "JDaoDatabase.deinit()");
      cObjectID = _jni_delete( cObjectID );
      cObjectID = -1;
    }
  }

  /**
   * bExclusive and bReadOnly are forwarded unchanged; failures such as a missing or locked file
   * arrive as JDaoException from native code.
   */
  public void open( String szName, boolean bExclusive, boolean bReadOnly ) throws JDaoException {
    _jni_open( cObjectID, szName, bExclusive, bReadOnly );
  }

  public void close() throws JDaoException {
    _jni_close( cObjectID );
  }

  public String getName() throws JDaoException {
    return _jni_getName( cObjectID );
  }

  public String getVersion() throws JDaoException {
    return _jni_getVersion( cObjectID );
  }

  public int getTableCount() throws JDaoException {
    return _jni_getTableCount( cObjectID );
  }
  
  public int getQueryCount() throws JDaoException {
    return _jni_getQueryCount( cObjectID );
  }

  public int getRelationCount() throws JDaoException {
    return _jni_getRelationCount( cObjectID );
  }

  public void deleteTable( String szName ) throws JDaoException {
    _jni_deleteTable( cObjectID, szName );
  }

  public void deleteRelation( String szName ) throws JDaoException {
    _jni_deleteRelation( cObjectID, szName );
  }

  /**
   * iIndex is handed to native code without any range check here; getTableCount gives the count to
   * iterate against.
   */
  public String getTableName( int iIndex ) throws JDaoException {
    return _jni_getTableName( cObjectID, iIndex );
  }

  public String getRelationName( int iIndex ) throws JDaoException {
    return _jni_getRelationName( cObjectID, iIndex );
  }

}
