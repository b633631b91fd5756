/*
 * Node for one table, type code "U". When its UI is first shown it asks the service for the
 * table's primary key and validation rule, adding a tab for each one found and caching the
 * finished UI only if a tab was added. bottomPanel loads the column list once and shows each
 * column's name, type, length, validation rule and default value in a spread table.
 */
package oracle.mtg.msaccess.ui;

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
import oracle.mtg.msaccess.server.Check;
import oracle.mtg.msaccess.server.Column;
import oracle.mtg.msaccess.server.Index;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;

public class MSAccessTable extends MSAccessSingleTreeNode
    implements MTGAccessibility
{

    public MSAccessTable(String key, String name, String owner, int id, int did)
    {
        super(key, name,  owner, id, did, "U");
        // These static fields are rewritten by every constructor call, always with the same two
        // resource strings.
        m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_TABLE_NAME);
        m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_TABLE_DESCRIPTION);
    }

    public Container userInterfaceBeingShown()
    {
        // A cached UI exists only for tables that gained a primary-key or validation-rule tab;
        // tables with neither query the service again on every showing.
        if(_tableUI != null)
            return _tableUI;
        super.userInterfaceBeingShown();
        try
        {
            _pk = m_service.getPrimaryKeyForTable(getDbId(), getId(), getName());
        }
        catch(MigrationSQLException e)
        {
            issueAlert(e.reason);
            // On failure the UI is returned without the remaining tabs and nothing is cached, so
            // the next call repeats the queries.
            return getUI();
        }
        if(_pk != null)
        {
            WorkbenchSingleTreeNode node = new MSAccessPrimaryKey(_pk, getDbId(), getIntegrationAccess());
            AccessUtils.processMnemonic(getTabPanel().addPage(m_res.getString(oracle.mtg.plugin.ui.ResConsts.PK), node.generalUI()));
        }
        try
        {
            _vr = m_service.getValidationRuleForTable(getDbId(), getId(), getName());
        }
        catch(MigrationSQLException e)
        {
            issueAlert(e.reason);
            return getUI();
        }
        if(_vr != null)
        {
            MSAccessSingleTextTreeNode node = new MSAccessCheck(_vr, getDbId(), getIntegrationAccess());
            getTabPanel().addPage(m_res.getString(ResConsts.VALIDATION_RULE), node.generalUI());
        }
        // cache the UI only once extra tabs have been added
        if(_pk != null || _vr != null)
            _tableUI = getUI();
        return getUI();
    }

    public String getIconFile()
    {
        return "images/table.gif";
    }

    public String getImageFile()
    {
        return "images/table_B.gif";
    }

    public String getAccessibleName()
    {
        return m_accessibleName;
    }

    public String getAccessibleDescription()
    {
        return m_accessibleDescription;
    }

    public boolean getNodeLabel()
    {
        return true;
    }

    protected EwtComponent bottomPanel()
    {
        EwtContainer panel = new EwtContainer(new BorderLayout());
        // Columns are fetched once; a failed fetch shows an alert, returns null and leaves
        // _columns null so the next call retries.
        if(_columns == null) {
            try
            {
                _columns = m_service.getTableColumns(getDbId(), getId());
                // The grid is indexed by attribute first and column second, so a table of 3
                // columns gives String[5][3], with data[1][2] holding the third column's type.
                String data[][] = new String[5][_columns.length];
                for(int i = 0; i < _columns.length; i++)
                {
                    data[0][i] = _columns[i].name;
                    data[1][i] = _columns[i].type;
                    data[2][i] = new Integer(_columns[i].length).toString();
                    data[3][i] = _columns[i].validationRule;
                    data[4][i] = _columns[i].defaultValue;
                }

                _tableData = new SpreadTableData(data);
                // Header order matches the first index of data.
                String headers[] = new String[5];
                headers[0] = m_res.getString(oracle.mtg.plugin.ui.ResConsts.NAME);
                headers[1] = m_res.getString(ResConsts.TYPE);
                headers[2] = m_res.getString(oracle.mtg.plugin.ui.ResConsts.SIZE);
                headers[3] = m_res.getString(ResConsts.VALIDATION_RULE);
                headers[4] = m_res.getString(ResConsts.DEFAULT_VALUE);
                _headerData = new SpreadTableHeaders(headers);
            }
            catch(MigrationSQLException e)
            {
                issueAlert(e.reason);
                return null;
            }
        }
        SpreadTable table = new SpreadTable(_tableData, _headerData, null);
        // The five widths follow the attributes in order: name, type, size, validation rule and
        // default value.
        table.setColumnWidth(0, 100);
        table.setColumnWidth(1, 60);
        table.setColumnWidth(2, 40);
        table.setColumnWidth(3, 200);
        table.setColumnWidth(4, 100);
        panel.add(new TableScrollBox(table, 0, 0));
        return panel;
    }

    protected String bottomPanelLabel()
    {
        return m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_DATA);
    }

    /**
     * Needs _columns, which stays null until bottomPanel has loaded it.
     */
    private String getNumberColumns()
    {
        return (new Integer(_columns.length)).toString();
    }

    /**
     * Replaces the base class's table caption with the database caption.
     */
    protected String getSecondLabelName()
    {
        return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASE);
    }

    static String m_accessibleName;
    static String m_accessibleDescription;
    private Column _columns[];
    private SpreadTableData _tableData;
    private SpreadTableHeaders _headerData;
    private Container _tableUI;
    private Check _vr;
    private Index _pk;
}
