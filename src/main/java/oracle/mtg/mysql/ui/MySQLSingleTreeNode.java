package oracle.mtg.mysql.ui;

import java.util.ResourceBundle;

import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.mysql.server.MySQLService;
import oracle.mtg.mysql.server.MySQLServiceLocator;
import oracle.mtg.plugin.ui.RemoveTreeNode;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;

/**
 * The Class MySQLSingleTreeNode represents a refreshable node of the source model tree.
 *
 */
public abstract class MySQLSingleTreeNode extends
		WorkbenchSingleTreeNode implements MySQLCommonTreeNode,
		RemoveTreeNode, ResConsts {

	/**
	 * The source model service.
	 */
	protected MySQLService m_service;

	/**
	 * The source model database id.
	 */
	private int _dbId;

	/**
	 * The index id.
	 */
	private int _indId;

	/**
	 * The object id.
	 */
	private int _objectId;

	/**
	 * The object type.
	 */
	private String _objectType;

	/**
	 * The object owner.
	 */
	private String _owner;

	/**
	 * A bundle wrapper which encapsulates locale (language) specific resources
	 * (strings). Use this object to get resources (strings) in the desired
	 * language.
	 */
	protected static ResourceBundle m_res = ResourceBundle
			.getBundle("oracle.mtg.mysql.ui.MySQLUIRes");

	/**
	 * Create a new MySQLSingleTreeNode object.
	 *
	 * @param compId
	 *            tree node id.
	 * @param name
	 *            node name.
	 * @param owner
	 *            object owner.
	 * @param objectId
	 *            object id.
	 * @param dbId
	 *            database id.
	 * @param objectType
	 *            node object type.
	 */
	public MySQLSingleTreeNode(String compId, String name, String owner,
			int objectId, int dbId, String objectType) {

		// Nodes built without an index id get 0, and remove passes that value on to the service.
		this(compId, name, owner, objectId, dbId, objectType, 0);
	}

	/**
	 * Create a new MySQLSingleTreeNode object.
	 *
	 * @param compId
	 *            tree node id.
	 * @param name
	 *            node name.
	 * @param owner
	 *            object owner.
	 * @param objectId
	 *            object id.
	 * @param dbId
	 *            database id.
	 * @param objectType
	 *            Node object type.
	 * @param indId
	 *            index id.
	 */
	public MySQLSingleTreeNode(String compId, String name, String owner,
			int objectId, int dbId, String objectType, int indId) {

		super(compId, name, owner, objectId);

		_objectType = objectType;
		_objectId = objectId;
		_indId = indId;
		_dbId = dbId;
		_owner = owner;
		// The service is looked up once, during construction and before any subclass constructor
		// calls setIntegrationAccess, so it uses whatever integration access exists at this
		// moment.
		m_service = MySQLServiceLocator
				.getClientInstance(getIntegrationAccess());
	}

	/**
	 * Remove object from repository.
	 *
	 * @param tree
	 *            tree object.
	 * @param parent
	 *            tree node.
	 */
	public void remove(Tree tree, TreeItem parent) {

		// With no service the removal is skipped and only a console message is written.
		if (m_service != null) {

			// The wait cursor stays on until the removal and both model refreshes have finished.
			Utils.setCursor(java.awt.Cursor.WAIT_CURSOR, MigrationApp.APP_FRAME);
			m_service.removeSchemaObject(_objectId, _objectType, _dbId, _indId, _owner);
			// Both the source model and the Oracle model are reloaded after the repository change.
			getIntegrationAccess().refreshSourceModel();
			getIntegrationAccess().refreshOracleModel();
			Utils.setCursor(java.awt.Cursor.DEFAULT_CURSOR, MigrationApp.APP_FRAME);
		} else {

			System.out.println("Source Model Service (m_service) is null !");
		}
	}

	/**
	 * Get database id.
	 *
	 * @return database id
	 */
	protected int getDbId() {

		return _dbId;
	}

	/**
	 * Get the object type.
	 * @return the object type.
	 */
	protected String getObjectType() {

		return _objectType;
	}

	/**
	 * Get the second label to be displayed in the tree node. It's the table
	 * label.
	 * @return the second label name.
	 */
	protected String getSecondLabelName() {

		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE) + ":";
	}

}
