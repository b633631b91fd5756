package oracle.mtg.informix7.ui;

import oracle.mtg.informix7.server.Index;
import oracle.mtg.migrationUI.MTGAccessibility;

/**
 * Tree node for a unique constraint, built from an Index row. It reuses the index node with the
 * "UQ" type and reports itself as not a primary key.
 */
public class Informix7UniqueConstraint extends Informix7Index implements MTGAccessibility
{
	/////////////////////////////////////
	//////////// f i e l d s ///////////
	/////////////////////////////////////
	static String m_accessibleName;
	/**
	 * Both accessibility strings are static, so all instances share whatever the last
	 * three-argument constructor stored. Until one has run they are null.
	 */
	static String m_accessibleDescription;
	/** constraint id */
	private int m_constrId;
	/** constraint name */
	private String m_constrName;
	
	/////////////////////////////////////////
	///////////// c o n s t r u c t o r //////
	/////////////////////////////////////////
	/**
	 * <d>this constructor is used in the ui classes to initialize unique constraint objects</d>
	 * 
	 * @param name name of index
	 * @param rowIndex row of index
	 * @param level depth in tree
	 */
	public Informix7UniqueConstraint(String name, Index rowIndex, int level)
	{
		// The three-argument form always fixes the type to "UQ". The constraint id and name go to
		// the superclass and are also kept here.
		super(	name,
				rowIndex.indexName,
				rowIndex.indexOwner,
				rowIndex.indexTableId,
				rowIndex.indexTableName,
				rowIndex.indexUnique,
				level,
				"UQ",
				rowIndex.constrId,
				rowIndex.constrName);
				
		m_constrId = rowIndex.constrId;
		m_constrName = rowIndex.constrName;
		
		// This overwrites the shared static strings each time a node is built this way.
		m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_UNIQUE_CONSTRAINT_NAME);
		m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_UNIQUE_CONSTRAINT_DESCRIPTION);
	}
	/**
	 * <d>this constructor is used in the ui classes to initialize unique constraint objects</d>
	 * 
	 * @param name name of index
	 * @param rowIndex row of index
	 * @param level depth in tree
	 * @param type usually "UQ"
	 */
	public Informix7UniqueConstraint(String name, Index rowIndex, int level, String type)
	{
		// The type is taken from the caller as given. This form leaves the accessibility strings
		// unchanged.
		super(	name,
				rowIndex.indexName,
				rowIndex.indexOwner,
				rowIndex.indexTableId,
				rowIndex.indexTableName,
				rowIndex.indexUnique,
				level,
				type,
				rowIndex.constrId,
				rowIndex.constrName);
		m_constrId = rowIndex.constrId;
		m_constrName = rowIndex.constrName;
	}
	
	//////////////////////////////////////////////
	///////// e x t e r n a l methods   //////////
	//////////////////////////////////////////////
	/**
	 * <d>this method is used to get the label to be displayed on the bottom panel header.</d>
	 */
	protected String bottomPanelLabel()
	{
		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.UC_DATA);
	}	
	/**
	 * <d>this method is used to indicate wether the class is representing 
	 * a primary/unique key or unique constraint. </d>
	 * @return false, since this is a unique constraint.
	 */
	protected boolean isPrimaryKey()
	{
		return false;
	}
	/* (non-Javadoc)
	 * @see oracle.mtg.informix7.ui.Informix7SingleTreeNode#getImageFile()
	 */
	public String getImageFile()
	{
		// Uses the same image as primary key nodes.
		return "images/primarykey_B.gif";
	}

	/* (non-Javadoc)
	 * @see oracle.mtg.informix7.ui.Informix7SingleTreeNode#getIconFile()
	 */
	public String getIconFile()
	{
		return "images/primarykey.gif";
	}	
	/* (non-Javadoc)
	 * @see oracle.mtg.migrationUI.MTGAccessibility#getAccessibleName()
	 */
	public String  getAccessibleName()
	{
		return m_accessibleName;
	}

	/* (non-Javadoc)
	 * @see oracle.mtg.migrationUI.MTGAccessibility#getAccessibleDescription()
	 */
	public String getAccessibleDescription()
	{
		return m_accessibleDescription;
	}
	/* (non-Javadoc)
	 * @see oracle.mtg.informix7.ui.Informix7SingleTreeNode#getNodeLabel()
	 */
	public boolean getNodeLabel()
	{
		// Always true, whatever the node holds.
		return true;
	}
	/* (non-Javadoc)
	 * @see oracle.mtg.migrationUI.MTGAccessibility#getObjectName()
	 */
	public String getObjectName()
	{
		// Returns the constraint name from the Index row, not the display name passed to the
		// constructor.
		return m_constrName;
	}

}
