package oracle.sysman.oii.oiif.oiifm;

import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;

public class OiifmImage {


    // debug info
    private static final boolean s_debug        = false;
    /**
     * Not read in this class.
     */
    private static final int   s_debugCategory  = 128;

    // object members
    private ResourceBundle m_bundle;
    private Container m_imgCont;
    /**
     * With the default package and facility "Oiir", the bundle looked up is
     * oracle.sysman.oii.oiir.OiirImg.
     */
    private String m_package = "oracle.sysman.oii.oiir"; // default package
    private Locale m_locale = Locale.getDefault();
    private String m_facility;

    /**
     * OiifmImage object. Specify a facility (extra)
     */
    public OiifmImage(Container imgCont, String facility) {
	this(imgCont, Locale.getDefault(), facility);
    }

    /**
     * OiifmImage object. Specify a locale and a facility (extra)
     */
    public OiifmImage(Container imgCont, Locale locale, String facility) {
	m_imgCont = imgCont;
	// A null locale falls back to the default locale.
	if (locale != null) {
	    m_locale = locale;
	}
	m_facility = facility;
    }

    /**
     * return the Image associated with the key in ImgStrings
     */
    public synchronized Image getImage(String key) {
	return getImage(key, false);
    }


    /**
     * return the Image associated with the key in ImgStrings
     */
    public synchronized Image getImage(String key, boolean lazy)
    {
	String imgName = null;

	// A missing bundle or key both throw MissingResourceException and give null, so callers must
	// handle a null image.
	try
	{
	    loadBundle(false);
	    imgName = m_bundle.getString(key);
	}
	catch(MissingResourceException mre)
	{
	    return null;
	}
	return getImageFromString(imgName, lazy);
    }

    /**
     *  load image from its String name
     */
    private Image getImageFromString(String imgName, boolean lazy) {
	Image img = null;
	// A name without a leading slash is resolved relative to this class's package.
	URL url = getClass().getResource(imgName);

	img = Toolkit.getDefaultToolkit().getImage(url);
	// image loader
	if (img != null)
	{
	    ImageUtils.loadImage(img);
	}
	return img;
    }

    /**
     * query currently set package for bundle lookup
     */
    public synchronized String getPackage() {
	return m_package;
    }

    /**
     * set new package name to look for bundles in.
     */
    public synchronized void setPackage(String pkgName)
	throws MissingResourceException {
	m_package = pkgName;
	// Reloads at once, so a bad package name throws here rather than on the next getImage.
	loadBundle(true);
    }

    /**
     * load bundle for current locale, etc
     */
    private void loadBundle(boolean forceReload)
    {
	// The bundle is loaded once and cached; only setPackage forces a reload with the new package.
	if ((m_bundle == null) || forceReload)
	{
	    m_bundle = ResourceBundle.getBundle(m_package + "." + m_facility
		+ "Img",
		m_locale);
	}
    }
}
