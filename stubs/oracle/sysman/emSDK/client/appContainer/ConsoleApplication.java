// Stand-in for the management console SDK (client.appContainer): the console that hosts the plug-ins: navigator, detail, right mouse commands, job editor.
package oracle.sysman.emSDK.client.appContainer;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtcj.VtcjJob;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The console, run with plug-ins (system property emsdk.plugins, loaded by the client runtime).
 * The navigator lists a folder of each plug-in folder type ("TYPE=CLASS" entries; label and
 * icon from the display drivers) and, when emsdk.targets holds databases, a Databases folder:
 * each database with its OLAP category of cubes (all_olap_cubes, read with the preferred
 * credentials of emsdk.credentials). Selecting a node shows its proxy's object. The right mouse
 * button shows the menu factories' commands for the node; a command goes to the listeners of
 * its id, else to the plug-ins' command listeners. Create Job (also in the Job menu) edits a
 * task registered for the node's target type and submits it to the job system. The plug-ins'
 * repository is emsdk.repository=user/password@service.
 */
public class ConsoleApplication extends WebApplication
{
  static final String DATABASE = "oracle_sysman_database";
  static final String OLAP = "oracle.sysman.vt.olap.OlapCategory";
  static final String CUBE = "oracle_sysman_cube";
  static final String SEPARATOR = "SEPARATOR";

  private ClientRuntime      m_runtime;
  private VtaEmTree          m_tree;
  private EMSelectionManager m_selection;
  private Hashtable          m_sessions = new Hashtable();
  private Hashtable          m_jobs = new Hashtable();

  public void init()
  {
    super.init();
    setApplicationName("Console");
    if (EMClient.getBackendVboDBServer() == null)
      EMClient.setBackendVboDBServer(new VboDBServer());
    m_runtime = ClientRuntime.getDefault();
    // the plug-ins keep the console's selection manager
    m_selection = EMSelectionManager.getInstance(m_runtime);
    addApplicationComponent(new Navigator(this));
    LWMenu job = new LWMenu("Job");
    job.getSubMenu().add(new MenuCommandItem("CREATE_JOB", "Create Job..."));
    CommandAdapter commands = new CommandAdapter(this);
    commands.addMenu(job);
    commands.addCommandListener(new CommandListener()
    {
      public void commandIssued(CommandEvent e)
      {
        if ("CREATE_JOB".equals(e.getCommand()))
          createJob();
      }
    });
    Client.getInstance(m_runtime).addNotificationListener(new JobNotificationListener()
    {
      public void notify(JobNotification n)
      {
        jobChanged(n);
      }
    });
    setFrameSize(800, 600);
  }

  public VtaEmTree getTree()
  {
    return m_tree;
  }

  /**
   * The repository key of emsdk.repository (user/password@service); null without one.
   */
  private static VxxOEMKey repositoryKey()
  {
    String[] r = login("emsdk.repository");
    return r == null ? null : new VxxOEMKey(r[0], r[1], r[2]);
  }

  private Target[] targets(String type)
  {
    try
    {
      return TargetManager.getInstance(m_runtime).getTargets(type);
    }
    catch (Exception e)
    {
      return new Target[0];
    }
  }

  /**
   * Label of a folder type: the first a display driver, else an NLS driver, gives.
   */
  private String label(String type)
  {
    String container = Registration.getContainerType(type);
    Vector v = m_runtime.getPlugins(DisplayDriver.class);
    for (int i = 0; i < v.size(); i++)
    {
      String l = ((DisplayDriver)v.elementAt(i)).getLabel(container, null);
      if (l != null && l.length() > 0)
        return l;
    }
    v = m_runtime.getPlugins(TargetNLSDriver.class);
    for (int i = 0; i < v.size(); i++)
    {
      String l = ((TargetNLSDriver)v.elementAt(i)).getLabel(container);
      if (l != null && l.length() > 0)
        return l;
    }
    return type;
  }

  private Image icon(String type)
  {
    Vector v = m_runtime.getPlugins(DisplayDriver.class);
    for (int i = 0; i < v.size(); i++)
    {
      Image im = ((DisplayDriver)v.elementAt(i)).getIcon(Registration.getContainerType(type), null, 0);
      if (im != null)
        return im;
    }
    return null;
  }

  /**
   * The database target a node belongs to, or null.
   */
  private static String database(TreeItem item)
  {
    for (DTreeItem i = (DTreeItem)item; i != null; i = i.getParent())
      if (i instanceof TreeItem && DATABASE.equals(((TreeItem)i).getType()))
        return ((TreeItem)i).getID();
    return null;
  }

