/*
 * Tree node listing the public synonyms under m_parentId. getAllChildren calls
 * m_service.getSynonymsPublic and wraps each returned Synonym in an Informix7Synonym child with
 * the help id sm_synonym_pub. It passes "PUS" to Informix7AllTreeNode and attaches the
 * sm_synonyms_pub help topic.
 */
package oracle.mtg.informix7.ui;

import oracle.mtg.informix7.server.Synonym;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class Informix7SynonymsPublic extends Informix7AllTreeNode 
	implements MTGAccessibility {
		/**
		 * Shared across instances and reloaded from m_res by each constructor.
		 */
		static String m_accessibleName;
		static String m_accessibleDescription;
	      // constructor
	public Informix7SynonymsPublic () {	
		super("PUS");
		addHelpButton (MigrationUI.ACTIVE_PLUGIN, "sm_synonyms_pub");
		
		m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_SYNONYMS_NAME);
		m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_SYNONYMS_DESCRIPTION);
		}
		
	public String getAccessibleName() {
		return m_accessibleName;
	}

	public String getAccessibleDescription() {
		return m_accessibleDescription;
	}
	
	public boolean getNodeLabel() {
		return false;
	}


	protected String getAllLabel () {
		return m_res.getString(ResConsts.PUBLSYNS);
	}

	protected String secondHeaderName () {
		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.OWNER);
	}

	/**
	 * One child per returned record, stored at the record's index and given this node's
	 * integration access and parent id. When the service throws MigrationSQLException, the reason
	 * is shown with issueAlert and m_children keeps its earlier value.
	 */
	protected void getAllChildren () {
		try {
			Synonym synonyms[] = super.m_service.getSynonymsPublic(m_parentId); 
			m_children = new Informix7Synonym[synonyms.length];
			for (int i = 0; i < synonyms.length; i++) {
				WorkbenchTreeNode wtn = new Informix7Synonym
					("sm_synonym_pub",
					 synonyms[i].synonymId,
					 synonyms[i].synonymName,
					 synonyms[i].synonymOwner,
					 synonyms[i].synonymType,
					 synonyms[i].synonymBaseTableId,
					 synonyms[i].remoteServername,
					 synonyms[i].remoteDbname,
					 synonyms[i].baseObjectOwner,
					 synonyms[i].baseObjectName,
					 synonyms[i].baseObjectType,
					 m_parentId);
				wtn.setIntegrationAccess (this.getIntegrationAccess());
				wtn.setParentId (m_parentId);
				m_children[i] = wtn;
			}
		} catch (MigrationSQLException e) {
			issueAlert(e.reason);
		}
	}
}
