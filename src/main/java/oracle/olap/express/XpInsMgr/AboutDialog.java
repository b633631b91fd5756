package oracle.olap.express.XpInsMgr;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;

/**
 * This class shows information about Oracle OLAP Release Number and other
 * configuration information of the computer/server the dialog is running.  Class
 * also shows About Oracle OLAP information.
 * To invoke this class:
 *   AboutDialog afd = new AboutDialog(BufferedFrame aframe, String serverType);
 *   afd.show();
 */
public class AboutDialog
  extends BufferedDialog
  implements WindowListener, ActionListener
{

  private IButton            m_OKButton;
  private LWPasswordField    m_password;

  public AboutDialog(BufferedFrame parent, String serverType)
  {
    // Modal dialog.
    super(parent, Global.getMessage("00301"), true);
    Debug.println(this, new StringBuffer("Server Type = ").append(serverType).toString());

    this.setLocation(300, 200);
    this.setSize(450, 300);

    GridBagLayout gridBag = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    this.setLayout(gridBag);
    LWLabel label;

    //show Release Number
    String releaseNumber = BuildInfo.releaseNum;
    Debug.println(this, new StringBuffer("Release Number").append(releaseNumber).toString());
    // A null server type shows the release number. "olapserver", in any case, shows message 00305
    // with no number. Any other type gets an empty label.
    if (serverType == null)
        label = new LWLabel(Global.getMessage("00302", releaseNumber));
    else if (serverType.equalsIgnoreCase("olapserver"))
        label = new LWLabel(Global.getMessage("00305"));
    else
        label = new LWLabel();

    // These 2-pixel insets stay in force for every label row until the button row replaces them.
    gbc.insets = new Insets(2, 2, 2, 2); // for gap

    // Gbc the Release number component
    gridBag.setConstraints(label, gbc);
    this.add(label);

   //Show Build Number
   int iBuildNumber = BuildInfo.buildNum;
   String buildNumber = new Integer(iBuildNumber).toString();
   label = new LWLabel(Global.getMessage("00303", buildNumber));
   // Column 0 with a relative gridy stacks each label below the previous one.
   gbc.gridx = 0;
   gbc.gridy = GridBagConstraints.RELATIVE;
   gbc.gridwidth = 1;

   // Gbc the Build number component
   gridBag.setConstraints(label, gbc);

   // Adds the build number component
   this.add(label);

   //Show further product information
   label = new LWLabel(Global.getMessage("00304"));
   gbc.gridx = 0;
   gbc.gridy = GridBagConstraints.RELATIVE;
   gbc.gridwidth = 1;

   // Gbc the product information component
   gridBag.setConstraints(label, gbc);

   // Adds the product information component
   this.add(label);

   //Show Configuration Information of the Computer
   String javaHome       = System.getProperty("java.home");
   String javaVersion    = System.getProperty("java.version");
   String osName         = System.getProperty("os.name");
   String osVersion      = System.getProperty("os.version");
   String userLanguage   = System.getProperty("user.language");
   // A property that is not set comes back null; the loop below turns it into an empty string.
   String userRegion     = System.getProperty("user.region");

   String[] properties = {javaHome,
                          javaVersion,
                          osName,
                          osVersion,
                          userLanguage,
                          userRegion};

   int count = properties.length;

   // Null entries become "" so each message line gets text to show.
   for(int i = 0; i < count; i++)
   {
     if(properties[i] == null) properties[i] = "";
   }

   // The order of the properties array must match message ids 306 to 311: java home, java version,
   // os name, os version, language, region.
   label = new LWLabel(Global.getMessage("306", properties[0]));
   gbc.gridx = 0;
   gbc.anchor = GridBagConstraints.SOUTH;
   gbc.gridy = GridBagConstraints.RELATIVE;
   gbc.gridwidth = 1;

   // Gbc displays the java home line
   gridBag.setConstraints(label, gbc);

   // Adds the java home line component
   this.add(label);

   label = new LWLabel(Global.getMessage("307", properties[1]));
   gbc.gridx = 0;
   gbc.anchor = GridBagConstraints.SOUTH;
   gbc.gridy = GridBagConstraints.RELATIVE;
   gbc.gridwidth = 1;

   // Gbc displays the java version line
   gridBag.setConstraints(label, gbc);

   // Adds the java version line component
   this.add(label);

   label = new LWLabel(Global.getMessage("308", properties[2]));
   gbc.gridx = 0;
   gbc.anchor = GridBagConstraints.SOUTH;
   gbc.gridy = GridBagConstraints.RELATIVE;
   gbc.gridwidth = 1;

   // Gbc displays the os name line
   gridBag.setConstraints(label, gbc);

   // Adds the os name line
   this.add(label);

   label = new LWLabel(Global.getMessage("309", properties[3]));
   gbc.gridx = 0;
   gbc.anchor = GridBagConstraints.SOUTH;
   gbc.gridy = GridBagConstraints.RELATIVE;
   gbc.gridwidth = 1;

   // Gbc os version line
   gridBag.setConstraints(label, gbc);

   // Adds the os version line component
   this.add(label);

   label = new LWLabel(Global.getMessage("310", properties[4]));
   gbc.gridx = 0;
   gbc.anchor = GridBagConstraints.SOUTH;
   gbc.gridy = GridBagConstraints.RELATIVE;
   gbc.gridwidth = 1;

   // Gbc displays the language info line
   gridBag.setConstraints(label, gbc);

   // Adds the language info line component
   this.add(label);

   label = new LWLabel(Global.getMessage("311", properties[5]));
   gbc.gridx = 0;
   gbc.anchor = GridBagConstraints.SOUTH;
   gbc.gridy = GridBagConstraints.RELATIVE;
   gbc.gridwidth = 1;

   // Gbc displays the region info line
   gridBag.setConstraints(label, gbc);

   // Adds the reagin info line component
   this.add(label);

   // Create button bar
   EwtContainer buttonContainer = new EwtContainer();
   buttonContainer.setLayout(new FlowLayout(FlowLayout.CENTER));
   ButtonBar buttonBar = new ButtonBar();
   buttonContainer.add(buttonBar);

   // Create push buttons
   m_OKButton = new IButton();
   m_OKButton.setLabel(Global.getMessage("00001"));
   m_OKButton.addActionListener(this);
   m_OKButton.setDefault(true);
   // Add buttons to button bar
   buttonBar.add(m_OKButton);

   gbc.gridx = 0;
   gbc.gridy = GridBagConstraints.RELATIVE;
   gbc.anchor = GridBagConstraints.SOUTH;
   // The button row gets a 5-pixel top gap, spans two columns and stretches across the dialog
   // width.
   gbc.insets = new Insets(5, 0, 0, 0);
   gbc.fill = GridBagConstraints.HORIZONTAL;
   gbc.gridwidth = 2;
   gridBag.setConstraints(buttonContainer, gbc);
   this.add(buttonContainer);

   // pack resizes the dialog to its preferred size, so it replaces the size set earlier. It must
   // run after all components are added.
   this.pack();
   this.setResizable(false);
   this.addWindowListener(this);
  } //End of the Constructor

  public void actionPerformed(ActionEvent e)
  {
   // Only the OK button closes the dialog.
   if(m_OKButton == e.getSource())
   {
    this.dispose();
   }
  }

  public void windowOpened(WindowEvent e)
  {
  }

  /**
   * Closing the window disposes it, the same as pressing OK.
   */
  public void windowClosing(WindowEvent e)
  {
   ((Window)e.getSource()).dispose();
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }
}
