/*
 * Declares the plug-in's side of a migration run: capture, map and post-migration processing;
 * getting, releasing and closing source connections; and the callbacks for component and wizard
 * events.
 */
package oracle.mtg.plugin.ui;

import java.awt.event.ComponentEvent;
import java.sql.Connection;
import java.sql.SQLException;
import oracle.ewt.wizard.WizardEvent;

public interface Migrate {
    public boolean capture(WorkbenchIntegration integration);
    public void closeSourceConnection(WorkbenchIntegration integration, Connection connection);
    public void closeSourceConnections(WorkbenchIntegration integration);
    /**
     * These four have the signatures of the methods of java.awt.event.ComponentListener.
     */
    public void componentHidden(ComponentEvent e);
    public void componentMoved(ComponentEvent e);
    public void componentResized(ComponentEvent e);
    public void componentShown(ComponentEvent e);
    public boolean doPostMigrationProcessing(WorkbenchIntegration integration, boolean storeInOracle);
    public Connection getSourceConnection(WorkbenchIntegration integration, String bundleName) throws SQLException;
    public boolean map(WorkbenchIntegration integration, boolean storeInOracle);
    public void releaseSourceConnection(WorkbenchIntegration integration, Connection connection);
    public void wizardApplyState(WizardEvent e);
    public void wizardCanceled(WizardEvent e);
    public void wizardFinished(WizardEvent e);
    public void wizardSelectionChanged(WizardEvent e);
    public void wizardValidatePage(WizardEvent e);
}
