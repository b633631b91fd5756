package oracle.sysman.assistants.util;

import java.util.ResourceBundle;

/**
 * UtilResource class stores the resource bundles used in the util package, i.e. the MessageList and the Message Box list.
 */

public class UtilResource {
    /**
     * Both bundles are read when the single instance is first built. A missing bundle makes
     * getBundle throw at that point.
     */
    private ResourceBundle m_msgRbundle = ResourceBundle.getBundle("oracle.sysman.assistants.util.MessageList");
    
    private ResourceBundle m_boxRbundle = ResourceBundle.getBundle("oracle.sysman.assistants.util.LocalizedMessageBoxList");
    
    private static UtilResource s_UtilResource = null;

private UtilResource() {
}


/**
 * This is a facility for getting a string localized message.
 *
 * @return the Util LocalizedMessageBox resource.
 */
public ResourceBundle getLocalizedMessageBoxResource() {
    return m_boxRbundle;
}

/**
 * This is a facility for getting a string message.
 *
 * @return the Util MessageList resource.
 */
public ResourceBundle getMessageResource() {
    return m_msgRbundle;
}


/**
 * Get singleton utilResource String resource instance
 *
 * @return the UtilResource Object which provides resource.
 */
public static UtilResource getUtilResource() {
	// The instance is created on the first call and the same one is returned afterwards.
	if( s_UtilResource == null ) {
		s_UtilResource = new UtilResource();
	}
	return s_UtilResource;
}
}
