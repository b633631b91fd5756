package oracle.repapi.RepApiGui;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Properties;

/**
 *
 * The top level applet for Gui based tool
 */

public class AppletGui extends Applet
{
  /**
   * True only when built by the no-argument applet constructor; init then reads settings from
   * applet parameters instead of system properties.
   */
  public boolean isApplet = false;
  public Image   m_image;

  public Frame   m_frame;
  protected String m_jRepUtil =null;
  protected String m_jdbcURL =null;
  protected boolean m_debug = false;
    
  // Construct the applet
  public AppletGui()
  {
    isApplet = true;
  }

  // Construct the application, settings come from System properties
  public AppletGui(int width, int height)
  {
    m_jRepUtil=System.getProperty("JREPUTIL");
    m_jdbcURL=System.getProperty("JDBCURL");
    String debugStr = System.getProperty("DEBUG");

    if (debugStr!= null && debugStr.equalsIgnoreCase("TRUE")) 
      {
	m_debug = true;
      }

    // init runs with isApplet false here, so the system property values read above are kept.
    init();
    m_frame = new Frame("Oracle Client Replication Tool");
    m_frame.setSize(width,height);
    m_frame.setResizable(false); 
    m_frame.add(this);
    m_frame.setMenuBar(new MenuBarComponent());
    // Centre the frame on screen, e.g. a 490x388 frame on a 1024x768 screen lands at (267, 190).
    Dimension f_dim = m_frame.getSize();
    Dimension s_dim = m_frame.getToolkit().getScreenSize();
    m_frame.setLocation((s_dim.width - f_dim.width)/2,
			(s_dim.height - f_dim.height)/2);
    m_frame.show();
  }

  /**
   * An applet has no enclosing frame, so each call builds a new, unshown frame matching the
   * applet's size and location to own dialogs; in application mode the one shared frame is
   * returned.
   */
  public Frame getTopLevelFrame(Component component)
  {
    if (isApplet)
    {
      Frame frame = new Frame();
      Dimension f_dim = this.getSize();
      Point pt = this.getLocation();
      frame.setSize(f_dim);
      frame.setLocation(pt);
      return frame;
    }
    return m_frame;
  }

  // Read applet parameters and lay out the welcome screen
  public void init()
  {
    if(isApplet)
      {
	m_jRepUtil = getParameter("JREPUTIL");
	m_jdbcURL  = getParameter("JDBCURL");
	String      debugStr = getParameter("DEBUG");

	if (debugStr!= null && debugStr.equalsIgnoreCase("TRUE")) 
	  {
	    m_debug = true;
	  }

	// Replace the system properties with one holding the class loader name, over the VM's own
	// (without them the VM's fonts and libraries fail)
	Properties env = new Properties(System.getProperties());
	env.setProperty("ClassLoader", getClass().getClassLoader().toString());
	System.setProperties(env);
      }
    setLayout(new BorderLayout());

    // The image is optional; if the resource is absent m_image stays null and Welcome receives
    // null.
    URL m_imgUrl = getClass().getResource("images/olite.jpg");
    if (m_imgUrl!=null)
      {
	m_image = Toolkit.getDefaultToolkit().getImage(m_imgUrl);
      }

    Welcome w = new Welcome(this, m_image);
    add(w);
    validate();
  }
  
  /**
   * Shows the status message only when running as an applet.
   */
  public void showStatusString(String message)
  {
    if (isApplet) {
      showStatus(message);
    }
  }
}
