package oracle.sysman.oii.oiis;

/**
 * <b> Component Name     </b> OIIS (Installation Internal Support) <br>
 *
 * <b> Package Name       </b> oracle.sysman.oii.oiis <br>
 *
 * <p>
 * PACKAGE FUNCTIONS AND ENVIRONMENT
 * <p>
 *
 * GUI Toolkit  AWT, Swing.
 *
 * <p>
 * Defines class
 * <p>
 * 1. OiisPatchContext extends OiisCompContext
 *
 * <p>
 * This defines PatchContext and will be used to resolve compspecids
 * across patches
 *
 */
public class OiisPatchContext extends OiisCompContext
{
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 2097152;

    /**
     * Reference to the base product context.
     */
    private OiisIBaseCompContext m_baseContext;

    /**
     * Constructor to prevent the construction of objects by other packages.
     */
    protected OiisPatchContext()
    {
        // Protected, so only subclasses and classes in this package can construct one.
        super();
    }

    /**
     * Sets a reference to the base product context.
     */
    public void setBaseContext(OiisIBaseCompContext ctxt)
    {
        // The base context stays null until set, and getBaseContext returns null until then.
        m_baseContext = ctxt;
    }

    /**
     * Gets a reference to the base product context.
     */
    public OiisIBaseCompContext getBaseContext()
    {
        return m_baseContext;
    }

}
