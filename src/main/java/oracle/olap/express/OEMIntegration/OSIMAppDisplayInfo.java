/*
 * Gives the console the label and icon for the tool named "osim", matched without regard to case;
 * other names get "" or null. The label text comes from the shared "Instance" bundle, which the
 * constructor registers with Global. The icon is loaded lazily through the image loader set by
 * setImageLoader and is cached in a static field.
 */
package oracle.olap.express.OEMIntegration;

import java.awt.Image;
import java.net.URL;

import oracle.olap.express.AdminCommon.Global;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OSIMAppDisplayInfo implements ToolDisplayDriver
{

	private static String INTERNAL_NAME = "osim"; 
	private ImageLoader m_imgLoader;   
	private static Image m_Image;
    private static MessageBundle m_msgInstance = new MessageBundle("Instance");

	public OSIMAppDisplayInfo()
	{
         m_msgInstance.setPackage("oracle.olap.express.Instance");
         Global.setMessageBundle2(m_msgInstance);
	}


	public void setImageLoader(ImageLoader il)
	{
		m_imgLoader = il;
	}

	public String getLabel(String toolName)
	{
		if ( toolName.equalsIgnoreCase(INTERNAL_NAME) ) 
		{       
			return Global.getMessage2("00109");
		}
		else   
	    	return "";
	}

	public Image getIcon (String toolName)
	{      
		// check here if the tool name is expected and return the corresponding image
		// return an null image for unexpected tool names
		if ( toolName.equalsIgnoreCase(INTERNAL_NAME) )
		{

			// Stays null, and is retried on the next call, until a loader is set and the resource
			// resolves.
			if (m_Image == null)
			{   
				// Uses the same image file as the xpdbadmin tool.
				m_Image = _loadImage("/oracle/olap/express/XpInsMgr/images/XpiDBAdminApplication.gif");
			}
			return m_Image;
		}
		else
		{
	    	return null;
		}
	}

	private Image _loadImage(String imageFileName)
	{
		Image image = null;
		// Without a loader nothing can be loaded, so null is returned.
		if (m_imgLoader == null) return null;

		URL url = getClass().getResource(imageFileName);
		if (url != null) 
		{

			image = m_imgLoader.getImage (url);
		}

		return image;

	}

} // OSIMAppDisplayInfo
