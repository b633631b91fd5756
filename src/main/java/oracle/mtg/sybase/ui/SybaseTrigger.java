package oracle.mtg.sybase.ui;

import java.awt.Container;
import java.awt.Frame;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.plugin.ui.ParseTreeNode;
import oracle.mtg.sybase.parser.ParseException;
import oracle.mtg.sybase.server.ObjectInfo;
import oracle.mtg.sybase.server.SybaseSourceModelMap;

/**
 * This class represents an individual Trigger
 *
 */
public class SybaseTrigger extends SybaseSingleTextTreeNode implements ParseTreeNode, ResConsts, MTGAccessibility
{
    static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");
    static String m_accessibleName;
    static String m_accessibleDescription;

    private SybaseParsePrefs m_parseOptions;

    /**
     * The two constructors take their arguments in different orders: the folder resource first
     * here, and the integration access last in the other.
     */
    public SybaseTrigger(String folderRes, String uwner, String name, int did, int rid)
    {
        super(folderRes, uwner, name, did, rid, "TR");
        m_accessibleName = m_res.getString("5076");
        m_accessibleDescription = m_res.getString("5077");
    }

    public SybaseTrigger(int did, String uwner, String name, int rid, UIIntegration integration)
    {
        super(uwner, name, did, rid, "TR", integration);
        m_accessibleName = m_res.getString("5074");
        m_accessibleDescription = m_res.getString("5075");
    }

    /**
     * Parse this trigger and map it into the Oracle model
     */
    public void parse()
    {
        DatabaseAccess dbAccess = null;
        Connection conn = null;

        // display the wait cursor while parsing
        getIntegrationAccess().setCursor(Frame.WAIT_CURSOR,
                                             getIntegrationAccess().getFrame());

        // store pending edits before parsing
        if (isApplyEnabled())
        {
            String newText = ((SybaseSingleTextTreeNode)this).getTextArea().getText();
            ((SybaseSingleTextTreeNode)this).setText(newText);
            updateSybase(newText);
            enableApplyButton(false);
            enableRevertButton(false);
        }

        try {
            SybaseSourceModelMap sourceMap = new SybaseSourceModelMap(getIntegrationAccess());

            dbAccess =
                ((ServiceAccess)getIntegrationAccess()).getDatabaseAccess();

            // mapTriggers takes a list; it is given only this trigger.
            Vector triggers = new Vector();
            triggers.addElement(new ObjectInfo(getId(), getDbId()));

            conn = dbAccess.getRepositoryConnection();
            sourceMap.mapTriggers(conn, triggers, true);

            // reverting the cursor to the default cursor
            getIntegrationAccess().setCursor(Frame.DEFAULT_CURSOR,
                                             getIntegrationAccess().getFrame());

            issueAlert("\'" + getName() + "\'" + res.getString("5033"));
        }
        catch (MigrationException e)
        {
            issueAlert(e.reason + res.getString("5032"));
        }
        catch (MigrationStopException e)
        {
            // no need to alert user about user interrupt

        }
        // present just 1 line of the error message if possible
        catch (ParseException e)
        {
              // String.valueOf turns a null message into "null", so the indexOf calls below cannot
              // throw.
              String message = String.valueOf(e.getMessage());
              int index_new_line_char = message.indexOf('\n');
              int index_carrage_ret_char = message.indexOf('\r');

              // test for absence of both types of newline chars - present full msg to user
              if ((index_carrage_ret_char == -1) && (index_new_line_char == -1))
              {
                  issueAlert(message + res.getString("5032"));
              }
              else
              // test for presence of carriage return chars
              if (index_carrage_ret_char != -1 )
              {
                // display up to the first carrage_ret char
                issueAlert(message.substring(0, index_carrage_ret_char) + res.getString("5032"));
              }
              else
              {
                // display up to the newline char
                issueAlert(message.substring(0, index_new_line_char) + res.getString("5032"));
              }
        }
        catch (SQLException e)
        {
            issueAlert(e.getMessage() + res.getString("5032"));
        }

        // reverting the cursor to the default cursor on every path
        getIntegrationAccess().setCursor(Frame.DEFAULT_CURSOR,
                                         getIntegrationAccess().getFrame());

        // Reached after success and after every caught exception, so the connection is released on
        // all of those paths.
        dbAccess.releaseRepositoryConnection(conn);

        // The Oracle model is refreshed whether or not parsing succeeded.
        getIntegrationAccess().refreshOracleModel();
    }

    // Interface: MTGAccessibility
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

    // Text Panel Interface

    /**
     * Get the text of this tree node
     *
     * @return the text of the object
     */
    protected String getText()
    {
        // check to see if the old text already exists
        if (super.getText() == null)
        {
            try
            {
                setText(m_service.getSQLText(getDbId(), getId()));
            }
            catch (MigrationSQLException e) {
                issueAlert(e.toString());
            }
        }
        return super.getText();
    }

    /**
     * Get the icon for this source object
     *
     * @return the icon file name
     */
    public String getIconFile()
    {
        return "images/trigger.gif";
    }

    public String getImageFile()
    {
        return "images/trigger_B.gif";
    }


    /**
     * Add the parse options page
     *
     * @param tp the tab panel
     */
    public void addPages(TabPanel tp)
    {
        // m_parseOptions is created only here, and it is keyed on this trigger's database id.
        // userInterfaceBeingShown (when m_ui is set), userInterfaceBeingHidden, apply and revert
        // all use it, so addPages must run before them.
        super.addPages(tp);
        // add the parse options page
        m_parseOptions = new SybaseParsePrefs(this, getIntegrationAccess(),
                                              getDbId(), "TR");
        AccessUtils.processMnemonic(tp.addPage(m_res.getString("5022"),
                m_parseOptions.getUI()));
    }

    public Container userInterfaceBeingShown()
    {
        // A non-null m_ui means the pages were built earlier, so the parse options are refreshed
        // on every showing after the first.
        if (m_ui != null)
        {
            m_parseOptions.refresh();
        }
        m_ui = super.userInterfaceBeingShown();
        return m_ui;
    }

    public boolean userInterfaceBeingHidden()
    {
        // Short-circuits: if the base panel refuses to hide, the parse options are not asked.
        if (!super.userInterfaceBeingHidden()) return(false);
        return m_parseOptions.userInterfaceBeingHidden();
    }

    public void apply()
    {
        // Parse options are applied before the text. revert keeps the same order.
        m_parseOptions.apply();
        super.apply();
    }

    public void revert()
    {
        m_parseOptions.revert();
        super.revert();
    }

} // class SybaseTrigger
