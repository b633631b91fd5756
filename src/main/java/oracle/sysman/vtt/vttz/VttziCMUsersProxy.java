/*
 * Serves as a browser proxy for a data-driven tree: it tags selections and right-click menus with
 * the fixed object type 58, and turns clicks on links in a loaded HTML page into application
 * launches. When the viewport reports that content loading has ended, propertyChange registers
 * this object as a click listener on every link. handleEvent then resolves the clicked node to its
 * anchor and passes the href to launchApp. launchApp starts a wizard or tool chosen by substring
 * match, and the browser's default navigation is cancelled only when something was launched.
 */
package oracle.sysman.vtt.vttz;

import ice.pilots.html4.DAnchorElement;
import ice.pilots.html4.DDocument;
import ice.pilots.html4.DTextNode;
import ice.pilots.html4.ThePilot;
import ice.storm.Pilot;
import ice.storm.Viewport;
import ice.w3c.dom.Node;
import ice.w3c.dom.events.Event;
import ice.w3c.dom.events.EventListener;
import ice.w3c.dom.events.EventTarget;
import ice.w3c.dom.html.HTMLCollection;

import java.awt.Frame;
import java.awt.MenuItem;
import java.beans.PropertyChangeEvent;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtt.VttBrowserProxy;
import oracle.sysman.vtt.VttMenuFactoryUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.vtza.VtzaAlterWizard;
import oracle.sysman.vtz.vtzb.VtzbDBCaptureWizardApp;
import oracle.sysman.vtz.vtzc.VtzcDiffWiz;
import oracle.sysman.vtz.vtzf.VtzfApp;
import oracle.sysman.vtz.vtzg.VtzgPropagateWizard;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vtz.vtzq.VtzqQuickChangeWizard;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * <code>VttziCMUsersProxy</code> - browser proxy for the CM users tree;
 * launches applications from links in the displayed page
 */
public class VttziCMUsersProxy extends VttBrowserProxy implements VtaDragSourceListener, EventListener {
    // VtoApp reference
    private VtoApp m_vtoApp = null;
    /**
     * Passed to the capture wizard and dereferenced for the quick tour link, so it must be
     * non-null before a CMQuickTour link is clicked.
     */
    private VtziExplorerApp m_vtziExplorerApp = null;

    protected void setSelectionInfo(EMSelection selection, TreeItem pTreeItem) {
        super.setSelectionInfo(selection, pTreeItem);
        // Replaces whatever type the superclass set with this proxy's object id, the same id used
        // to pick the menu factory.
        selection.setVxxType(getVxxObjectId());
    }

    /**
     * Creates the proxy
     */
    public VttziCMUsersProxy(DataDrivenTree pTree,
        VtoApp pVtoApp, VtziExplorerApp pVtziExplorerApp, String pFiledName) {
        super(pTree, "oracle.sysman.help.vtz.VtzusDoc", pFiledName, "cmusersproxy");

        // Save VtoApp reference
        //
        m_vtoApp = pVtoApp;

        m_vtziExplorerApp = pVtziExplorerApp;
    }

    protected int getVxxObjectId() {
        // This value selects both the menu factory and the type name in getRMenuCommandItems and
        // is stamped on selections, so all three stay consistent.
        return 58;
    }

    /**
     * @param action
     */
    public void dropOccurred (int action) {
        // Ignore...not supported
    }

    /**
     * @return 0, no source actions
     */
    public int getSourceActions () {
        // Ignore...not supported
        return 0;
    }

