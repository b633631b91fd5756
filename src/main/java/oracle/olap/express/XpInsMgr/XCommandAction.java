/*
 * Carries out instance-manager commands: removing sessions from one service, logging out of one
 * service chosen by name, logging out of every logged-in service, and collapsing the navigator
 * tree. Each command reads the logged-in list from the host instance vector of the CORBA objects
 * and walks it to find the target host. Errors are reported through numbered Message codes. Both
 * logout paths call host.logout, collapse the focused tree branch with collapseTree, show the
 * splash banner and then clear the host credentials. The component argument is cast to Component,
 * Container, TreeDetailAppComponent and BaseAppComponent, so it must be all of these at once.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ObjectDoesNotExist;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceVersion;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.ExpressCorbaObjects;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;

public class XCommandAction {

    /**
     * Finds the selected host in the logged-in list and opens SessionRemoveDialog for it, but only
     * if it has removable sessions. The host is matched by reference (==), not by name as in the
     * logout commands. Any exception that reaches the outer catch ends the command with only a
     * debug line.
     */
    public void doSessionRemove(XpInsMgrComponent component, BufferedFrame frame,
            ExpressCorbaObjects corbaObjects, HostInstance selectedHost) {
        try {
            // The list is read before the null-selection check, so a failure here goes to the
            // outer catch even when nothing is selected.
            final Vector loggedList = corbaObjects.getHostInstanceVector().getLoggedInstanceList();
            if (selectedHost == null) {
                Message.displayError("10526", corbaObjects.getExpressServerDisplayString());
                return;
            }
            if (loggedList.size() == 0) {
                Debug.println(this, "doSessionRemove(): Not Logged into any Service");
                Message.displayError("10520", corbaObjects.getExpressServerDisplayString());
                return;
            }
            // check if the selected service is the logged in service
            for (int i = 0; i < loggedList.size(); i++) {
                HostInstance host = (HostInstance) loggedList.elementAt(i);
                boolean isActiveSession = true;
                // The version is fetched for every host the loop visits, not only the selected
                // one, and this call is outside the inner try. A failure for an earlier host
                // therefore ends the whole command.
                ServiceVersion serviceVer = host.getClientSpecificServiceAdminObject()
                        .GetServiceObjectObject().GetServiceVersion();
                if (host == selectedHost) {
                    // A service reporting version "6.2" is not offered session removal and gets
                    // error 10527 instead.
                    if (serviceVer.sVersion.equals("6.2")) {
                        isActiveSession = false;
                    }
                    if (isActiveSession == true) {
                        try {
                            SessionRemoveDialog sessionRemoveDialog = new SessionRemoveDialog(frame,
                                    component, host, corbaObjects);
                            // The dialog is built first but shown only when the host has sessions
                            // it can remove.
                            if (sessionRemoveDialog.RemovableSessionsExist(host)) {
                                ((Dialog) sessionRemoveDialog).show();
                            }
                            else {
                                Debug
                                        .println(this,
                                                "doSessionRemove(): Initial Sessions and Session Manager Sessions are not Displayed");
                                Message.displayError("10529", corbaObjects
                                        .getExpressServerDisplayString());
                            }
                        }
                        catch (ObjectDoesNotExist e) {
                            Message.handleException(e, host);
                        }
                        catch (Exception e) {
                            throw e;
                        }
                        finally {
                            // leaving the loop here also discards any other failure
                            break;
                        }
                    }
                    else {
                        Message.displayError("10527", corbaObjects.getExpressServerDisplayString());
                        break;
                    }
                }
                else if (i == loggedList.size() - 1) {
                    Debug.println(this, "doSessionRemove(): Not Logged into the Service "
                            + selectedHost.getName());
                    Message.displayError("10528", corbaObjects.getExpressServerDisplayString());
                    break;
                }
            }
        }
        catch (Exception e) {
            Debug.println(this, "Caught Exception");
        }
    }

    /**
     * Logs out of the logged-in host whose name equals selectedServiceName, after the user
     * confirms. A wait cursor is shown while this runs.
     */
    public void doLogOutExpressService(XpInsMgrComponent component, BufferedFrame frame,
            ExpressCorbaObjects corbaObjects, String selectedServiceName) {
        Cursor beforeDoLogOutCursor = null;
        // Set to 1 just before the try, so the finally block always restores the saved cursor,
        // even when logout throws.
        int flag = 0;
        Vector loggedList = corbaObjects.getHostInstanceVector().getLoggedInstanceList();
        if (loggedList.size() == 0) {
            Debug.println(this, "doLogOut(): Not Logged into any Service");
            Message.displayError("10520", corbaObjects.getExpressServerDisplayString());
            return;
        }
        Debug.println(this, "doLogOut(): LoggedListSize = " + loggedList.size());
        // The empty-list check runs first, so with nothing logged in, error 10520 is shown even if
        // no name was selected.
        if (selectedServiceName == null) {
            Debug.println(this, "doLogOut(): Cannot Logout - No Host Seleted");
            Message.displayError("10521", corbaObjects.getExpressServerDisplayString());
            return;
        }
        Debug.println(this, "doLogOut(): Selected Service = " + selectedServiceName);
        // check if the selected service is the logged in service
        for (int i = 0; i < loggedList.size(); i++) {
            HostInstance host = (HostInstance) loggedList.elementAt(i);
            // The first name match wins, because the loop breaks after handling it.
            if (host.getName().equals(selectedServiceName)) {

                Debug.println(this, "doLogOut(): Logging out from -- " + host.getName());
                // If the user declines, nothing is logged out, but the loop still breaks at the
                // end of this branch.
                boolean userConfirm = Message.displayStop(frame, "00111", selectedServiceName);
                if (userConfirm) {
                    beforeDoLogOutCursor = ((Component) component).getCursor();
                    ((Container) component).setCursor(Cursor
                            .getPredefinedCursor(Cursor.WAIT_CURSOR));
                    flag = 1;
                    try {
                        host.logout();
                        Debug.println(this, "doLogOut(): After LogOut from Service");
                        collapseTree(((DTree) ((TreeDetailAppComponent) component).getTreeMaster()
                                .getTree()).getFocusedItem());
                        Image splashImage = ((BaseAppComponent) component)
                                .getImage(Global.getGlobalisedPath(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH));
                        ((TreeDetailAppComponent) component).getTreeDetail().showBannerPanel(
                                splashImage);
                        // Credentials are cleared only after logout, tree collapse and banner all
                        // succeed. An exception earlier in this block leaves them set.
                        host.setCredentials(null);
                    }
                    catch (Exception e) {
                        Debug.println(this,
                                "doLogOut(): Caught Exception while Logging Out from -- "
                                        + host.getName());
                        Debug.println(this, e);
                    }
                    finally {
                        if (flag == 1) {
                            ((Container) component).setCursor(beforeDoLogOutCursor);
                        }
                    }
                }
                break;
            }
            else if (i == loggedList.size() - 1) {
                Message.displayError("10528", corbaObjects.getExpressServerDisplayString());
            }
        }
    }

    /**
     * Logs out of every logged-in host with no confirmation and no cursor change. A failure for
     * one host is logged, and the loop goes on to the next host. An empty list does nothing.
     */
    public void doLogOutOLAPService(XpInsMgrComponent component, BufferedFrame frame,
            ExpressCorbaObjects corbaObjects) {
        Vector loggedList = corbaObjects.getHostInstanceVector().getLoggedInstanceList();
        if (loggedList.size() != 0) {
            for (int i = 0; i < loggedList.size(); i++) {
                HostInstance host = (HostInstance) loggedList.elementAt(i);
                try {
                    host.logout();
                    Debug.println(this, "doLogOut(): After LogOut from Service");
                    collapseTree(((DTree) ((TreeDetailAppComponent) component).getTreeMaster()
                            .getTree()).getFocusedItem());
                    Image splashImage = ((BaseAppComponent) component)
                            .getImage(Global.getGlobalisedPath(XpInsMgrMsg.OSIM_SPLASH_IMAGE_PATH));
                    ((TreeDetailAppComponent) component).getTreeDetail()
                            .showBannerPanel(splashImage);
                    host.setCredentials(null);
                }
                catch (Exception e) {
                    Debug
                            .println(this,
                                    "doLogOut(): Caught Exception while Logging Out from -- "
                                            + host.getName());
                    Debug.println(this, e);
                }

            }
        }
    }

    /**
     * Collapses the top-level branch that holds item, meaning the ancestor that is a direct child
     * of the root. If item is the root or a direct child of it, item itself is collapsed.
     */
    public void collapseTree(DTreeItem item) {
        DTreeItem itemParent = item.getParent();
        if (itemParent == null) {
            item.setExpanded(false);
            return;
        }
        DTreeItem itemGrandParent = itemParent.getParent();
        if (itemGrandParent == null) {
            item.setExpanded(false);
            return;
        }
        // If the grandparent is the root, itemParent is the direct child of the root and gets
        // collapsed. Example: for R > A > B with item B, itemParent is A and itemGrandParent is R,
        // so A collapses.
        DTreeItem items1 = itemGrandParent.getParent();
        if (items1 == null) {
            itemParent.setExpanded(false);
            return;
        }
        // walk up until itemGrandParent is a direct child of the root
        while (items1.getParent() != null) {
            itemParent = itemGrandParent;
            itemGrandParent = itemParent.getParent();
            items1 = itemGrandParent.getParent();
        }
        // Example: for R > A > B > C > D with item D, the loop moves once to itemGrandParent=A,
        // because R has no parent, so A collapses.
        itemGrandParent.setExpanded(false);
    }

}
