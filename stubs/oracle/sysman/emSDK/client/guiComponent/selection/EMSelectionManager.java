// Stand-in for the management console SDK (client.guiComponent.selection): the navigator selection.
package oracle.sysman.emSDK.client.guiComponent.selection;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The objects selected in the navigator.
 */
public class EMSelectionManager implements SelectionManager
{
  private EMSelection[] m_selections = new EMSelection[0];

  public static EMSelectionManager getInstance(ClientRuntime runtime)
  {
    return (EMSelectionManager)runtime.getResource("EMSDK_EM_SEL_MGR_RSC");
  }

  public EMSelection[] getAllSelections()
  {
    return m_selections;
  }

  public void setSelections(EMSelection[] selections)
  {
    m_selections = selections == null ? new EMSelection[0] : selections;
  }

  public void setSelectedItems(TreeItem[] items)
  {
    EMSelection[] s = new EMSelection[items.length];
    for (int i = 0; i < items.length; i++)
      s[i] = new ItemSelection(items[i]);
    setSelections(s);
  }

  /**
   * Selection of a navigator node; a stand-alone run has no target session.
   */
  static class ItemSelection implements EMSelection
  {
    private TreeItem m_item;
    private int      m_vxxType = -1;

    ItemSelection(TreeItem item)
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
      return m_item.getLabel();
    }

    public VdbIDLSession getTargetSession()
    {
      return null;
    }

    public boolean isNodeTypeFolder()
    {
      return m_item instanceof TreeParentNode;
    }

    public void setVxxType(int type)
    {
      m_vxxType = type;
    }
  }
}
