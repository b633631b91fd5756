package oracle.olap.express.OEMIntegration;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.olap.express.AdminCommon.Global;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Factory that is used to get the SubMenu.
 * <UL>
 * <LI>getMenuCommandItems - Gets the Vector submenu items used to build the dynamic
 * menu.
 * <LI>getOwnedTypes - Gets the node types that this plug-in targets.
 * <LI>getOtherTypes - Gets the node types that the plug-in supports.
 * <LI>updateMenu - Called with the current Selection and popup menu; does nothing.
 * </UL>
 */
public class OlapMenuFactory
extends MenuFactory
{
  
  private String label;
  private static MessageBundle m_msgInstanceBundle = new MessageBundle("Instance");
  
  public OlapMenuFactory()
  {
  }

  public String[] getOwnedTypes()
  {
    // Always null, because _getTypes returns null, so this factory claims no node types of its own
    // and works only on the types listed in getOtherTypes.
    return _getTypes();
  }

  public String[] getOtherTypes()
  {
    String[] types = { "oracle_sysman_cube", "oracle.sysman.vt.olap.OlapCategory" };

    return types;
  }

  public Vector getMenuCommandItems(Selection selection)
  {
    Vector v = new Vector();

    // Point the shared Instance bundle at its package before the labels below are looked up
    // through Global.getMessage2.
    m_msgInstanceBundle.setPackage("oracle.olap.express.Instance");
    Global.setMessageBundle2(m_msgInstanceBundle);

    // The cast requires an EMSelection; any other Selection throws ClassCastException. A cube
    // selection that is a folder node gets no item.
    if (!((EMSelection) selection).isNodeTypeFolder()) {

      if (selection.getType().equals("oracle_sysman_cube")) {

        label = Global.getMessage2("00403");
        
        v.addElement(new PopupMenuCommandItem("oracle_sysman_cube_instance_item",	// Command ID
                                              label,   		// Submenu label
                                              selection.getType(),  	// Command type
                                              2)           		// Command group
        );
      }
    }

    // This test sits outside the folder check, so an OlapCategory selection gets its item whether
    // or not it is a folder. Any other type yields an empty Vector.
    if(selection.getType().equals("oracle.sysman.vt.olap.OlapCategory")) {
        
         label = Global.getMessage2("00404");
        
         v.addElement(new PopupMenuCommandItem("oracle_sysman_olap_container_item",  // Command ID
                                              label,    		// Submenu label
                                              selection.getType(),  	// Command type
                                              2)           		// Command group
        );
    }


    return v;
  }

  public void updateMenu(Selection selection, LWPopupMenu popupMenu)
  {
  }

  private String[] _getTypes()
  {
    return null;
  }
}