    /**
     * Returns the menu items to construct the right-mouse button menu.
     * @param pTreeItem selected tree item
     * @return vector of MenuItems for RMMenu
     */
    public Vector getRMenuCommandItems (TreeItem pTreeItem) {
        int vxxObjectId = getVxxObjectId();
        int fileType = vxxObjectId;
        String vxxType = VxxTypeConstants.typeIndextoName(fileType);
        String s = "";
        VdbIDLSession session = null;

        // Only SQL tree nodes carry a session; for any other item the factory receives a null
        // session.
        if ( pTreeItem instanceof VtaEmTreeSQLNode ) {
            session = ( ( VtaEmTreeSQLNode ) pTreeItem ).getSession();
        }
        
        VtaMenuFactory mf = VttMenuFactoryUtil.getMenuFactory(vxxObjectId);
        Vector menuCommandItems = null;
        int size = 0;
        // With no factory registered for this id, menuCommandItems stays null and null is
        // returned.
        if ( mf != null ) {
            menuCommandItems = mf.getRMMenuCommandItems(vxxType, s, session);
        }

        if (menuCommandItems != null && menuCommandItems.size() > 0) {
            // The popup collects only the MenuItem entries so it can be handed to updateMenu; the
            // caller receives the original vector, not this popup.
            PopupCommandMenu popupMenu = new PopupCommandMenu();
            size = menuCommandItems.size();
            for (int i = 0; i < size; i++) {
                if (menuCommandItems.elementAt(i) instanceof MenuItem)
                    popupMenu.add((MenuItem)menuCommandItems.elementAt(i));
            }

            mf.updateMenu(vxxType, s, session, popupMenu);

            if (size > 0) {
            }
            return menuCommandItems;

        } else {
            // Reached with either null or an empty vector.
            return menuCommandItems;
        }
    }

    public void handleEvent(Event pEvent) {
        Node target = (Node)pEvent.getTarget();
        if ( target != null ) {
            // Might point to text 
            if ( target instanceof DTextNode ) { target = target.getParentNode(); }
            
            // Only a click on an anchor itself, or on text directly inside it, is handled; text
            // wrapped in other markup inside a link has a non-anchor parent and is ignored.
            if ( target instanceof DAnchorElement ) {
                String href = ((DAnchorElement)target).getHref();
                // Try and launch application
                if ( launchApp(href) ) { pEvent.preventDefault(); }
            } 
        }
    }
    
    /**
     * Launch Application...(if able)
     */
    public boolean launchApp (String pHref) {
        boolean retValue = true; 
        // The wait cursor is shown while the chosen application is constructed and is restored
        // just before returning.
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getTree());
        // Tests run in order and the first match wins, so an href containing both "DBCapture" and
        // "DBSearch" opens the capture wizard; an href ending in "#DBDiffWizard" builds the diff
        // wizard, runs it and returns true.
        if ( pHref.indexOf("AlterWizard") != -1 ) { new VtzaAlterWizard(); }
        else if ( pHref.indexOf("QckChangeWizard") != -1 ) { new VtzqQuickChangeWizard(); }
        else if ( pHref.indexOf("PropagateWizard") != -1 ) { new VtzgPropagateWizard(); }
        else if ( pHref.indexOf("DBDiffWizard") != -1 ) { new VtzcDiffWiz(m_vtoApp).runDiffWizard(); }
        else if ( pHref.indexOf("DBCapture") != -1 ) { new VtzbDBCaptureWizardApp(m_vtoApp, m_vtziExplorerApp); }
        else if ( pHref.indexOf("DBSearch") != -1 ) { new VtzfApp(); } 
        else if ( pHref.indexOf("CMQuickTour") != -1 ) { m_vtziExplorerApp.getVtzApp().showQuickTour(  true); }
        else { retValue = false; }
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getTree());
        // False means no application matched, so handleEvent leaves the link's default action
        // alone.
        return retValue;
    }
    
    /**
     * @param pEvent
     */
    public void propertyChange(PropertyChangeEvent pEvent) {
        Viewport viewport = (Viewport)pEvent.getSource();
        String eventName = pEvent.getPropertyName();
        // Only the end of content loading matters, because the document's links are complete only
        // then.
        if ( eventName.equals("contentLoading") ) {
            String newValue = (String)pEvent.getNewValue();
            if ( newValue.equals( "end" ) ) { 
                // Get Pilot && check if we are dealing with a ThePilot
                Pilot pilot = viewport.getPilot();
                // Documents shown by any other pilot get no link listeners.
                if ( pilot instanceof ThePilot ) {
                    // Add listener to all anchor tags
                    DDocument doc = (DDocument)((ThePilot)pilot).getDocument();
                    HTMLCollection links = doc.getLinks();
                    // Listeners are attached to the links of each newly loaded document, in the
                    // bubbling phase since useCapture is false.
                    for ( int i = 0; i < links.getLength(); i++ ) {
                        Node curNode = links.item(i);
                        ((EventTarget)curNode).addEventListener("click", this, false);
                    }
                }
            }
        }
    }
}
