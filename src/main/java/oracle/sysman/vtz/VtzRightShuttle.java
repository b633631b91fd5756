/*
 * Shows the plan's exemplars in a multi-select list and deletes the selected ones on a worker
 * thread. loadRightShuttle fetches names, schemas, types and ids as parallel vectors and keeps
 * each id in m_ids at the same index as its label. run maps selected indexes back through m_ids
 * and afterwards reloads the list from the repository. Listeners hear the run through the event
 * adapter.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.List;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Right side of the shuttle: the exemplars of the plan. The deletion thread removes the selected
 * ones.
 */
public class VtzRightShuttle implements ItemListener, Runnable
{
  private VtzBaseWizard  m_wizard;
  private EwtContainer   m_panel = new EwtContainer(new BorderLayout());
  private List           m_list = new List(15, true);
  /**
   * Holds the exemplar ids as strings, which run parses back to int.
   */
  private Vector         m_ids = new Vector();
  private VtzLeftShuttle m_left;
  private VtzShuttleObjectEventAdapter m_adapter = new VtzShuttleObjectEventAdapter();
  /**
   * Only setCancelled writes it; once it is true, every later run deletes nothing until it is
   * cleared.
   */
  private volatile boolean m_cancelled;
  private Thread         m_thread;
  private int            m_planId;
  private VdbIDLSession  m_repos;
  private VdbIDLSession  m_source;
  private VboDBServer    m_server;

  public VtzRightShuttle(VtzBaseWizard wizard)
  {
    m_wizard = wizard;
    m_panel.add(m_list, BorderLayout.CENTER);
    m_list.addItemListener(this);
  }

  public Component getRightPanel()
  {
    return m_panel;
  }

  public void setShuttleListener(VtzLeftShuttle left)
  {
    m_left = left;
  }

  public void setVtzShuttleEventAdapter(VtzShuttleObjectEventAdapter adapter)
  {
    m_adapter = adapter;
  }

  /** Lists the plan's exemplars as "TYPE schema.name". */
  public void loadRightShuttle(int planId, VdbIDLSession repos, VdbIDLSession source, VboDBServer server)
  {
    m_planId = planId;
    m_repos = repos;
    m_source = source;
    m_server = server;
    m_list.removeAll();
    m_ids.removeAllElements();
    // Without a repository session the list stays empty.
    if (repos == null)
      return;
    Vector names = new Vector(), schemas = new Vector(), types = new Vector(), ids = new Vector();
    // Fills the four vectors in step, one entry per exemplar; types come back as strings.
    VtozPlan.getExemplarSchemaTypesNamesIds(repos, planId, names, schemas, types, ids);
    for (int i = 0; i < names.size(); i++)
    {
      m_ids.addElement(ids.elementAt(i));
      String schema = (String)schemas.elementAt(i);
      // For example, schema APP and name T1 give the type name followed by " APP.T1"; a null
      // schema gives the type name followed by " T1".
      m_list.add(VxxTypeConstants.typeIndextoName(Integer.parseInt((String)types.elementAt(i))) + " "
                 + (schema == null ? "" : schema + ".") + names.elementAt(i));
    }
  }

  public int getItemCount()
  {
    return m_ids.size();
  }

  public String getItem(int index)
  {
    return m_list.getItem(index);
  }

  public void select(int index)
  {
    m_list.select(index);
    changeButtonStates();
  }

  public void setCancelled(boolean cancelled)
  {
    m_cancelled = cancelled;
  }

  public void startDeletionThread()
  {
    m_thread = new Thread(this, "VtzRightShuttle");
    m_thread.start();
  }

  public Thread getThread()
  {
    return m_thread;
  }

  public void run()
  {
    VtzShuttleObjectEvent ev = new VtzShuttleObjectEvent(this);
    m_adapter.fireProcessStarted(ev);
    int[] sel = m_list.getSelectedIndexes();
    try
    {
      // Each removal uses the id of the selected row; the loop stops at the first failure or once
      // cancelled.
      for (int i = 0; i < sel.length && !m_cancelled; i++)
        VbozExemplar.remove(m_repos, Integer.parseInt(((String)m_ids.elementAt(sel[i])).trim()));
      // Fires whenever rows were selected, even when cancellation stopped the loop before any
      // removal.
      if (sel.length > 0)
        m_adapter.fireObjectModified(ev);
    }
    catch (Exception ex)
    {
      // Failures are only traced, with no alert.
      VxxtTRACE.out(ex);
    }
    finally
    {
      // Reloading from the repository makes the list show what was really removed, even after a
      // failure, and clears the selection; processDone follows it.
      loadRightShuttle(m_planId, m_repos, m_source, m_server);
      m_adapter.fireProcessDone(ev);
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    changeButtonStates();
  }

  public void changeButtonStates()
  {
    m_adapter.fireItemsSelectedOnRightShuttle(new VtzShuttleObjectEvent(this), m_list.getSelectedIndexes().length > 0);
  }
}
