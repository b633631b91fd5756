/*
 * Wraps a native query definition tied to an open database. The constructor takes the database's
 * handle to get its own handle, and every method then forwards that handle to a native call. The
 * Java side keeps no state between the create, setSQL and append calls, so any order they need is
 * enforced only in native code.
 */
package oracle.mtg.jdao;

  /*
  *   This is the actual SQL query in the database
  */

public class JDaoQueryDef extends JDaoObject {

  // JNI declarations
  private native int _jni_initialize( int iDatabaseInstanceRef ) throws JDaoException;
  private native int _jni_delete( int cObjectID );
  private native void _jni_open( int cObjectID, String szName ) throws JDaoException;
  private native void _jni_close( int cObjectID ) throws JDaoException;
  private native void _jni_setSQL( int cObjectID, String szSQL ) throws JDaoException;
  private native void _jni_create( int cObjectID, String szName ) throws JDaoException;
  private native void _jni_append( int cObjectID ) throws JDaoException;


  /**
   * db's current handle is passed unchanged; after db.deinit() that value is -1.
   */
  public JDaoQueryDef( JDaoDatabase db ) throws JDaoException {
    super.cObjectID = _jni_initialize( db.getCObjectID() );
  }

  /**
   * The handle always ends at -1, whatever _jni_delete returns, so a repeat call does nothing.
   */
  public void deinit() {
    if ( cObjectID != -1 ) {
      println( "JDaoQueryDef.deinit()");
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

  public void setSQL( String szSQL ) throws JDaoException {
    _jni_setSQL( cObjectID, szSQL );
  }

  public void create( String szName ) throws JDaoException {
    _jni_create( cObjectID, szName );
  }

  public void append() throws JDaoException {
    _jni_append( cObjectID );
  }

}
