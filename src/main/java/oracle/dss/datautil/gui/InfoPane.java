package oracle.dss.datautil.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyleConstants;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.dss.customPane.CustomDocument;
import oracle.dss.customPane.CustomPane;
import oracle.dss.customPane.CustomPaneEvent;
import oracle.dss.customPane.CustomPaneMouseListener;

/**
 * Displays information text with clickable topics and a hide/show button.
 */
public class InfoPane extends JPanel
{
  //
  // Instance variables
  //

  /** Text pane. */
  protected CustomPane m_customPane;

  /** The infomation pane hide/show button. */
  protected JButton m_infoButton;

  /** The information pane collapsed flag. */
  protected boolean m_bCollapsed = false;

  /** The <code>Hashtable</code> of information topics. */
  protected Hashtable m_infoTopics;

  /** The resource bundle containing the information topics. */
  protected static ResourceBundle m_resourceBundle = null;

  /** The <code>Color</code> of the information pane. */
  protected Color m_infoPaneColor = new Color(255, 255, 204);

  /** The small arrow pointing up. */
  protected ImageIcon m_iconInfoUp;

  /** The small arrow pointing down. */
  protected ImageIcon m_iconInfoDown;

  /** Cached class object used to load image resources. */
  static Class infoPaneClass;

  //
  // Public constructors
  //

  /**
   * Constructs an <code>InfoPane</code> with the specified information.
   *
   * <pre>String str = "Click <InfoID> to display this information topic!" </pre>
   *
   * Clicking on the portions enclosed by <i><</i><i>></i> brackets will cause 
   * information topics identified by <code>InfoID</code> to be displayed.
   *
   * @param data information text string
   */
  public InfoPane(String data)
  {
    // Field initializers such as m_infoPaneColor have already run here, but a subclass override of
    // createInfoPaneParser or createCustomPane runs before the subclass's own fields are set.
    super();
    setLayout(new BorderLayout());
    setBorder(new EmptyBorder(2, 10, 2, 2));

    m_customPane = createCustomPane(data);
    m_infoButton = createInfoButton();

    // The button sits in a vertical BoxLayout panel so it keeps its natural size instead of being
    // stretched to the full height of the EAST region.
    Container buttonPanel = new JPanel();
    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
    buttonPanel.add(m_infoButton);

    add(m_customPane, BorderLayout.CENTER);
    add(buttonPanel, BorderLayout.EAST);
  }

  /**
   * Constructs an <code>InfoPane</code> with the specified information 
   * and resource bundle.
   *
   * <pre>String str = "Click <InfoID> to display this information topic!" </pre>
   *
   * Clicking on the portions enclosed by <i><</i><i>></i> brackets will cause 
   * information topics identified by <code>InfoID</code> to be displayed.
   *
   * @param data information text string
   * @param bundleName resource bundle name
   */
  public InfoPane(String data, String bundleName)
  {
    this(data);
    // The bundle is attached only after the pane is built; until it is set, clicks on topics show
    // nothing.
    setResourceBundle(bundleName);
  }

  //
  // Public methods
  //

  /**
   * Sets the resource bundle to be used by the information pane 
   * to display information topics.
   *
   * @param bundleName resource bundle name
   */
  public void setResourceBundle(String bundleName)
  {
    // The bundle is static, so the last name set here applies to every InfoPane. An unknown name
    // throws MissingResourceException.
    m_resourceBundle = ResourceBundle.getBundle(bundleName);
  }

  /**
   * Creates an <code>InfoPaneParser</code>. This gives subclasses an opportunity 
   * to over-ride default behavior.
   * 
   * @return <code>InfoPaneParser</code>
   */
  protected InfoPaneParser createInfoPaneParser()
  {
    InfoPaneParser infoParser = new InfoPaneParser();
    infoParser.updateKeyAttribute(InfoPaneParser.INFO_TOKEN, StyleConstants.Foreground, Color.blue, 3);
    infoParser.updateKeyAttribute(InfoPaneParser.INFO_TOKEN, StyleConstants.Underline, new Boolean(true), 3);

    return infoParser;
  }

  /**
   * Creates a <code>CustomPane</code> to display the initial information in the 
   * information pane.
   * 
   * @param data the initial information to be displayed in the information pane
   * @return CustomPane
   */
  protected CustomPane createCustomPane(String data)
  {
    InfoPaneParser infoParser = createInfoPaneParser();
    CustomDocument doc = infoParser.parse(data);

    CustomPane customPane = new CustomPane(doc);
    customPane.setEditable(false);
    customPane.setBorder(UIManager.getBorder("ToolTip.border"));
    customPane.setFont(UIManager.getFont("Label.font"));
    customPane.setBackground(m_infoPaneColor);
    customPane.addMouseEventListener(new InfoPaneListener());

    return (customPane); 
  }

