package oracle.mtg.mysql.ui;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.mysql.server.Column;
import oracle.mtg.mysql.server.Index;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;

/**
 * The class represents a MySQL table.
 * It extends the MySQLSingleTreeNode class.
 * 
 */
public class MySQLTable extends MySQLSingleTreeNode implements MTGAccessibility {

	/**
	 * The name that can be accessed for this object.
	 */
	static String m_accessibleName;

	/**
	 * The description that can be accessed for this object.
	 */
	static String m_accessibleDescription;

	/**
	 * The columns.
	 */
	private Column[] _columns;

	/**
	 * The table data.
	 */
	private SpreadTableData _tableData;

	/**
	 * The table header data.
	 */
	private SpreadTableHeaders _headerData;

	/**
	 * The table UI.
	 */
	private Container _tableUI;
	
	private Index _pk;

	/**
	 * Create a new MySQLTable object.
	 *
	 * @param compId
	 *            node id.
	 * @param name
	 *            node name.
	 * @param owner
	 *            object owner.
	 * @param id
	 *            node parent id.
	 * @param dbId
	 *            database id
	 */
	public MySQLTable(String compId, String name, String owner, int id, int dbId) {

		// This object type string is the one MySQLTables passes to its parent, and remove sends it
		// to the service.
		super(compId, name, owner, id, dbId, "U");

		m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_TABLE_NAME);
		m_accessibleDescription = m_res
				.getString(ResConsts.ACCESSIBILITY_TABLE_DESCRIPTION);
	}

	/**
	 * Return the user interface when the contents of a tree node are about to
	 * be displayed.
	 * @return UI of the tree node.
	 */
	public Container userInterfaceBeingShown() {

		// Once cached, the tab panel is returned as is, so the primary key page is added only on
		// the first build that caches it.
		if (_tableUI != null) {

			return _tableUI;
		}

		super.userInterfaceBeingShown();

		try {
			
			_pk =  m_service.getPrimaryKeyForTable (getDbId(), getId(), getName());
		} catch (MigrationSQLException ex) {
			
			// On failure nothing is cached, so the next showing calls the service again.
			issueAlert ( ex.reason);
			return getUI();
		}
		
		if (_pk != null) {
			
			WorkbenchSingleTreeNode pk = new MySQLPrimaryKey(_pk, getDbId(), 
					getIntegrationAccess());
			
			// Adding this special tab page means that a shortcut key need to
			// check for uniqueness
			AccessUtils.processMnemonic(
					getTabPanel().addPage(
							m_res.getString(oracle.mtg.plugin.ui.ResConsts.PK), pk.generalUI()) );
		}

		// Cache the tab panel once the primary key page has been added.
		if (_pk != null) {

			// Only tables with a primary key are cached. Tables without one repeat the parent
			// build and the service call on every showing.
			_tableUI = getTabPanel();
		}

		return getUI();
	}

	/**
	 * Get the icon file name.
	 * @return icon file name.
	 */
	public String getIconFile() {

		return "images/table.gif";
	}

	/**
	 * Get the image file name.
	 * @return image file name.
	 */
	public String getImageFile() {

		return "images/table_B.gif";
	}

	/**
	 * Get accessible name.
	 */
	public String getAccessibleName() {

		return m_accessibleName;
	}

	/**
	 * Get accessible description
	 */
	public String getAccessibleDescription() {

		return m_accessibleDescription;
	}

	/**
	 * Specify whether or not a tree node has a label.
	 * @return true.
	 */
	public boolean getNodeLabel() {
	
		return true;
	}

	/**
	 * Override of the parent method, basically this is the object information.
	 * @return spread table.
	 */
	protected EwtComponent bottomPanel() {

		EwtContainer topPanel = new EwtContainer(new BorderLayout());

		// Column data is fetched only once. If the fetch throws, _columns stays null and the next
		// call retries.
		if (_columns == null) {

			try {

				_columns = m_service.getTableColumns
								(getDbId(), getId());

				// Set up the data for the table.
				String[][] data  = new String[4][_columns.length];
				// The rows of data follow the header order: name, type, length, default value.
				// Each table column becomes one column here, so a table with 3 columns gives a 4
				// by 3 array.
				for (int i = 0; i < _columns.length; i ++) {

					data[0][i] = _columns[i].name;
					data[1][i] = _columns[i].type;
					// Length is shown as a decimal string, e.g. 255 becomes "255".
					data[2][i] = new Integer(_columns[i].length).toString();
					data[3][i] = _columns[i].defaultValue;
				}

				_tableData = new SpreadTableData(data);

				// Set up the headers for the table.
				String[] headers = new String[4];
				headers[0] = m_res.getString(oracle.mtg.plugin.ui.ResConsts.NAME);
				headers[1] = m_res.getString(TYPE);
				headers[2] = m_res.getString(oracle.mtg.plugin.ui.ResConsts.SIZE);
				headers[3] = m_res.getString(DEFAULT_VALUE);

				_headerData = new SpreadTableHeaders(headers);
			}
			catch (MigrationSQLException ex) {

				issueAlert(ex.reason);
				// Returning null leaves the caller without a bottom panel.
				return null;
			}
		}

		// A new SpreadTable is built on every call from the cached data and headers.
		SpreadTable outputSpreadTable = new SpreadTable(_tableData,	_headerData, null);

		// The widths follow the header order: name, type, size, default value.
		outputSpreadTable.setColumnWidth(0, 100);
		outputSpreadTable.setColumnWidth(1, 60);
		outputSpreadTable.setColumnWidth(2, 40);
		outputSpreadTable.setColumnWidth(3, 165);

		topPanel.add(new TableScrollBox(outputSpreadTable, 0, 0));

		return topPanel;
	}

	/**
	 * This method returns the label text for the bottom panel.
	 * @return label.
	 */
	protected String bottomPanelLabel() {

		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_DATA);
	}

	/**
	 * Get the number of columns.
	 * @return number of columns.
	 */
	private String getNumberColumns() {

		return new Integer(_columns.length).toString();
	}

	/**
	 * Get the second label to be displayed in the tree node.
	 * It's database name for table node.
	 *
	 * @return the second label name.
	 */
	protected String getSecondLabelName() {

		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASE) + ":";
	}
}
