/*
 * Loads the native library that backs all the other wrappers, then starts the native engine;
 * deinit shuts the engine down once.
 */
package oracle.mtg.jdao;

public class JDaoWorkspace extends JDaoObject {

  // JNI declarations
  private native void _jni_afxdaoinit( boolean bForceDAODao3 );
  private native void _jni_afxdaoterm();


  /**
   * Any Error from loadLibrary is turned into a JDaoException and the handle stays -1. On success
   * the handle is set to 0 so deinit later runs the engine shutdown.
   */
  public JDaoWorkspace( boolean bForceDAODao3 ) throws JDaoException {
    try {
      System.loadLibrary("mfcdao");
      System.out.println("mfcdao.dll loaded successfully !");
      super.cObjectID = 0;
    } catch( Error e ) {
      System.out.println("JDaoWorkspace(), failed to load mfcdao.dll: " + e.getMessage());
      throw new JDaoException( e.getMessage() );
    }
    _jni_afxdaoinit( bForceDAODao3 );
  }

  /**
   * Uses cObjectID only as a started flag, so the engine is shut down once even if deinit is
   * called again.
   */
  public void deinit() {
    if ( cObjectID != -1 ) {
      println( "JDaoWorkspace.deinit()");
      _jni_afxdaoterm(); // shut down the DAO engine
      System.out.println( "JDaoWorkspace:afxDaoTerm() - DAO Engine shutdown.");
      cObjectID = -1;
    }
  }

}
