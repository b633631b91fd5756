/*
 * Declares a node surface for parsing: tab pages, apply and revert, parse, accessible name and
 * description, icon and image files, and show and hide calls like TreeNode's.
 */
package oracle.mtg.plugin.ui;

import java.awt.Container;
import oracle.ewt.tabPanel.TabPanel;

public interface ParseTreeNode {
    public void addPages(TabPanel tp);
    public void apply();
    public String getAccessibleDescription();
    public String getAccessibleName();
    public String getIconFile();
    public String getImageFile();
    public boolean getNodeLabel();
    public void parse();
    public void revert();
    public boolean userInterfaceBeingHidden();
    public Container userInterfaceBeingShown();
}
