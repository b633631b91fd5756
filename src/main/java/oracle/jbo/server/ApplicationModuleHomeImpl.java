package oracle.jbo.server;

import javax.naming.NamingException;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ApplicationModuleCreateException;
import oracle.jbo.ApplicationModuleHome;
import oracle.jbo.JboContext;
import oracle.jbo.JboException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboHome;

/*===========================================================================
  DESCRIPTION   : Database access to Application Modules.
 ============================================================================*/
class ApplicationModuleHomeImpl extends JboHome implements ApplicationModuleHome {

    private String mAmDefName;
    private SessionImpl mSession;


    /*--------------------------------------------------------------*/
    /*-----------------  PUBLIC METHODS  ---------------------------*/
    /*--------------------------------------------------------------*/


    /**
     * Creates a home for the given application module definition.
     */
    public ApplicationModuleHomeImpl(JboContext env, String appName) throws NamingException {
        // The session is created eagerly here, so a NamingException surfaces at construction.
        // Every module returned by create() shares this one session.
        super(env);
        mAmDefName = appName;
        createSession();
    }

    /**
     * Create an instance of an Application Module.  Clients call this method
     * to instantiate their application.
     */
    public ApplicationModule create() throws ApplicationModuleCreateException {
        try {
            return ApplicationModuleImpl.createRootApplicationModule(mAmDefName, mSession);
        }
        catch (JboException cause) {
            throw cause;  // Any subclass coming out of JBO, return with no further verification.
        }
        catch (Exception cause) {
            // Any other failure, checked or runtime, is wrapped so callers only ever see
            // ApplicationModuleCreateException or a JboException subclass.
            throw new ApplicationModuleCreateException(cause);
        }
    }


    /*-------------------------------------------------------------------*/
    /*--------------------  PRIVATE METHODS  ----------------------------*/
    /*-------------------------------------------------------------------*/

    /**
     * Initializes the session and prints the server version.
     */
    private void createSession() throws NamingException {
        mSession = SessionImpl.init(getEnvironment());
        // Printed once for each home constructed.
        Diagnostic.println("Connected to Oracle JBO Server - Version: " + mSession.getVersion());
    }
}