  //
  // Private methods
  //

  private JButton createInfoButton()
  {
    // The class object is looked up once and cached in infoPaneClass, so later calls skip the
    // lookup.
    m_iconInfoUp = new ImageIcon(Utils.getImageResource(infoPaneClass != null ? infoPaneClass : (infoPaneClass = loadClass("oracle.dss.datautil.gui.InfoPane")), "images/InfoUp.gif"));
    m_iconInfoDown = new ImageIcon(Utils.getImageResource(infoPaneClass != null ? infoPaneClass : (infoPaneClass = loadClass("oracle.dss.datautil.gui.InfoPane")), "images/InfoDown.gif"));
 
    JButton infoButton = new JButton(m_iconInfoUp);
    // An empty border leaves only the arrow icon visible, with no button frame or margin.
    infoButton.setBorder(new EmptyBorder(0,0,0,0)); 
    infoButton.addActionListener(new InfoButtonListener());

    return infoButton;
  }

  /**
   * Loads a class object by name.
   *
   * @param className class name
   */
	static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException cnf)
    {
      // Turning the checked exception into an error lets this be called inline inside the
      // expressions in createInfoButton.
      throw new NoClassDefFoundError(cnf.getMessage());
    }
  }

  /**
   * Information button listener.
   */
  private class InfoButtonListener implements ActionListener 
  {
    /**
     * Called when the button is clicked
     */
    public void actionPerformed(ActionEvent ae) 
    {
      // Collapsing removes the text pane from CENTER, leaving only the button panel. Expanding
      // puts it back. The icon always shows the state a click will move to.
      if (m_bCollapsed)
      {
        add(m_customPane, BorderLayout.CENTER);
        m_infoButton.setIcon(m_iconInfoUp);
        m_bCollapsed = false;
      }
      else
      {
        remove(m_customPane);
        m_infoButton.setIcon(m_iconInfoDown);
        m_bCollapsed = true;
      }
      // Adding or removing a child does not redo the layout by itself, so this forces the panel to
      // lay out again.
      revalidate();
    }
  }

  /**
   * Information pane listener.
   */
  private class InfoPaneListener implements CustomPaneMouseListener
  {
    /**
     * Event dispatch method
     */
    public void eventDispatched(CustomPaneEvent ev)
    {
      int pos = ev.getEventLoc();

      CustomDocument doc = ev.getDocument();

      AttributeSet attribs = doc.getAttribAtLoc(pos);
      // Only text inserted by InfoPaneParser for a bracketed ID carries both attributes. Plain
      // text has neither and is ignored.
      String tokenName = (String) attribs.getAttribute(InfoPaneParser.ATTRIB_TOKEN_NAME);
      String tokenID = (String) attribs.getAttribute(InfoPaneParser.ATTRIB_TOKEN_ID);

      if ((tokenName == null) || (tokenID == null))
        return;

      // Is this a InfoToken?
      if (tokenName.equalsIgnoreCase(InfoPaneParser.INFO_TOKEN))
      {
        // Is the resource bundle set?
        if (m_resourceBundle != null)
        {
          // Look for the information topic
          String detail = null;
          try
          {
            detail = m_resourceBundle.getString(tokenID);
          }
          catch (MissingResourceException mr)
          {
            // An ID with no entry in the bundle shows no popup.
            return;
          }

          // Ensure that the detail was found
          if (detail != null)
          {
            // Display the details
            JPopupMenu detailMenu = new JPopupMenu();
            detailMenu.setBackground(m_infoPaneColor);
            detailMenu.setBorder(new EmptyBorder(0,0,0,0)); 
            JComponent detailLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), detail);
            detailLabel.setBorder(UIManager.getBorder("ToolTip.border")); 

            detailMenu.add(detailLabel);

            try
            {
              Rectangle rect = m_customPane.modelToView(pos);
              // The popup opens just below the clicked character: the top of its view rectangle
              // plus its height.
              detailMenu.show(m_customPane, rect.x, rect.y + rect.height);
            }
            catch (BadLocationException ex)
            {
              return;
            }
          }
        }
      }
    }
  }
}
