package oracle.mtg.migrationUI;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Project;

public class About implements Task, MouseListener, ResConsts
{
  /**
   * Set by runTask so mouseClicked can dispose the dialog; it stays null until runTask has run.
   */
  private AboutDialog m_dlg;
  /**
   * Filled as a side effect of _getPluginVersions with the array the project client returned.
   */
  private String[]    _pluginVersions = null;
  static ResourceBundle  res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  public void displayAboutBox()
  {
    // Builds nothing here; the dialog is assembled when the scheduler calls runTask, requested
    // with a delay of 0.
    new TaskScheduler().schedule(this,0);
  }
  
  public void runTask(TaskEvent tp)
  {
    AboutDialog dlg;
    m_dlg = dlg = new AboutDialog(MigrationApp.APP_FRAME,
      (res.getString(ResConsts.ABOUT_ORACLE))
      ,true);
    MigrationApp mApp = MigrationApp.APP;
    DatabaseAccess dba = mApp.getDatabaseAccess();
    EwtContainer cp = new EwtContainer();
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints gc = new GridBagConstraints();

    cp.setLayout(layout);
    cp.setBorderPainter(new FixedBorderPainter(0,0,0,0));

    ImageCanvas logo = new ImageCanvas(Images.LOGINSCREEN);
    logo.setToolTipValue(res.getString(ResConsts.LOGO_TOOLTIPTEXT));

    GridBagHelper.buildConstraints(gc, 0,0,1,2, 70,0, 1, 10, 
     new Insets(0,0,0,0));
    layout.setConstraints(logo, gc);
    cp.add(logo);

    // Text order is product name, release and build, a blank line, one line per plugin version, a
    // blank line, the JDBC version, a blank line, then the connection line.
    String text = res.getString(ResConsts.PRODUCT_NAMETM) + "\n"
      + res.getString(ResConsts.ABOUT_RELEASE) + "\n" 
      + res.getString(ResConsts.ABOUT_BUILD)+"\n\n";
      
    text = text + _getPluginVersions();
    
    text = text + "\n";
    text = text + dba.getJDBCVersion() +"\n\n";
  
    String user = dba.getRepositoryUsername();
    String serviceName = dba.getRepositoryService();
    
    // A null or empty service name falls back to the generic connected text; the repository user
    // is appended in both cases.
    if (serviceName != null && serviceName.length() != 0)
      text = text + res.getString(ResConsts.ABOUT_CONNECTEDTO)+ serviceName
          + res.getString(ResConsts.ABOUT_AS) + user;
    else
    	text = text + res.getString(ResConsts.ABOUT_CONNECTED)
          + res.getString(ResConsts.ABOUT_AS) + user;

    MultiLineLabel msg = new MultiLineLabel(text );
    msg.setAlignment(3);
    ScrollBox scrollText  = new ScrollBox(msg, 0, 0);

    GridBagHelper.buildConstraints(gc, 1,0,1,1, 30,100, 1, 10, new Insets(2,0,0,0));
    layout.setConstraints(scrollText, gc);
    cp.add(scrollText);

    LWLabel cp_msg = new LWLabel(res.getString(ResConsts.COPYRIGHT));
    cp_msg.setAlignment(3);
    cp_msg.setToolTipValue(res.getString(ResConsts.COPYRIGHT_TOOLTIPTEXT));
    cp_msg.setFont(new Font("Serif",Font.PLAIN, 9));

    GridBagHelper.buildConstraints(gc, 1,1,1,1, 0,0, 2, 15, new Insets(0,0,2,0));
    layout.setConstraints(cp_msg, gc);
    cp.add(cp_msg);

    dlg.add(cp);

    logo.addMouseListener(this);
    msg.addMouseListener(this);
    cp_msg.addMouseListener(this);

    cp.addMouseListener(this);
    dlg.addMouseListener(this);
    
    // Centres the dialog from its current size, e.g. a 1024x768 screen and a 400x300 dialog give
    // (312, 234); a dialog larger than the screen gets negative coordinates.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension bannerSize = dlg.getSize();
    dlg.setLocation((screenSize.width - bannerSize.width) / 2,
                (screenSize.height - bannerSize.height) / 2);
    dlg.setVisible(true);
  }
  
  /**
   * Any click closes the About dialog; the other MouseListener methods are empty because only
   * clicks are acted on.
   */
  public void mouseClicked(MouseEvent me)
  {
    m_dlg.dispose();
  }

  public void mouseEntered(MouseEvent me)
  {
  }
  
  public void mouseExited(MouseEvent me)
  {
  }

  public void mousePressed(MouseEvent me)
  {
  }
  
  public void mouseReleased(MouseEvent me)
  {
  }

  /*
   * This function gets versions of plugins.
   */
  private String _getPluginVersions()
  {
    Project pc = null;
    String retval = "";
    
    try 
    {
      // A missing project service is only logged, leaving pc null so the method returns an empty
      // string and the About text still builds.
      pc = MigrationApp.APP.getProjectClient();
    }
    catch (MigrationNoServiceException invalid_arguments)
    {
      System.out.println("EXCEPTION: About._getPluginVersions(): "+invalid_arguments.toString());
    }

    if (pc == null)
      return retval;

    _pluginVersions = pc.getPluginVersions();
    
    if (_pluginVersions == null)
      return retval;

    // Each version gets its own line, e.g. {"A 1.0", "B 2.0"} gives "A 1.0\nB 2.0\n"; a null array
    // returns an empty string above.
    for (int i = 0; i < _pluginVersions.length; i++)
      retval = retval + _pluginVersions[i] + "\n";
    
    return retval;
  }
}
