/*
 * Gives the console the singular, plural and abbreviated labels and the small and large icons for
 * the target type "ORACLE_EXPRESS_SERVER", matched without regard to case; other types get "" or
 * null. The constructor registers the shared "Instance" bundle with Global so that getMessage2
 * resolves the labels. Icons load on first request through the image loader set by setImageLoader
 * and are cached in static fields shared by all instances.
 */
package oracle.olap.express.OEMIntegration;

import java.awt.Image;
import java.net.URL;
import java.util.Locale;

import oracle.olap.express.AdminCommon.Global;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.TargetDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class ExpressDisplayDriver implements TargetDisplayDriver
{
	private ImageLoader m_imgLoader;

	private static Image m_largeImage;

	private static Image m_smallImage;

	private static final String INTERNAL_NAME = "ORACLE_EXPRESS_SERVER";

	private static MessageBundle m_msgInstance = new MessageBundle("Instance");

	public ExpressDisplayDriver()
	{
		m_msgInstance.setPackage("oracle.olap.express.Instance");
		Global.setMessageBundle2(m_msgInstance);
	}

	public void setImageLoader(ImageLoader imageLoader)
	{
		m_imgLoader = imageLoader;
	}

	public String getLabel(String targetType)
	{
		if (targetType.equalsIgnoreCase(INTERNAL_NAME))
		{
			return Global.getMessage2("00104");
		}
		else
			return "";
	}

	public String getPluralLabel(String targetType)
	{
		if (targetType.equalsIgnoreCase(INTERNAL_NAME))
		{
			return Global.getMessage2("00105");
		}
		else
			return "";
	}

	public Image getIcon(String targetType)
	{
		if (targetType.equalsIgnoreCase(INTERNAL_NAME))
		{
			// While the loader is unset or the file is missing, the result is null and loading is
			// retried on every call.
			if (m_smallImage == null)
			{
				m_smallImage = _loadImage("/oracle/olap/express/XpInsMgr/images/XpiExpressServer.gif");
			}
			return m_smallImage;
		}
		else
		{
			return null;
		}
	}

	public String getAbbrLabel(String targetType)
	{
		// The abbreviated label is the same text as the full label.
		return getLabel(targetType);
	}

	public Image getLargeIcon(String targetType)
	{
		if (targetType.equalsIgnoreCase(INTERNAL_NAME))
		{
			if (m_largeImage == null)
			{

				// Same file as the small icon, but cached in its own field, so it may be loaded a
				// second time.
				m_largeImage = _loadImage("/oracle/olap/express/XpInsMgr/images/XpiExpressServer.gif");
			}
			return m_largeImage;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Both overloads ignore the locale; the label text comes from the bundle registered with
	 * Global.
	 */
	public void setLocale(Locale locale)
	{

	}

	public void setLocale(String locale)
	{

	}

	/**
	 * Returns null when no loader has been set or the classpath resource is absent.
	 */
	private Image _loadImage(String imageFileName)
	{
		Image image = null;
		if (m_imgLoader == null)
			return null;

		URL url = getClass().getResource(imageFileName);
		if (url == null)
		{
			return null;
		}

		image = m_imgLoader.getImage(url);
		return image;

	}

} // ExpressDisplayDriver
