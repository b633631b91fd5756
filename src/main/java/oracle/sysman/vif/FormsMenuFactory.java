/*
 * Supplies right-click menu entries for seven Forms and metrics target types. getOwnedTypes
 * reports those types, and getMenuCommandItems builds a fresh Vector on each call for the selected
 * type by chaining createCommandItem calls, which resolve display text through the Forms message
 * bundle. Separators are plain AWT MenuItems named SEPARATOR, placed in the same Vector as the
 * command items, so a consumer must tell the two apart by class or name. The three instance types
 * share one layout with identical item ids, so only the type passed with each item distinguishes
 * them.
 */
package oracle.sysman.vif;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class FormsMenuFactory extends MenuFactory implements FormsConst
{

/**
 * This method should return array of Strings designating Types which this MenuFactory
 * will claim ownership of .  MenuFactory owns PopupMenuCommandItem created/returned by
 * getMenuCommandItems method for the Selection with owned type
 */
private String[] _getTypes()
{
	// A new array is built on every call, so a caller that changes the returned array does not
	// change what later calls see.
	String[] types = {
	   "oracle_sysman_forms",
	   "oracle_forms_listener",
	   "oracle_forms_listener_instance",
	   "oracle_metrics_server",
	   "oracle_metrics_client",
	   "oracle_metrics_server_instance",
	   "oracle_metrics_client_instance"   
	};

	return types;
}

/**
 * Create a menu command item with the given id and type.  name is the display name
 * shown and defined in the resource
 */
private PopupMenuCommandItem createCommandItem(String id, String type, String name)
{
	// The id passes through unchanged while name is a message key, so the visible label can change
	// with the resource bundle without changing the id.
	return new PopupMenuCommandItem(id, FormsServices.getMsgBundle().getMessage(name, false), 
				type, 2);

}

/**
 * Implementation of method in MenuFactory.  Returns the menu items for the
 * type of the given selection.
 */
public Vector getMenuCommandItems(Selection selection)
{
	String menuItemId = "";
	Vector retVal = new Vector( );

	// Each branch compares against the same literals as _getTypes, and a type matching no branch
	// yields an empty Vector rather than an error; oracle_sysman_forms is owned but its branch is
	// empty, so it also returns an empty Vector.
	String type = selection.getType();

	if (type.equals("oracle_sysman_forms"))
	{
	}
	else if (type.equals("oracle_forms_listener"))
	{
		// Create
		menuItemId = "VIF_CREATE_LISTENER_NEW";
		// Listener folder menu, in order: Create New, separator, List Runtime Instances,
		// separator, Refresh, separator, so the Vector ends with a separator.
		retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.CREATE_NEW ) );

		// separator
		MenuItem dummy = new MenuItem();
		// A fresh MenuItem is made for each separator instead of reusing one, so every separator
		// in the Vector is a distinct object.
		dummy.setName("SEPARATOR");
		retVal.addElement( dummy );

	    // Runtime Instances
		menuItemId = "VIF_LIST_RUNTIME_INSTANCES";
		retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.LIST_RUNTIME_INSTANCES ) );

		// separator
		dummy = new MenuItem();
		dummy.setName("SEPARATOR");
		retVal.addElement( dummy );

		// refresh
		menuItemId = "VIF_REFRESH_LISTENERS";
		retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.REFRESH ) );

		// separator
		dummy = new MenuItem();
		dummy.setName("SEPARATOR");
		retVal.addElement( dummy );
	}
 	else if (type.equals("oracle_forms_listener_instance"))
	{

		// Properties
		menuItemId = "VIF_PROP";
		// Instance menu, in order: Properties, separator, Start, Stop, Modify, Delete, separator,
		// Create Like, separator; the two metrics instance branches below repeat this sequence
		// item for item.
		retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.PROP ) );

		// separator
		MenuItem dummy = new MenuItem();
		dummy.setName("SEPARATOR");
		retVal.addElement( dummy );

		// Start
		menuItemId = "VIF_START";
		retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.START ) );

		// Stop
		menuItemId = "VIF_STOP";
		retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.STOP ) );

		// Modify
		menuItemId = "VIF_MODIFY";
		retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.MODIFY ) );

		// Delete
		menuItemId = "VIF_DELETE";
		retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.DELETE ) );

		// Separator
                dummy = new MenuItem();
                dummy.setName("SEPARATOR");
                retVal.addElement( dummy );

		// Create like
		menuItemId = "VIF_CREATE_LIKE";
		retVal.addElement(createCommandItem(menuItemId, type,FormsMsgID.CREATE_LIKE));

		// Separator
                dummy = new MenuItem();
                dummy.setName("SEPARATOR");
                retVal.addElement( dummy );
 	}
       else if ( type.equals("oracle_metrics_server") )
        {
                // Create
                menuItemId = "VIF_CREATE_METRICS_SERVER_NEW";
                // The metrics server and metrics client folders each get only Create New plus a
                // separator, with distinct ids so the two can be told apart.
                retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.CREATE_NEW ) );

                // separator
                MenuItem dummy = new MenuItem();
                dummy.setName("SEPARATOR");
                retVal.addElement( dummy );

        }
       else if (type.equals("oracle_metrics_client") )
        {
                // Create
                menuItemId = "VIF_CREATE_METRICS_CLIENT_NEW";
                retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.CREATE_NEW ) );

                // separator
                MenuItem dummy = new MenuItem();
                dummy.setName("SEPARATOR");
                retVal.addElement( dummy );

        }
       else if (type.equals("oracle_metrics_server_instance") )
        {

                // Properties
                menuItemId = "VIF_PROP";
                // These are the same ids as the listener instance menu; the type argument is what
                // separates a metrics server instance item from a listener instance one.
                retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.PROP ) );

                // separator
                MenuItem dummy = new MenuItem();
                dummy.setName("SEPARATOR");
                retVal.addElement( dummy );

                // Start
                menuItemId = "VIF_START";
                retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.START ) );

                // Stop
                menuItemId = "VIF_STOP";
                retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.STOP ) );

                // Modify
                menuItemId = "VIF_MODIFY";
                retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.MODIFY ) );

                // Delete
                menuItemId = "VIF_DELETE";
                retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.DELETE ) );

                // Separator
                dummy = new MenuItem();
                dummy.setName("SEPARATOR");
                retVal.addElement( dummy );

                // Create like
                menuItemId = "VIF_CREATE_LIKE";
                retVal.addElement(createCommandItem(menuItemId, type, FormsMsgID.CREATE_LIKE));

                // Separator
                dummy = new MenuItem();
                dummy.setName("SEPARATOR");
                retVal.addElement( dummy );
        }
       else if (type.equals("oracle_metrics_client_instance") )
        {
  // Properties
                menuItemId = "VIF_PROP";
                // Third copy of the instance layout; a change to one instance menu must be made in
                // all three branches to keep them matching.
                retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.PROP ) );

                // separator
                MenuItem dummy = new MenuItem();
                dummy.setName("SEPARATOR");
                retVal.addElement( dummy );

                // Start
                menuItemId = "VIF_START";
                retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.START ) );

                // Stop
                menuItemId = "VIF_STOP";
                retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.STOP ) );

                // Modify
                menuItemId = "VIF_MODIFY";
                retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.MODIFY ) );

                // Delete
                menuItemId = "VIF_DELETE";
                retVal.addElement( createCommandItem( menuItemId, type, FormsMsgID.DELETE ) );

                // Separator
                dummy = new MenuItem();
                dummy.setName("SEPARATOR");
                retVal.addElement( dummy );

                // Create like
                menuItemId = "VIF_CREATE_LIKE";
                retVal.addElement(createCommandItem(menuItemId, type, FormsMsgID.CREATE_LIKE));

                // Separator
                dummy = new MenuItem();
                dummy.setName("SEPARATOR");
                retVal.addElement( dummy );
        }


	return retVal;
}


// no other types are handled
public String[] getOtherTypes()
{
	// Returns null rather than an empty array when there are no other types.
	return null;
}

/**
 * This is the list of types with which this MenuFactory will take ownership of.
 */
public String[] getOwnedTypes()
{
	// Delegates to _getTypes, so each call gets a fresh array of the seven type strings.
	return _getTypes();
}

/**
 * Nothing to update for the owned types.
 */
public void updateMenu(Selection selection, LWPopupMenu menu)
{


}

}  // end class

// End of file FormsMenuFactory.java
