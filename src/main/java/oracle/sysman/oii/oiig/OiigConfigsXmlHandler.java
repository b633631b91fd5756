package oracle.sysman.oii.oiig;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixp.OixpIRegHandler;

/**
 * OiigConfigsXmlHandler
 *   -- handler class for parsing source configuration XML.
 *
 */

public class OiigConfigsXmlHandler implements OixpIRegHandler
{
    /**
     * Fields hold the most recently started element of each kind; end-tag handling links them into
     * m_srcConfigs.
     */
    private OiigSourceConfigs        m_srcConfigs;
    private OiigStgAreaInfo  m_stgArea;
    private OiigServerConfig  m_svrCfg;
    private OiigAuthDetails     m_authDets;
    private OiigInvUploadAttrs     m_uploadAttrs;
    private OiigConfigAttrs    m_cfgAttrs;
    private String                m_text;

    /**
     * Only the root SourceConfigs tag is listed for registration.
     */
    static private final String[]   s_hndlTags = 
    { 
        "SourceConfigs" 
    };

    /**
     * Constructs a new object filling the given source configs.
     */
    public OiigConfigsXmlHandler(OiigSourceConfigs srcCfgs)
    {
        m_srcConfigs = srcCfgs;
    }

    /**
     * Constructs a new (default) object.
     */
    public OiigConfigsXmlHandler()
    {
        this(new OiigSourceConfigs());
    }

    /**
     * Start tag handler.
     *
     * @param   element  element we are dealing with.
     * @return  true if error occured, otherwise false.
     */
    public boolean doStartTag(OixpIElement element)
    {
        String elementType = element.getType();
        // Tag names match case-insensitively. Each start tag builds its object from the element
        // and attaches it to the element; SourceConfigs attaches the existing target instead.
        if (elementType.equalsIgnoreCase("SourceConfigs"))
        {
            element.setObject(m_srcConfigs);
        }
        else if (elementType.equalsIgnoreCase("StgArea"))
        {
            m_stgArea = new OiigStgAreaInfo(element);
            element.setObject(m_stgArea);
        }
        else if (elementType.equalsIgnoreCase("ServerConfig"))
        {
            m_svrCfg = new OiigServerConfig(element);
            element.setObject(m_svrCfg);
        }
        else if (elementType.equalsIgnoreCase("AuthDetails"))
        {
            m_authDets = new OiigAuthDetails(element);
            element.setObject(m_authDets);
        }
        else if (elementType.equalsIgnoreCase(OiigInvUploadAttrs.INVUPLOAD_TAG))
        {
            m_uploadAttrs = new OiigInvUploadAttrs(element);
            element.setObject(m_uploadAttrs);
        }
        else if (elementType.equalsIgnoreCase("ConfAttribs"))
        {
            m_cfgAttrs = new OiigConfigAttrs(element);
            element.setObject(m_cfgAttrs);
        }

        // Always false: start tags never report an error.
        return(false);
    }

    /**
     * Text tag handler.
     *
     * @param   element  element we are dealing with.
     * @param   string   the text
     * @return  true if error occured, otherwise false.
     */
    public boolean doText(OixpIElement element, String string)
    {
        // Text is kept only for the debug hook; no object is built from it.
        m_text = string;
        debug("In doText text=" + m_text);

        return(false);
    }

    /**
     * End tag handler.
     *
     * @param   element  element we are dealing with.
     * @return  true if error occured, otherwise false.
     */
    public boolean doEndTag(OixpIElement element)
    {
        String elementType = element.getType();
        debug("In doETag, Element type=" + elementType);
        // Objects are linked on end tags. AuthDetails, InvUpload and ConfAttribs attach to the
        // last ServerConfig started, so they must come inside or after one; before any
        // ServerConfig, m_svrCfg is null and this throws NullPointerException.
        if (elementType.equalsIgnoreCase("StgArea"))
            m_srcConfigs.addStgArea(m_stgArea);
        else if (elementType.equalsIgnoreCase("ServerConfig"))
            m_srcConfigs.addSvrConfig(m_svrCfg);
        else if (elementType.equalsIgnoreCase("AuthDetails"))
            m_svrCfg.setAuthDets(m_authDets);
        else if (elementType.equalsIgnoreCase(OiigInvUploadAttrs.INVUPLOAD_TAG))
            m_svrCfg.setUploadAttrs(m_uploadAttrs);
        else if (elementType.equalsIgnoreCase("ConfAttribs"))
            m_svrCfg.setConfAttrs(m_cfgAttrs);

        return(false);
    }

    /**
     * Return a list of the tags we want to get registered with.
     *
     * @return  list of tags to register for.
     */
    public String[] getTagsForRegistration()
    {
        return(s_hndlTags);
    }

    /*
     * Return the OiigSourceConfigs
     *
     * @return m_srcConfigs
     */

    public OiigSourceConfigs getSourceConfigs()
    {
        return m_srcConfigs;
    }

    /********************* PRIVATE *************************/

    /**
     * Debug hook; does nothing.
     *
     * @param   dbgStr   debug message
     */
    private void debug(String dbgStr)
    {
    }

}
