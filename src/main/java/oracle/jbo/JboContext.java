package oracle.jbo;

import javax.naming.Context;

    /**
     * Property names and platform values for a JBO naming context, read from its environment.
     */
    public
interface JboContext extends Context {
    /**
     *  Context   environment   property   name   for   operational
     *  platform.  This  property  describes  the  runtime  platform
     * configuration that the JBO application is intended to run on.
     */
    public static final String DEPLOY_PLATFORM = initDeployPlatform();

    /**
     * Context environment property name for the host name where the
     * server is executing.
     */
    public static final String HOST_NAME = "HostName"; //$NON-NLS-1$

    /**
     * Context environment property name for the port number to
     * connect to the server.
     */
    public static final String CONNECTION_PORT = "ConnectionPort"; //$NON-NLS-1$

    /**
     * Context environment property name for the mode the runtime
     * should use to establish connection to the server.
     */
    public static final String CONNECTION_MODE = initConnectionMode(); //$NON-NLS-1$

    /**
     * Context environment property name for the oracle sid where the
     * server is executing.
     */
    public static final String ORACLE_SID = "Sid"; //$NON-NLS-1$


    /** Context environment property name for the application path.
     */
    public static final String APPLICATION_PATH = "ApplicationPath"; //$NON-NLS-1$

    /**
     * Platform value for Visual Basic.
     */
    public static final String PLATFORM_VB = initPlatformVb(); //$NON-NLS-1$

    /**
     * Context value for clients using local mode.
     */
    public static final String PLATFORM_LOCAL = "LOCAL"; //$NON-NLS-1$

    /**
     * Context value for clients using 8i local mode.
     */
    public static final String PLATFORM_ORACLE8I = "8i"; //$NON-NLS-1$

    /**
     * Context value for clients using remote mode.
     */
    public static final String PLATFORM_EJB = "Ejb"; //$NON-NLS-1$

    /**
     * Context value for clients using Weblogic EJB runtime.
     */
    public static final String PLATFORM_WLS = "EjbWls"; //$NON-NLS-1$

    
    /**
     * Set by a method call, so, like DEPLOY_PLATFORM, CONNECTION_MODE and PLATFORM_VB, this is not
     * a compile-time constant; other classes read it at run time instead of inlining it. If the
     * factory class cannot be loaded, initializing JboContext fails with
     * ExceptionInInitializerError.
     */
    public static final String JBO_CONTEXT_FACTORY = initJboContextFactory();

    /**
     * The name of the context property that contains the list of
     * application packages.
     */
    public static final String APPLICATION_PACKAGES ="ApplicationPackages"; //$NON-NLS-1$


    /**
     * The name of the context property that indicates the jbo
     * client will be running as an applet.
     */
    public static final String USE_APPLET = "Applet"; //$NON-NLS-1$

    
    /**
     * The name of the context property that indicates the jbo 
     * project component definition file.
     */
    public static final String JBO_PROJECT = "jbo.project"; //$NON-NLS-1$

    static String initDeployPlatform() {
        return "DeployPlatform";  //$NON-NLS-1$
    }
    
    static String initConnectionMode() {
        return "ConnectionMode";  //$NON-NLS-1$
    }
    
    static String initPlatformVb() {
        return "VB";  //$NON-NLS-1$
    }
    
    /**
     * When loading succeeds the result equals the literal passed to forName; any loading failure
     * is rethrown as is.
     */
    static String initJboContextFactory() {
        try {
           return Class.forName("oracle.jbo.common.JboInitialContextFactory").getName(); //$NON-NLS-1$
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // rethrows the given throwable as is, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original Throwable is thrown unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
