/*
 * Declares a data-move script writer: it creates and closes the script file, and adds one object's
 * data-move script for a migration phase into scriptFolder.
 */
package oracle.mtg.plugin.server;

import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.mysql.server.ObjectInfo;

public interface DataMoverScriptInterface {
    public void closeScriptFile();
    public boolean createScriptFile(UIIntegration ui);
    public boolean insertDataMoveScript(int migrationPhaseId ,UIIntegration ui,oracle.mtg.oracleModel.server.ObjectInfo objectInfo ,boolean dropTarget,String scriptFolder);
}
