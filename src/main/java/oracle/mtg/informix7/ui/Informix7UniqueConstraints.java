/*
 * Tree node that lists the unique constraints of one Informix 7 database, identified by
 * m_parentId. getAllChildren fetches Index records from m_service and wraps each one in a child
 * node. headerAndTable then reads those children to fill a name, owner and table grid, so
 * getAllChildren must run first. A service error becomes an alert and leaves the node with no
 * children.
 */
package oracle.mtg.informix7.ui;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.informix7.server.Index;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;

public class Informix7UniqueConstraints extends Informix7Indexes
implements MTGAccessibility
{
  /**
   * Static, so every instance shares these, and each no-argument construction reloads them from
   * the resource bundle.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;
  
	private SpreadTable m_table;
	private SpreadTableData m_tableData;

	
	public Informix7UniqueConstraints()
	{
		super("UQ");
		addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_uniqueconts");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_UNIQUE_CONSTRAINTS_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_UNIQUE_CONSTRAINTS_DESCRIPTION);
	}
	
	/**
	 * Passes its argument to the base constructor in place of the "UQ" code and, unlike the
	 * no-argument form, adds no help button and loads no accessibility strings.
	 */
	public Informix7UniqueConstraints(String helpTopic)
	{
		super(helpTopic);
	}


  public String getAccessibleName()
  {
    return  m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return  m_accessibleDescription;
  }

  public boolean getNodeLabel()
  {
    return false;
  }


	protected String getAllLabel()
	{
		return m_res.getString(ResConsts.UNC);
	}
	
	
	protected void getAllChildren()
	{
		Index[] cons = getUniqueConstraints(m_parentId);
		// A failed fetch returns null, and the empty array makes the node show no children instead
		// of failing on length.
		if(cons == null)
			cons = new Index[0];
			
		m_children = new Informix7Index[cons.length];
		for(int ctr = 0; ctr < cons.length; ctr++)
		{
			Informix7UniqueConstraint child = new Informix7UniqueConstraint("sm_uniquecont", cons[ctr], m_parentId);
			child.setIntegrationAccess(getIntegrationAccess());
			child.setParentId(m_parentId);
			m_children[ctr] = child;
		}		
	}
	
	
	/**
	 * When the service throws, this shows the error text as an alert and returns null.
	 */
	protected Index[] getUniqueConstraints(int db)
	{
		Index[] cons = null;
		
		try
		{
			cons = m_service.getUniqueConstraints(db);
		}
		catch(MigrationSQLException e)
		{
			issueAlert(e.toString());
		}
		
		return cons;
	}
	
	
	protected EwtContainer headerAndTable()
	{
		EwtContainer panel = new EwtContainer(new BorderLayout());
		// The outer index picks the field (0 name, 1 owner, 2 table) and the inner index picks the
		// constraint, so two constraints give a 3-by-2 array.
		String data[][] = new String[3][m_children.length];
			
		for(int ctr = 0; ctr < m_children.length; ctr++)
		{
			// The cast holds because getAllChildren fills m_children only with
			// Informix7UniqueConstraint objects.
			Informix7UniqueConstraint con = (Informix7UniqueConstraint)m_children[ctr];
			data[0][ctr] = con.getObjectName();
			data[1][ctr] = con.getObjectOwner();
			data[2][ctr] = con.getObjectTable();
		}
		m_tableData = new SpreadTableData(data);
			
		String[] headers = {
			firstHeaderName(),
			secondHeaderName(),
			thirdHeaderName()
		};
			
		SpreadTableHeaders table_headers = new SpreadTableHeaders(headers);
			
		m_table = new SpreadTable(m_tableData, table_headers, null);
		m_table.setDefaultColumnWidth(130);
		panel.add(new TableScrollBox(m_table, 0, 0));
			
		return panel;
	}
}