  /**
   * A session to the database target with the user's preferred credentials, kept for the run.
   */
  VdbIDLSession session(String database) throws Exception
  {
    VdbIDLSession s = (VdbIDLSession)m_sessions.get(database);
    if (s == null)
    {
      Target t = new Target(database, DATABASE);
      PreferredCredential c = UserManager.getInstance(m_runtime).getCurrentUser().getPreferredCredential(t);
      String service = TargetManager.getInstance(m_runtime).getTNSAddress(t);
      s = new VdbIDLSession(EMClient.getBackendVboDBServer().getSession(new VxxTargetCredentials(
        c.getUsername(), c.getPassword(), service != null ? service : database, c.getTargetData(), null)));
      m_sessions.put(database, s);
    }
    return s;
  }

  /**
   * The navigator and the detail of the selected node.
   */
  class Navigator extends BaseAppComponent
  {
    private TreeDetailPanel m_detail;

    Navigator(WebApplication app)
    {
      super(app);
      m_tree = new VtaEmTree(repositoryKey());
      m_tree.setAppComponent(this);
      m_tree.setClientRuntime(m_runtime);
      m_detail = new TreeDetailPanel(app);
      add(new Splitter(new JScrollPane(m_tree), m_detail, false), BorderLayout.CENTER);
      m_tree.addSelectionListener(new DTreeSelectionListener()
      {
        public void dTreeSelectionChanging(DTreeSelectionEvent e)
        {
        }

        public void dTreeSelectionChanged(DTreeSelectionEvent e)
        {
          DTreeItem i = m_tree.getFocusedItem();
          m_selection.setSelections(i instanceof TreeItem
            ? new EMSelection[] { new NodeSelection((TreeItem)i) } : null);
        }
      });
      m_tree.addMouseListener(new MouseAdapter()
      {
        public void mousePressed(MouseEvent e)
        {
          popup(e);
        }

        public void mouseReleased(MouseEvent e)
        {
          popup(e);
        }
      });
      m_tree.setTreeRoot(new RootSource());
    }

    public void showDetail(Object detail)
    {
      m_detail.showDetail(detail);
    }
  }

