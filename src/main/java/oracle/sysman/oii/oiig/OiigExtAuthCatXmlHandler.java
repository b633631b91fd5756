package oracle.sysman.oii.oiig;

import java.util.Vector;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixp.OixpIRegHandler;

public class OiigExtAuthCatXmlHandler implements OixpIRegHandler
{
    private Vector          m_authCats;
    private String         m_text;
    
    final static private String[] s_hndlTags = 
        { 
            "Category" 
        };
    
    // ctor
    public OiigExtAuthCatXmlHandler()
    {
        // The list is never cleared, so reusing one handler for several parses collects categories
        // from all of them.
        m_authCats  = new Vector();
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
        if (elementType.equalsIgnoreCase("Category"))
        {
           // Each Category start tag adds a new entry built from that element; the end tag adds
           // nothing.
           m_authCats.addElement(new OiigAuthCategory(element));
        }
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
    
    /**
     * Returns the live vector, so changes by the caller are seen here.
     */
    public Vector getAuthCategories() { return m_authCats; }
    
    // Debug hook; does nothing.
    private void debug(String dbgStr)
    {
    }
}
