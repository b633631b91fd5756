/*
 * Base tree node for an Informix 7 schema object. It keeps the object's type code, object id,
 * index id and database id, and fetches a service client from the locator once, at construction.
 * remove() asks that service to delete the object, then refreshes the source and Oracle models
 * under a wait cursor. Subclasses read the ids through the protected getters and share m_service
 * and the m_res bundle.
 */
package oracle.mtg.informix7.ui;

import java.awt.Cursor;
import java.util.ResourceBundle;

import oracle.mtg.informix7.server.Informix7Service;
import oracle.mtg.informix7.server.Informix7ServiceLocator;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.plugin.ui.RemoveTreeNode;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;

/**
 * Extends TreeNode with actions not necessarily present for all objects. Customize
 * accordingly.
 * 
 */
public abstract class Informix7SingleTreeNode extends WorkbenchSingleTreeNode implements Informix7CommonTreeNode, RemoveTreeNode,
		ResConsts {

	/* Constructor */
	public Informix7SingleTreeNode(String name, String label, String altLabel, int id, String objectType) {
		// Database id defaults to 0 here.
		this(name, label, altLabel, id, 0, objectType);
	}

	public Informix7SingleTreeNode(String name, String label, String altLabel, int id, int dbId, String objectType, int indId) {
		super(name, label, altLabel, id);
		_objectType = objectType;
		_objectId = id;
		_indId = indId;
		m_dbId = dbId;
		m_service = Informix7ServiceLocator.getClientInstance(getIntegrationAccess());
	}

	/* Constructor */
	public Informix7SingleTreeNode(String name, String label, String altLabel, int indId, int dbId, String objectType, int id,
			String label2) {
		// In this form the fourth argument is the index id and the seventh the object id, and
		// label2 rather than label is the one passed up as the display label.
		super(name, label2, altLabel, id);
		_objectType = objectType;
		_objectId = id;
		_indId = indId;
		m_dbId = dbId;
		m_service = Informix7ServiceLocator.getClientInstance(getIntegrationAccess());
	}

	/* Constructor */
	public Informix7SingleTreeNode(String name, String label, String altLabel, int id, int dbId, String objectType) {
		super(name, label, altLabel, id);
		_objectType = objectType;
		_objectId = id;
		// With no index id given, the object id is reused as the index id.
		_indId = id;
		m_dbId = dbId;
		m_service = Informix7ServiceLocator.getClientInstance(getIntegrationAccess());
	}

	/* remove the schema object and refresh the source and Oracle models */
	public void remove(Tree inTree, TreeItem item) {
		if (m_service != null) {
			Utils.setCursor(Cursor.WAIT_CURSOR, MigrationApp.APP_FRAME);
			// The deletion runs before both model refreshes, so the refreshed trees no longer show
			// the removed object.
			m_service.removeSchemaObject(_objectId, _objectType, m_dbId, _indId);
			getIntegrationAccess().refreshSourceModel();
			getIntegrationAccess().refreshOracleModel();
			Utils.setCursor(Cursor.DEFAULT_CURSOR, MigrationApp.APP_FRAME);
		} else {
			// With no service, nothing is removed or refreshed; only a console message is printed.
			System.out.println("Source Model Service (m_service) is null !");
		}
	}

	protected int getDbId() {
		return m_dbId;
	}

	protected String getObjectType() {
		return _objectType;
	}

	protected int getIndId() {
		return _indId;
	}

	protected Informix7Service m_service;

	/**
	 * Loaded once when the class initializes and shared by every node instance.
	 */
	protected static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.informix7.ui.Informix7UIRes");

	private String _objectType;

	private int _objectId;

	private int _indId = 0;

	// database id to which all the commands issued will apply
	private int m_dbId;
}
