package oracle.mtg.plugin.ui;

import oracle.mtg.migrationUI.UIIntegration;

/** What the workbench application offers its plugins' user interface: the server's services and its UI. */
public interface WorkbenchIntegration extends UIIntegration {
}
