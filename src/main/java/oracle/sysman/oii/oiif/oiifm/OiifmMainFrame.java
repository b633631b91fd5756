/*
 * Builds a fixed-size top-level window that paints a cached background image behind a single
 * wizard dialog filling its centre. The constructor sizes and centres the frame, loads the images,
 * and installs a first wizard whose navigation buttons are all disabled. addWizardDialog later
 * swaps in another dialog. The frame also owns one mouse grab provider and one key filter support,
 * returned to callers on request, and a flag that callers set and read to record whether an event
 * consumer has been added.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import oracle.ewt.event.tracking.KeyFilterSupport;
import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.event.tracking.TrackingUtils;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.NullPainter;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifmMainFrame extends BufferedFrame
   implements OiifmEventGrabProvider
{
  public static final int NO_STATE      = 0;
  public static final int PRE_CONFIG    = 1;
  public static final int CONFIG        = 2;
  public static final int INSTALL       = 3;
  public static final int POST_INSTALL  = 4;
  public static final int NUM_IMAGES    = 5;

  private static int WIDTH               = 640;
  private static int HEIGHT              = 480;
  private static final boolean s_debug         = false;
  private static final int     s_debugCategory = 128;
  private static final int HGAP = 5;
  private static final int VGAP = 5;

  private Image              m_icon;
  private OiifwWizDialog     m_wd;
  private Image              m_washScreen;
  private Image              offScrImage;
  private Graphics           offScrGC;
  private FixedImagePainter  fiPainter;
  private boolean            m_eConsumerAdded;
  private MouseGrabProvider  m_mgrabber;
  private KeyFilterSupport   m_kgrabber;

  public OiifmMainFrame(String title)
  {
    super(title);

    setReadingDirection(1);
    setBackground(Color.white);
    setResizable(false);

    // The font family comes from the resource bundle, so the UI font can change without a code
    // change.
    setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.PLAIN, 12));

    // Both grabbers are created once here and handed out unchanged by the getters, so every caller
    // shares the same instances.
    m_mgrabber = TrackingUtils.getMouseGrabProvider(this);
    m_kgrabber = new KeyFilterSupport();
    m_kgrabber.setComponent(this);
    m_eConsumerAdded = false;

    int width  = Toolkit.getDefaultToolkit().getScreenSize().width;
    int height = Toolkit.getDefaultToolkit().getScreenSize().height;
    // The window is centred on the screen; on a 1920x1080 screen the origin is (960-320, 540-240)
    // = (640, 300).
    setBounds(width/2 - WIDTH/2, height/2 - HEIGHT/2, WIDTH, HEIGHT);
    offScrImage = null;
    offScrGC = null;

    // cache the background images
    OiifmImage oiirImages = new OiifmImage(this, "Oiir");

    m_washScreen = oiirImages.getImage("1503");
    m_icon = oiirImages.getImage("1501");

    // The painter is not applied here; addWizardDialog sets it as the frame fill on each call.
    fiPainter = new OiifmBGImagePainter(m_washScreen, this);
    setIconImage(m_icon);

    setLayout(new BorderLayout(HGAP, VGAP));

    // This first wizard has every button disabled until a real dialog replaces it through
    // addWizardDialog.
    OiifwWizDialog wd = new OiifwWizDialog(this);
    wd.setEnabledBack(false);
    wd.setEnabledNext(false);
    wd.setEnabledExit(false);
    wd.setEnabledHelp(false);
    wd.setEnabledView(false);
    addWizardDialog(wd);
  }

  public void addWizardDialog(OiifwWizDialog wd)
  {
    setFill(fiPainter);
    // The old dialog is unhooked both as window listener and as child, so it stops getting window
    // events and the CENTER slot holds only the new one.
    if (m_wd != null)
    {
      removeWindowListener(m_wd);
      remove(m_wd);
    }

    m_wd = wd;
    // The wizard gets a NullPainter fill while the frame carries the image painter set above.
    m_wd.setFill(new NullPainter());

    addWindowListener(wd);
    add(wd, BorderLayout.CENTER);
    validate();
    pack();
  }

  public void setState(int state)
  {
  }

  public MouseGrabProvider getMouseGrabbers()
  {
    return m_mgrabber;
  }

  public KeyFilterSupport getKeyGrabbers()
  {
    return m_kgrabber;
  }

  /**
   * This reports only what setEventConsumerAdded last stored; it starts false in the constructor.
   */
  public boolean getEventConsumerAdded()
  {
    return m_eConsumerAdded;
  }

  public void setEventConsumerAdded(boolean b)
  {
    m_eConsumerAdded = b;
  }
}
