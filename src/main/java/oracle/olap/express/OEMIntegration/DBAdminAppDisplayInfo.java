/*
 * Gives the console the label and icon for the tool named "xpdbadmin", matched without regard to
 * case; other names get "" or null. The constructor points the shared "Instance" message bundle at
 * the Instance package and registers it with Global, so that getMessage2 can resolve the label.
 * The icon is loaded on first request through the loader passed to setImageLoader and is cached in
 * a static field.
 */
package oracle.olap.express.OEMIntegration;

import java.awt.Image;
import java.net.URL;

import oracle.olap.express.AdminCommon.Global;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class DBAdminAppDisplayInfo implements ToolDisplayDriver
{

	private static String INTERNAL_NAME = "xpdbadmin"; 
	private ImageLoader m_imgLoader;   
	private static Image m_Image;

    /**
     * Static, so every construction resets the package and registers the same bundle again.
     */
    private static MessageBundle m_msgInstance = new MessageBundle("Instance");




	public DBAdminAppDisplayInfo()
	{
         m_msgInstance.setPackage("oracle.olap.express.Instance");
         Global.setMessageBundle2(m_msgInstance);
	}


	public void setImageLoader(ImageLoader imageLoader)
	{
		m_imgLoader = imageLoader;
	}

	public String getLabel(String toolName)
	{
		// only the tool with this internal name gets a label


		if ( toolName.equalsIgnoreCase(INTERNAL_NAME) ) 
		{       
			return Global.getMessage2("00106");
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

			// If no loader is set yet, or the resource is missing, the result is null and the load
			// is retried on the next call.
			if (m_Image == null)
			{   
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
		if (m_imgLoader == null) return null;

		// The leading "/" makes the path absolute on the classpath rather than relative to this
		// package.
		URL url = getClass().getResource(imageFileName);
		if (url != null) 
		{

			image = m_imgLoader.getImage (url);
		}

		return image;

	}

} // DBAdminAppDisplayInfo
