/*
 * Keeps the Forms instances shown under one tree node in a Vector and mirrors every add and remove
 * in a database through a FormsDBManager held in a static field shared by all instances. fetchData
 * loads rows for the subclass's instance type and the parent node's target name. refreshData and
 * populateData turn those rows into tree children. addItem and removeItemAt write to the database
 * first and change the Vector and notify the tree only when the manager returns 1. Subclasses
 * supply the icons, instance type, type string and record factory. A live-instance count lets
 * finalize release the shared manager.
 */
package oracle.sysman.vif;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public abstract class FormsBaseInstanceDataSource
  extends TreeDataSource implements FormsConst
{

    /**
     * Both icons are read once from the subclass in the constructor; rows whose PID passes
     * isValidPID get the up icon, and the down icon is the default for everything else.
     */
    private Image m_iconUp;
    private Image m_iconDown;    
    /**
     * Created on first use; element positions are the child indexes that createItem,
     * internal_getData and removeItemAt receive.
     */
    private Vector m_data;
    /**
     * Stays true until the first refreshData whose fetch succeeds; while it is true,
     * internal_clearData sends no event.
     */
    private boolean m_bInit;
    /**
     * Static, so every data source of every subclass uses one manager; the constructor creates it
     * when none exists, and cleanup clears it for all of them.
     */
    private static FormsDBManager m_dbMgr = null;
    /**
     * Raised by each constructor and lowered by finalize; reaching zero triggers cleanup of the
     * shared manager.
     */
    static private long s_count = 0;


/******************************
 Constructor
******************************/

  public FormsBaseInstanceDataSource(DataDrivenTree tree) 
  {
      m_iconUp = null;
      m_iconDown = null;
      m_data = null;
      m_bInit = true;

      // The tree must be set before the manager is built, because the EM key is read from
      // getTree() cast to VtaEmTree.
      if (tree != null)
        setTree(tree);

      // These abstract getters run during base construction, before the subclass's own field
      // initialisers, so overrides must not rely on subclass fields.
      m_iconUp = getIconUp();
      m_iconDown = getIconDown();

      if (m_dbMgr == null) {
          try {
            // On failure the trace is printed and the field stays null, so the next constructed
            // data source tries again.
            m_dbMgr = new FormsDBManager(((VtaEmTree)getTree()).getEMKey());
          }
          catch (Exception e) {
              e.printStackTrace();
          }
      }

      // Counted whether or not the manager was created.
      s_count++;
  }

  /**
   * Reserves the next ID; a negative ID returns 0 with nothing written, otherwise the ID is stored
   * on the record before the manager's addInstance result is returned.
   */
  private int addInstanceToDB(FormsBaseInstanceData instanceData) {
      long id = m_dbMgr.getNextID();

      if (id < 0)
        return 0;

      instanceData.id = id;

      return m_dbMgr.addInstance(instanceData, getInstanceType());
  }


  /**
   * Anything that is not a FormsBaseInstanceData returns -1; otherwise the record is appended and
   * the tree notified only after the database returns 1, e.g. with three rows held the new row
   * gets and returns index 3.
   */
  public int addItem(Object item)
  {
      if (!(item instanceof FormsBaseInstanceData))
        return -1;

    int result = 0;
    FormsBaseInstanceData p = (FormsBaseInstanceData)item;

    if (p.icon == null)
      p.icon = m_iconDown;

    result = addInstanceToDB(p);

    if (result == 1) {
        if (m_data == null)
            m_data = new Vector();

        m_data.addElement(item);

        int index = m_data.size() - 1;

        notifyTree_itemsAdded(index, 1);

        return index;
    }

    return -1;
  }


  /**
   * Affects every data source because the manager is static; the next constructor call builds a
   * new one.
   */
  public void cleanup()
  {
    if (m_dbMgr != null) {
        m_dbMgr.cleanup();
        m_dbMgr = null;
    }
  }


  abstract public FormsBaseInstanceData createInstanceData();


  /**
   * Builds the leaf for one row: the node class is picked from getType among the listener,
   * metrics-server and metrics-client types, then it takes the record's ID (unless -1), label and
   * icons, and the record is attached to it.
   */
  public DTreeItem createItem(
    DTreeDeferringParent parent, 
    int index)
  {
    FormsBaseInstanceTreeProxy proxy = 
      new FormsBaseInstanceTreeProxy(getTree());

    FormsBaseInstanceNode node = null;

    TreeChildNode n1 = 
      new TreeChildNode(proxy, getType());

    if (getType() == "oracle_forms_listener_instance")
      node = new FormsListenerInstanceNode(n1);

    if (getType() == "oracle_metrics_server_instance")
      node = new FormsMetricsServerInstanceNode(n1);

    if (getType() == "oracle_metrics_client_instance")
      node = new FormsMetricsClientInstanceNode(n1);

    FormsBaseInstanceData obj = (FormsBaseInstanceData)internal_getData(index);

    // Only a null entry fails this check, and then no node is returned.
    if (obj instanceof FormsBaseInstanceData) {
        FormsBaseInstanceData instance = (FormsBaseInstanceData)obj;

        if (instance.id != -1)
            node.setID(Long.toString(instance.id));

        if (instance.label != null)
            node.setLabel(instance.label);

        if (instance.icon != null)
            node.setIcon(instance.icon);

        if (instance.stateIcon != null)
            node.setStateIcon(instance.stateIcon);

        // Stamps the record with this data source's parent node so the leaf knows which target it
        // belongs to.
        instance.targetType = getNode().getType();
        instance.targetID = getNode().getID();

        node.setData(instance);

        return node;
    }

    return null;
  }


  abstract public FormsBaseInstanceNode createNode(FormsBaseInstanceTreeProxy proxy, String type);


  /**
   * Column layout per row: 0 id, 1 label, 2 node, 3 param, 5 pid, 6 version; column 4 is not read.
   * Returns false when the manager gives no rows, leaving the Vector empty.
   */
  protected boolean fetchData()
  {
    if (m_data == null)
      m_data = new Vector();
    else m_data.setSize(0);

    boolean bResult = true;

    String[][] instanceData = m_dbMgr.getFormsInstances(getInstanceType(), getTargetNode());

    if (instanceData != null) {
        int len = instanceData.length;

        for (int i = 0; i < len; i++) {
            FormsBaseInstanceData data = createInstanceData();

            data.id      = Long.parseLong(instanceData[i][0]);
            data.label   =  instanceData[i][1];
            data.node    =  instanceData[i][2];
            data.param   =  instanceData[i][3];

            // A missing or non-numeric PID becomes -1 rather than aborting the load; the ID parse
            // above has no such guard.
            try {
                data.pid     = Long.parseLong(instanceData[i][5]);
            }
            catch (Exception e) {
                data.pid = -1;
            }

            data.version =  instanceData[i][6];

            // A live PID shows the up icon, anything else the down icon.
            if (FormsBaseInstanceData.isValidPID(data.pid))
              data.icon = m_iconUp;
            else
              data.icon = m_iconDown;

            m_data.addElement(data);
        }
    }
    else
      bResult = false;

    return bResult;
  }


  static FormsDBManager getDBMgr()
  {
    return m_dbMgr;
  }


  /**
   * When the last counted instance is collected, the shared manager is cleaned up.
   */
  protected void finalize() throws Throwable
  {
      s_count--;

      if (s_count == 0)
        cleanup();

      super.finalize();
  }


  abstract public Image getIconDown();


  abstract public Image getIconUp();


  abstract public int getInstanceType();

  private String getTargetNode() {

        TargetManager targetMgr = null;
        Target      target = null;

        try {
            //
            // Get a reference to the TargetManager resource
            //
            DataDrivenTree treeObj = getTree();
            if (treeObj instanceof VtaEmTree)
                ((VtaEmTree) treeObj).getTargetManager();

            // The name comes from the target found for the parent node's ID and type; if no
            // manager is registered, target stays null, the dereference throws, and the catch
            // returns null.
            targetMgr = (TargetManager) ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");

            if (targetMgr != null)
                    target = targetMgr.getNode(
                        new Target(getNode().getID(), getNode().getType()));

            return target.name;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
   }


  abstract public String getType();


  /**
   * Empties the Vector first and then sends the removal event covering positions 0 through the old
   * size.
   */
  public void internal_clearData()
  {
    if ((m_data != null) && (!m_bInit)) {
        OneDDataSourceEvent event =
          new OneDDataSourceEvent(
            this,
            2002,
            0, m_data.size());

        m_data.setSize(0);

        processEvent(event);
    }
  }


  /**
   * Vector bounds apply: an index outside 0..size-1 throws.
   */
  public Object internal_getData(int index)
  {
    return (m_data.elementAt(index));
  }


  /**
   * Inserts and shifts later rows up, rather than replacing the row at that index.
   */
  public void internal_setData(int index, Object value)
  {
    m_data.insertElementAt(value, index);
  }


  /**
   * Event 2001 is the same one refreshData sends for newly fetched rows; notifyTree_itemsRemoved
   * uses 2002, as internal_clearData does.
   */
  private void notifyTree_itemsAdded(int index, int count)
  {
    OneDDataSourceEvent event =
      new OneDDataSourceEvent(
        this,
        2001,
        index, count);

    processEvent(event);
  }


  private void notifyTree_itemsRemoved(int index, int count)
  {
    OneDDataSourceEvent event =
      new OneDDataSourceEvent(
        this,
        2002,
        index, count);

    processEvent(event);

  }


  /**
   * If fetchData finds no rows, the Vector is empty and no items are added.
   */
  protected void populateData()
  {
    fetchData();

    for (int i = 0; i < m_data.size(); i++) {
        if (m_data.elementAt(i) instanceof FormsBaseInstanceData) {
            FormsBaseInstanceData instanceData = 
                (FormsBaseInstanceData)m_data.elementAt(i);

            TreeItemData item = 
              new TreeItemData(
                    getType(), 
                    String.valueOf(instanceData.id),
                    instanceData.label, 
                    instanceData.icon);

            addData(item);
        }
    }
  }


  /**
   * After a successful fetch, the first refresh collapses and re-expands the parent so the tree
   * asks for its children; later refreshes send one add event covering every fetched row.
   */
  public void refreshData()
  {
    // this will also clean up the nodes that this datasource added already.
    clearData();

    if (!fetchData())
      return;

    DTreeItem p = (DTreeItem)getNode();

    if (m_bInit) {
        m_bInit = false;
        p.setExpanded(false);
        p.setExpanded(true);
    }
    else {
      if (m_data.size() > 0)
        processEvent(
          new OneDDataSourceEvent(
            this,
            2001,
            0, m_data.size()));
    }
  }


  /**
   * The range arguments are ignored; the whole parent is collapsed and expanded again.
   */
  public void refreshNodes(int index, int count)
  {
    DTreeItem p = (DTreeItem)getNode();

    p.setExpanded(false);
    p.setExpanded(true);
  }


  private int removeInstanceFromDB(FormsBaseInstanceData instanceData) {
      return m_dbMgr.removeInstance(instanceData);
  }


  /**
   * The tree is told about the removal before the element leaves the Vector; on any manager result
   * other than 1 both stay unchanged and that result is returned.
   */
  public int removeItemAt(int index)
  {
    int result = removeInstanceFromDB((FormsBaseInstanceData)internal_getData(index));

    if (result == 1) {
        notifyTree_itemsRemoved(index, 1);
        m_data.removeElementAt(index);
    }

      return result;
    }

}   //  CLASS
