package oracle.sysman.resources;

import java.util.ListResourceBundle;

///
// NAME
//   VttJServerMsg_fr.java
// DESCRIPTION
//   This file contains the French messages needed by VtJServer.
//
public class VttJServerMsg_fr extends ListResourceBundle implements VttJServerMsgID
{
    /**
     * Returns the static table itself rather than a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
    /**
     * Only one pair here; other keys are looked up in the parent bundle.
     */
    static final Object[][] contents = {
	{JSERVER_ICON_LBL, "JServer"},
    };
}