  /**
   * The right mouse menu of the node under the mouse.
   */
  private void popup(MouseEvent e)
  {
    if (!e.isPopupTrigger())
      return;
    Point p = m_tree.convertOuterToCanvas(e.getX(), e.getY());
    DTreeItem item = m_tree.getItemAt(p.x, p.y);
    if (!(item instanceof TreeItem))
      return;
    if (m_tree.getFocusedItem() != item)
      m_tree.getSelection().selectItem(item);
    PopupCommandMenu menu = new PopupCommandMenu();
    ActionListener issue = new ActionListener()
    {
      public void actionPerformed(ActionEvent a)
      {
        issue(a);
      }
    };
    Vector items = ((MenuFactoryAdapter)m_runtime.getResource("EMSDK_MNU_FCT_ADP_RSC"))
      .getMenuCommandItems(new NodeSelection((TreeItem)item));
    boolean separate = false;
    for (int i = 0; i < items.size(); i++)
    {
      MenuItem m = (MenuItem)items.elementAt(i);
      if (SEPARATOR.equals(m.getName()) || !(m instanceof PopupMenuCommandItem))
      {
        separate = menu.getItemCount() > 0;
        continue;
      }
      if (separate)
        menu.addSeparator();
      separate = false;
      m.addActionListener(issue);
      menu.add(m);
    }
    if (tasks((TreeItem)item).length > 0)
    {
      if (menu.getItemCount() > 0)
        menu.addSeparator();
      MenuItem job = new MenuItem("Create Job...");
      job.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent a)
        {
          createJob();
        }
      });
      menu.add(job);
    }
    if (menu.getItemCount() == 0)
      return;
    m_tree.add(menu);
    menu.show(m_tree, e.getX(), e.getY());
  }

  /**
   * A plug-in's command goes to the listeners of its id, else to the plug-ins' command listeners.
   */
  private void issue(ActionEvent a)
  {
    CommandEvent e = new CommandEvent(a);
    if (SystemCommandAdapter.getInstance(m_runtime).fireCommand(e))
      return;
    Vector ls = m_runtime.getPlugins(CommandListener.class);
    for (int i = 0; i < ls.size(); i++)
      ((CommandListener)ls.elementAt(i)).commandIssued(e);
  }

  private TaskDefinition[] tasks(TreeItem item)
  {
    return Client.getInstance(m_runtime).getTasks(item.getType());
  }

  /**
   * Edits a task registered for the selected node's target type and submits it as a job.
   */
  void createJob()
  {
    DTreeItem i = m_tree.getFocusedItem();
    TreeItem item = i instanceof TreeItem ? (TreeItem)i : null;
    TaskDefinition[] tasks = item == null ? new TaskDefinition[0] : tasks(item);
    if (tasks.length == 0)
    {
      showStatus("No job tasks for the selected object");
      return;
    }
    new JobDialog(getFrame(), new Target(item.getID(), item.getType()), tasks).setVisible(true);
  }

  /**
   * Submits the task on the target as a job of the in-process job system.
   */
  void submit(Target target, String name, Task task) throws Exception
  {
    JobManager jm = (JobManager)m_runtime.getResource("EMSDK_JOB_MGR_RSC");
    JobAndEventBase job = (JobAndEventBase)jm.createNewJob();
    job.setName(name);
    job.setTargetType(target.type);
    job.setTargets(new Target[] { target });
    job.setTasks(new Task[] { task });
    job.setCommitMode(true);
    m_jobs.put(job.getID(), name);
    job.commit();
    showStatus("Job " + name + " submitted");
  }

  /**
   * A job submitted here: its state in the status line, its output when it ends.
   */
  void jobChanged(final JobNotification n)
  {
    final String name = (String)m_jobs.get(n.getID());
    if (name == null)
      return;
    final int status = n.getStatus();
    final String state = status == JobNotification.STARTED ? "running"
      : status == JobNotification.COMPLETED ? "completed" : status == JobNotification.FAILED ? "failed" : "deleted";
    String out = "";
    try
    {
      out = Client.getInstance(m_runtime).getJobManager().getJobOutput(n);
    }
    catch (Exception e)
    {
    }
    final String output = out;
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        showStatus("Job " + name + " " + state);
        if (status == JobNotification.COMPLETED || status == JobNotification.FAILED)
          JOptionPane.showMessageDialog(getFrame(), new JScrollPane(new JTextArea(output, 10, 50)),
            "Job " + name + " " + state, status == JobNotification.COMPLETED
            ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.ERROR_MESSAGE);
      }
    });
  }

  /**
   * The job editor: the tasks registered for the target type, the chosen task's display in the
   * sheet of the job, Submit.
   */
  class JobDialog extends JDialog
  {
    private Target              m_target;
    private TaskDefinition[]    m_tasks;
    private String[]            m_labels;
    private VtkBaseTaskDisplay  m_display;
    private JComboBox           m_choice;
    private JPanel              m_page = new JPanel(new BorderLayout());

    JobDialog(Frame owner, Target target, TaskDefinition[] tasks)
    {
      super(owner, "Create Job: " + target.name, true);
      m_target = target;
      m_tasks = tasks;
      m_labels = new String[tasks.length];
      for (int i = 0; i < tasks.length; i++)
        m_labels[i] = taskLabel(tasks[i]);
      m_choice = new JComboBox(m_labels);
      m_choice.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          showTask(m_choice.getSelectedIndex());
        }
      });
      JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
      top.add(new JLabel("Task:"));
      top.add(m_choice);
      JButton submit = new JButton("Submit");
      submit.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          submitTask();
        }
      });
      JButton cancel = new JButton("Cancel");
      cancel.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          dispose();
        }
      });
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(submit);
      buttons.add(cancel);
      getContentPane().add(top, BorderLayout.NORTH);
      getContentPane().add(m_page, BorderLayout.CENTER);
      getContentPane().add(buttons, BorderLayout.SOUTH);
      showTask(0);
      setSize(560, 420);
      setLocationRelativeTo(owner);
    }

    private void showTask(int index)
    {
      m_page.removeAll();
      m_display = null;
      try
      {
        BaseTaskDescriptor d = descriptor(m_tasks[index]);
        m_display = (VtkBaseTaskDisplay)Class.forName(d.className).getDeclaredConstructor().newInstance();
        m_display.init();
        // the display sits in the job's sheet, whose object is the job with its target
        PropertySheet sheet = new PropertySheet(ConsoleApplication.this);
        sheet.setObj(new VtcjJob(new VdnTarget[] { new VdnTarget(m_target.name, m_target.type) }));
        sheet.add(m_display.getDisplay(), BorderLayout.CENTER);
        m_page.add(sheet, BorderLayout.CENTER);
        m_display.getDisplay().setVisible(true);
      }
      catch (Exception e)
      {
        m_page.add(new JLabel("Cannot show the task: " + e), BorderLayout.CENTER);
      }
      m_page.revalidate();
      m_page.repaint();
    }

    private void submitTask()
    {
      if (m_display == null)
        return;
      ValidationObject v = m_display.doValidation();
      if (v != null && !v.isValid())
      {
        JOptionPane.showMessageDialog(this, v.getValidationProblems()[0].getMessage(), getTitle(),
                                      JOptionPane.ERROR_MESSAGE);
        return;
      }
      try
      {
        submit(m_target, m_labels[m_choice.getSelectedIndex()] + ": " + m_target.name, m_display.getTask());
        dispose();
      }
      catch (Exception e)
      {
        JOptionPane.showMessageDialog(this, e.toString(), getTitle(), JOptionPane.ERROR_MESSAGE);
      }
    }
  }

  private static BaseTaskDescriptor descriptor(TaskDefinition t) throws Exception
  {
    return (BaseTaskDescriptor)Class.forName(t.descriptorClass).getDeclaredConstructor().newInstance();
  }

  /**
   * The task's display name from its descriptor's message facility.
   */
  private static String taskLabel(TaskDefinition t)
  {
    try
    {
      BaseTaskDescriptor d = descriptor(t);
      MessageBundle b = new MessageBundle(d.facility, (Locale)null, d.resourcePackage);
      return b.getMessage(d.displayName, false);
    }
    catch (Exception e)
    {
      return t.name;
    }
  }

  /**
   * Selection of a navigator node with its database target.
   */
  class NodeSelection implements EMSelection
  {
    private TreeItem m_item;

    NodeSelection(TreeItem item)
    {
      m_item = item;
    }

    public String getType()
    {
      return m_item.getType();
    }

    public String getID()
    {
      return m_item.getID();
    }

    public String getTargetName()
    {
      String db = database(m_item);
      return db != null ? db : m_item.getLabel();
    }

    public VdbIDLSession getTargetSession()
    {
      String db = database(m_item);
      try
      {
        return db == null ? null : session(db);
      }
      catch (Exception e)
      {
        showStatus("Cannot connect to " + db + ": " + e.getMessage());
        return null;
      }
    }

    public boolean isNodeTypeFolder()
    {
      return m_item instanceof TreeParentNode;
    }

    public void setVxxType(int type)
    {
    }
  }

  /**
   * The navigator's folders: one a plug-in folder type, and Databases.
   */
  class RootSource extends TreeDataSource
  {
    private Vector m_sources = new Vector();

    RootSource()
    {
      super(m_tree);
    }

    protected void populateData()
    {
      m_sources.removeAllElements();
      Vector v = m_runtime.getPlugins(TreeDataSource.class);
      for (int i = 0; i < v.size(); i++)
      {
        String type = m_runtime.getFolderType(v.elementAt(i));
        if (type == null)
          continue;
        m_sources.addElement(v.elementAt(i));
        addData(new TreeItemData(type, type, label(type), icon(type)));
      }
      if (targets(DATABASE).length > 0)
      {
        String type = Registration.getContainerType(DATABASE);
        m_sources.addElement(new DatabasesSource());
        addData(new TreeItemData(type, type, "Databases", null));
      }
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
      TreeItemData d = (TreeItemData)getData(index);
      TreeDataSource source = (TreeDataSource)m_sources.elementAt(index);
      source.setTree(m_tree);
      TreeProxy proxy = null;
      Vector v = m_runtime.getPlugins(TreeProxy.class);
      for (int i = 0; i < v.size(); i++)
        if (d.type.equals(m_runtime.getFolderType(v.elementAt(i))))
        {
          proxy = (TreeProxy)v.elementAt(i);
          proxy.setTree(m_tree);
        }
      return new TreeParentNode(source, proxy, d);
    }
  }

  /**
   * The database targets, each with its OLAP category.
   */
  class DatabasesSource extends TreeDataSource
  {
    DatabasesSource()
    {
      super(m_tree);
    }

    protected void populateData()
    {
      Target[] t = targets(DATABASE);
      for (int i = 0; i < t.length; i++)
        addData(new TreeItemData(DATABASE, t[i].name, t[i].name, null));
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
      TreeItemData d = (TreeItemData)getData(index);
      TreeDataSource olap = new TreeDataSource(m_tree)
      {
        protected void populateData()
        {
          addData(new TreeItemData(OLAP, OLAP, "OLAP", null));
        }

        public DTreeItem createItem(DTreeDeferringParent parent, int index)
        {
          return new TreeParentNode(new CubesSource(), null, (TreeItemData)getData(index));
        }
      };
      return new TreeParentNode(olap, null, d);
    }
  }

  /**
   * The OLAP cubes of the database (OWNER.CUBE).
   */
  class CubesSource extends TreeDataSource
  {
    CubesSource()
    {
      super(m_tree);
    }

    protected void populateData()
    {
      String db = database(getNode());
      try
      {
        String[][] rows = session(db).executeQueryWithBinds(
          "select owner, cube_name from all_olap_cubes order by owner, cube_name", new String[0]);
        for (int i = 0; rows != null && i < rows.length; i++)
          addData(new TreeItemData(CUBE, rows[i][0] + "." + rows[i][1], rows[i][1], null));
      }
      catch (Exception e)
      {
        showStatus("Cannot read the cubes of " + db + ": " + e.getMessage());
      }
    }
  }
}
