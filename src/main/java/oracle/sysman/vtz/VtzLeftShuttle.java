/*
 * Fills an AWT multi-select list with the source database's objects and, on a worker thread, turns
 * the selected ones into exemplars of the plan. loadLeftShuttle stores the plan id, sessions and
 * server that run reuses later, so it must be called before a creation thread starts. Row i of the
 * list and element i of m_ids describe the same object, which is how run maps selected indexes
 * back to ids. Listeners hear progress through the event adapter. When a run ends, the paired
 * right shuttle is reloaded so it shows the new exemplars.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.List;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VboAttributesStream;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Left side of the shuttle: the objects of the source database. The creation thread adds the
 * selected ones to the plan as exemplars, read from the source.
 */
public class VtzLeftShuttle implements ItemListener, Runnable
{
  private VtzApplication m_app;
  private EwtContainer   m_panel = new EwtContainer(new BorderLayout());
  /**
   * Shows 15 rows with multiple selection on; its rows stay parallel to m_ids.
   */
  private List           m_list = new List(15, true);
  private Vector         m_ids = new Vector();
  private VtzRightShuttle m_right;
  private VtzShuttleObjectEventAdapter m_adapter = new VtzShuttleObjectEventAdapter();
  /**
   * Written from other threads and read by the worker thread, hence volatile. Nothing in this
   * class clears it, so after stopCreationThread every later run skips all rows until
   * setCancelled(false) is called.
   */
  private volatile boolean m_cancelled;
  /**
   * Only the exemplar type makes run create anything; any other value makes run skip every
   * selected row.
   */
  private int            m_creationType = VtzTypeConstants.VTZ_TYPE_EXEMPLAR;
  private Thread         m_thread;
  private int            m_planId;
  private VdbIDLSession  m_repos;
  private VdbIDLSession  m_source;
  private VboDBServer    m_server;
  /**
   * Reset to 0 at the start of each run, so it counts only the latest run.
   */
  private int            m_created;

  public VtzLeftShuttle(VtzApplication app)
  {
    m_app = app;
    m_panel.add(m_list, BorderLayout.CENTER);
    m_list.addItemListener(this);
  }

  public Component getLeftPanel()
  {
    return m_panel;
  }

  public void setShuttleListener(VtzRightShuttle right)
  {
    m_right = right;
  }

  public void setVtzShuttleEventAdapter(VtzShuttleObjectEventAdapter adapter)
  {
    m_adapter = adapter;
  }

  /** Lists the source database's objects. */
  public void loadLeftShuttle(int planId, VdbIDLSession repos, VdbIDLSession source, VboDBServer server)
  {
    m_planId = planId;
    m_repos = repos;
    m_source = source;
    m_server = server;
    // List and ids are cleared together so their indexes stay aligned; with a null source both
    // stay empty.
    m_list.removeAll();
    m_ids.removeAllElements();
    if (source == null)
      return;
    try
    {
      // Walks every object the enumeration yields, storing each id in m_ids at the same index as
      // its label.
      VbzuScopeEnum e = new VbzuScopeEnum(new VbzuScopeSpec(), source, "", false, false, true, 0);
      while (e.next())
      {
        VbzuDBObjectId id = e.objId();
        m_ids.addElement(id);
        // The label is the type's name, a space, then the qualified name.
        m_list.add(VxxTypeConstants.typeIndextoName(id.getType()) + " " + id.getQualifiedName());
      }
    }
    catch (Exception ex)
    {
      // Enumeration failures are only traced; rows added before the failure remain in both the
      // list and m_ids.
      VxxtTRACE.out(ex);
    }
  }

  public int getItemCount()
  {
    return m_ids.size();
  }

  public void select(int index)
  {
    m_list.select(index);
    changeButtonStates();
  }

  public void creationType(int type)
  {
    m_creationType = type;
  }

  public void setCancelled(boolean cancelled)
  {
    m_cancelled = cancelled;
  }

  public void startCreationThread()
  {
    // Each call makes a new thread and m_thread keeps only the latest; the selection is read when
    // run starts, not here.
    m_thread = new Thread(this, "VtzLeftShuttle");
    m_thread.start();
  }

  public void stopCreationThread()
  {
    m_cancelled = true;
  }

  public Thread getThread()
  {
    return m_thread;
  }

  /** Number of exemplars the last creation thread added. */
  public int getCreatedCount()
  {
    return m_created;
  }

  public void run()
  {
    VtzShuttleObjectEvent ev = new VtzShuttleObjectEvent(this);
    // processStarted fires first and processDone fires in the finally block, so every run sends
    // both, even on failure.
    m_adapter.fireProcessStarted(ev);
    m_created = 0;
    // These are positions in m_list, and so also in m_ids.
    int[] sel = m_list.getSelectedIndexes();
    try
    {
      for (int i = 0; i < sel.length && !m_cancelled; i++)
      {
        VbzuDBObjectId id = (VbzuDBObjectId)m_ids.elementAt(sel[i]);
        VboDBObjectImpl vbo = VboAttributesStream.getVboFromType(id.getType());
        // Types without a VBO are skipped and not counted. For example, three selected rows where
        // one type yields null give m_created 2.
        if (vbo == null || m_creationType != VtzTypeConstants.VTZ_TYPE_EXEMPLAR)
          continue;
        vbo.setSession(m_server, m_source);
        // Objects without a schema are named by the bare name, others by the qualified name.
        vbo.setName(id.getSchema() == null ? id.getName() : id.getQualifiedName());
        vbo.init(-1);
        // Stores the exemplar under m_planId in the repository session, with the type, schema and
        // name of the id.
        VbozExemplar.add(m_repos, m_planId, id.getType(), id.getSchema(), id.getName(), vbo);
        m_created++;
      }
      // objectModified fires once per run, and only when at least one exemplar was added.
      if (m_created > 0)
        m_adapter.fireObjectModified(ev);
    }
    catch (Exception ex)
    {
      VxxtTRACE.out(ex);
      // The first failing object ends the loop; exemplars already added stay, and the error is
      // traced and its message passed to getEwtAlert.
      m_app.getVtzApp().getEwtAlert(ex.getMessage(), 0, 1);
    }
    finally
    {
      // The right shuttle is reloaded before processDone so listeners see the updated exemplars;
      // this happens after success, failure or cancel.
      if (m_right != null)
        m_right.loadRightShuttle(m_planId, m_repos, m_source, m_server);
      m_adapter.fireProcessDone(ev);
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    changeButtonStates();
  }

  public void changeButtonStates()
  {
    // Tells listeners whether at least one row is selected.
    m_adapter.fireItemsSelectedOnLeftShuttle(new VtzShuttleObjectEvent(this), m_list.getSelectedIndexes().length > 0);
  }

  public void releaseSessions()
  {
    // Closes only the source session; the repository session is left as is.
    if (m_source != null)
      m_source.close();
    m_source = null;
  }
}
