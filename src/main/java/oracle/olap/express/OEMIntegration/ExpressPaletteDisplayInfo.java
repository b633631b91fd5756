/*
 * Gives the console the label and icon for the palette named "oracle_express_palette". The label
 * is looked up in the shared "Instance" bundle, which the constructor registers with Global. The
 * icon loads on first request through the image loader given to setImageLoader and is cached in a
 * static field.
 */
package oracle.olap.express.OEMIntegration;

import java.awt.Image;
import java.net.URL;

import oracle.olap.express.AdminCommon.Global;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class ExpressPaletteDisplayInfo implements PaletteDisplayDriver
{

    private static final String INTERNAL_NAME = "oracle_express_palette";

    private ImageLoader m_imgLoader;

    private static Image m_Image;

    private static MessageBundle m_msgInstance = new MessageBundle("Instance");

    public ExpressPaletteDisplayInfo()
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
        // Only the exact palette name, ignoring case, gets text; any other name gets "".
        if (toolName.equalsIgnoreCase(INTERNAL_NAME))
        {
            return Global.getMessage2("00108");
        }
        else
            return "";
    }

    /**
     * Unlike getLabel, this returns the palette image whatever toolName is passed.
     */
    public Image getIcon(String toolName)
    {
        // A null result from a missing loader or resource is not cached, so loading is retried on
        // later calls.
        if (m_Image == null)
        {
            m_Image = _loadImage("/oracle/olap/express/XpInsMgr/images/XpiExpressPalette.gif");

        }
        return m_Image;

    }

    private Image _loadImage(String imageFileName)
    {
        Image image = null;

        if (m_imgLoader == null)
        {
            return null;
        }

        // Absolute classpath lookup; null is returned when the resource is not found.
        URL url = getClass().getResource(imageFileName);

        if (url == null)
        {
            return null;
        }

        image = m_imgLoader.getImage(url);

        return image;

    }
}
