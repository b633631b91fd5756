/*
 * Base for nodes that each stand for one source-model object: it keeps the object's type code, id,
 * database id and index id, and gets the service client from the locator when constructed. remove
 * asks that service to delete the object by those four values, then refreshes both the source and
 * Oracle models, with the application cursor changed during the work and reset afterwards.
 */
package oracle.mtg.msaccess.ui;

import java.util.ResourceBundle;

import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.msaccess.server.MSAccessService;
import oracle.mtg.msaccess.server.MSAccessServiceLocator;
import oracle.mtg.plugin.ui.RemoveTreeNode;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;

public abstract class MSAccessSingleTreeNode extends WorkbenchSingleTreeNode
    implements MSAccessCommonTreeNode, RemoveTreeNode, ResConsts
{

        public MSAccessSingleTreeNode(String key, String displayName, String description, int id, int dbid, String type, int indid)
        {
        super(key, displayName, description, id);
        _objectType = type;
        _objectId = id;
        _indId = indid;
        _dbId = dbid;

        // The client is looked up with the integration access available at construction time.
        m_service = MSAccessServiceLocator.getClientInstance(getIntegrationAccess());
        }

        public MSAccessSingleTreeNode(String key, String displayName, String description, int id, int dbid, String type)
        {
        // The index id defaults to 0.
        this(key, displayName, description, id, dbid, type, 0);
        }

        public void remove(Tree tree, TreeItem removedItem)
        {
        if(m_service != null)
            {
            Utils.setCursor(3, MigrationApp.APP_FRAME);

            m_service.removeSchemaObject(_objectId, _objectType, _dbId, _indId);

                // refresh both models
            getIntegrationAccess().refreshSourceModel();
            getIntegrationAccess().refreshOracleModel();

            Utils.setCursor(0, MigrationApp.APP_FRAME);
            } else
            {
            // Without a service nothing is removed and neither model is refreshed; only a console
            // message appears.
            System.out.println("Source Model Service (m_service) is null !");
            }
        }


        protected int getDbId()
        {
        return _dbId;
        }

        protected String getObjectType()
        {
        return _objectType;
        }

        protected MSAccessService m_service;

        protected String getSecondLabelName()
        {
        return m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE);
        }

    private int _dbId;

    private int _indId;

    private int _objectId;
    private String _objectType;

    /**
     * One bundle shared by all these nodes and their subclasses, loaded when the class is
     * initialised.
     */
    protected static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.msaccess.ui.MSAccessUIRes");

}
