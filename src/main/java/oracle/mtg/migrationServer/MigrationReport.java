/*
 * Writes an HTML summary of the latest migration run to a file. create opens a repository
 * statement and the output writer, then reads project and source attributes into a first table. It
 * then calls _getDetails to load the logged capture and create SummaryObjects into two vectors,
 * and _printDetails to merge them into a second table. The statement, writer and vectors are
 * fields shared by these steps, so the helpers only work after create has set m_stmt and m_bw. An
 * error in create ends the report at that point, and the output written so far stays in the file.
 */
package oracle.mtg.migrationServer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MigrationUI;

/**
 * 
 * MigrationReport class to write out details of a migration.
 */

public class MigrationReport implements oracle.mtg.migrationUI.ResConsts, ResConsts,
        oracle.mtg.oracleModel.server.ResConsts {

    // Handle to the interface for methods provided by Project.
    private ProjectImpl m_projectService;

    /**
     * Both are set by create; the file is written as m_filedir/m_filename after any colons in the
     * name become underscores.
     */
    private String m_filename = null;
    private String m_filedir = null;
    private int _CAT_LOADING;
    private int _CAT_MAPING;
    private int _CAT_CREATING;
    /**
     * Single statement shared by create and _getDetails. Each executeQuery on it closes the
     * ResultSet returned before, so every result is read fully before the next query.
     */
    private Statement m_stmt;
    private Connection m_repConnection;
    private DatabaseAccess m_dbAccess;
    private BufferedWriter m_bw;

    /**
     * Opens the page and the first table but leaves the table open; create appends its rows and
     * the closing table tag.
     */
    private String m_htmlHead = 
"<html><head><meta name=\"GENERATOR\"content=\"Oracle Migration Workbench\"><title>Wizard Summary</title></head><body bgcolor=\"#ffffff\"><h1><center><font size=+3>Wizard Summary</font></center></h1><center><table BORDER=1 CELLSPACING=2 CELLPADDING=4 COLS=1 WIDTH=\"50%\" HEIGHT=\"100\" BGCOLOR=\"#ffffff\" >";

    /**
     * mapobj holds capture summaries (log category 3) and createobj holds create summaries
     * (category 4), both in log order; _printDetails removes create entries as it pairs them. data
     * receives five cells for each table row.
     */
    private Vector mapobj = new Vector();
    private Vector createobj = new Vector();
    private Vector data = new Vector();


    /**
     * _res supplies the success and failure column headings, and res supplies the capture heading.
     */
    private static ResourceBundle _res =
        ResourceBundle.getBundle("oracle.mtg.migrationServer." + "MigrationServerRes");
    private static ResourceBundle res =
        ResourceBundle.getBundle("oracle.mtg.migrationUI." + "MigrationUIRes");


    /**
     * Builds the report at filedir/filename; FileWriter truncates any existing file of that name.
     */
    public void create(String filename, String filedir) {
        m_filename = filename;
        m_filedir = filedir; 
        
        try
        {
            m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();
            m_repConnection = m_dbAccess.getRepositoryConnection();
            m_stmt = m_repConnection.createStatement();
            m_projectService = MigrationServer.SERVER.getProjectService();
            Object ex = null;
            Object mess;

            // A colon, which Windows file names cannot hold, becomes an underscore, so "run
            // 10:30.html" is written as "run 10_30.html".
            m_filename = m_filename.replace(':', '_');
            File f = new File(m_filedir, m_filename);
            FileWriter fw = new FileWriter(f);

            m_bw = new BufferedWriter(fw);

            // Get necessary data from the repository
            String sourceUsername = null;
            String sourceService;
            String destinationUsername, destinationService;
            String sourceDatabases = null;
            sourceService = null;
            destinationUsername = m_projectService.getDestinationUsername();
            destinationService = m_projectService.getDestinationService();
            String captureDate = m_projectService.getCaptureDate();
            StringBuffer sb = null;

            // For the MSACCESS plugin no source username is read and the page omits that row; the
            // comparison ignores case.
            if (!MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS"))
            {
                ResultSet rs = m_stmt.executeQuery("select VALUE from mtg_project_attributes where NAME = 'SOURCE_USERNAME'");
                // If several rows match, the loop keeps the last one. With none the variable stays
                // null and the page shows the text "null".
                while (rs.next())
                {
                    sourceUsername = rs.getString(1);
                }
            }
            ResultSet rs = m_stmt.executeQuery("select VALUE from mtg_project_attributes where NAME = 'SOURCE_ODBC_DSN'");

            while (rs.next())
            {
                sourceService = rs.getString(1);
            }

            ResultSet mds = m_stmt.executeQuery("select VALUE from mtg_project_attributes where NAME = 'SOURCE_DATABASE'");

            // More than one instance into mtg_project_attributes, so loop
            // round to get all the values. If is the first occurrence, add
            // to string, otherwise first add ','
            
            int count = 0;

            // Joins every SOURCE_DATABASE value with a comma and a space, so rows "pubs" then
            // "north" give "pubs, north". With no rows the value stays null.
            while (mds.next())
            {
                count++;
                if (count == 1)

                    sourceDatabases = mds.getString(1);
                else
                    sourceDatabases = sourceDatabases + ", " + mds.getString(1);

            }
            mds.close();
            String htmlPage = "";
            m_dbAccess.releaseRepositoryConnection(m_repConnection);
            // Clearing the field keeps the finally block from releasing the same connection a
            // second time.
            m_repConnection = null;
            if (!MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS"))
                htmlPage =
                        m_htmlHead + "<tr><td>Capture Date</td><td>" + captureDate + "</td></tr>" +
                        "<tr><td>Source ODBC Service</td><td>" + sourceService + "</td></tr>" +
                        "<tr><td>Source DataBase(s)</td><td>" + sourceDatabases + "</td></tr>" +
                        "<tr><td>Source Username</td><td>" + sourceUsername + "</td></tr>" +
                        "<tr><td>Destination Service</td><td>" + destinationService + "</td></tr>" +
                        "<tr><td>Destination Username</td><td>" + destinationUsername + "</td></tr>" +
                        "</table></center>";
            else
                htmlPage += m_htmlHead + "<tr><td>Capture Date</td><td>" + captureDate + "</td></tr>" +
                            "<tr><td>Source ODBC Service</td><td>" + sourceService + "</td></tr>" +
                            "<tr><td>Source DataBase(s)</td><td>" + sourceDatabases + "</td></tr>" +
                            "<tr><td>Destination Service</td><td>" + destinationService + "</td></tr>" +
                            "<tr><td>Destination Username</td><td>" + destinationUsername + "</td></tr>" +
                            "</table></center>";

           
            m_bw.write(htmlPage);

            m_bw.newLine();
            m_bw.flush();
            // _getDetails must run first, because _printDetails only reads the vectors it fills.
            _getDetails();
            _printDetails();

            _writeLineToPage(m_bw, "</body></html>");

        }
        catch (MigrationSQLException ex)
        {
            
        }
        catch (SQLException ex)
        {
            
        }
        catch (IOException ex)
        {
        }
        catch (MigrationBadIdException ex)
        {
        }
        finally
        {
            // Each resource is closed in its own try, so a failure closing one does not stop the
            // others from closing.
            try
            {
                if (m_stmt != null)
                    m_stmt.close();
            }
            catch (SQLException se)
            {
            } // do nothing
            try
            {
                if (m_repConnection != null)
                    m_dbAccess.releaseRepositoryConnection(m_repConnection);
            }
            catch (Exception re)
            {
            } // do nothing
            m_repConnection = null;
            try
            {
                if (m_bw != null)
                    m_bw.close();
            }
            catch (IOException ioex)
            {
            } // do nothing
        }
    }

    /**
     * Loads SummaryObjects for the highest SESSION_ID in the log table: category 3 rows into
     * mapobj and category 4 rows into createobj, each in LOG_ID order. Rows whose deserialized
     * CONTEXT_DATA is not a SummaryObject are skipped. On success it closes m_stmt, so no later
     * query can use that statement. On any exception it prints a message, closes what is open, and
     * leaves the vectors holding whatever was already added.
     */
    private void _getDetails() {
        int count = 1;
        ResultSet rs = null;

        try
        {
            rs =
                m_stmt.executeQuery("select CONTEXT_DATA from MTG_LOG_TABLE where SESSION_ID = (select MAX(SESSION_ID) from mtg_log_table) and CATEGORY = 3 and CONTEXT_DATA  IS NOT NULL order by LOG_ID");
            while (rs.next())
            {
                Object ob = DataUtilities.deserialize(rs.getBytes(1));
                if (ob instanceof SummaryObject)
                {
                    SummaryObject sobj = (SummaryObject)ob;
                    mapobj.addElement(sobj);
                }
            }
            rs.close();
            // Create Phase
            rs =
                m_stmt.executeQuery("select CONTEXT_DATA from MTG_LOG_TABLE where SESSION_ID = (select MAX(SESSION_ID) from mtg_log_table) and CATEGORY = 4 and CONTEXT_DATA is not NULL order by LOG_ID");
            while (rs.next())
            {
                Object ob = DataUtilities.deserialize(rs.getBytes(1));
                if (ob instanceof SummaryObject)
                {
                    SummaryObject sobj = (SummaryObject)ob;
                    createobj.addElement(sobj);
                }
            }
            rs.close();
            // Now close the statement.
            m_stmt.close();
        }
        catch (Exception ex)
        {
            System.out.println("EXCEPTION: MigrationReport._writeDetails " + ex.getMessage());
            try
            {
                if (rs != null)
                    rs.close();
            }
            catch (SQLException se)
            {
            } // do nothing
            try
            {
                if (m_stmt != null)
                    m_stmt.close();
            }
            catch (SQLException se)
            {
            } // do nothing
        }


    }

    /**
     * Writes the counts table. There is one row per capture summary with its matching create
     * counts, then one row per create summary that had no capture match, with "--" in the missing
     * pair of cells.
     */
    private void _printDetails() {
        Object ex = null;
        Object mess;
        String a = "";
        // Two header rows: an Objects cell with the CAPTURE text and "Create" each spanning two
        // columns, then a blank cell with the success and failure headings under each.
        _writeLineToPage(m_bw, "<center><table border=2 cols=5>" + 
                         "<tr bgcolor=\"#ffffcc\"><th colspan=1>Objects</th><th colspan=2>" + 
                         res.getString(oracle.mtg.migrationUI.ResConsts.CAPTURE) + "</th><th colspan=2>"
                         + "Create" + "</th>" + "<tr><td></td><td>" + 
                         _res.getString(ResConsts.SUCCESSES) + "</td><td>" + 
                         _res.getString(ResConsts.FAILURES) + "</td><td>" + 
                         _res.getString(ResConsts.SUCCESSES) + "</td><td>" + 
                         _res.getString(ResConsts.FAILURES) + "</td></tr>");
        SummaryObject mapOb;
        SummaryObject createOb;
        for (int i = 0; i < mapobj.size(); i++)
        {
            mapOb = (SummaryObject)mapobj.elementAt(i);
            String objType;
            objType = mapOb.getObjectType().trim();
            data.addElement(objType);
            data.addElement("" + mapOb.getSuccesses());
            data.addElement("" + mapOb.getFailures());
 
            // Searches createobj linearly for a type that is equal after trimming, ignoring case.
            // A match adds its counts and is removed, so the later loop does not print it again.
            // With no match, elementAt runs past the end and the IndexOutOfBoundsException it
            // throws ends the search. Example: capture TABLE against create entries VIEW and table
            // matches at n = 1.
            boolean notFound = true;
            int n = 0;
            try
            {
            while (notFound != false)
            {
                createOb = (SummaryObject)createobj.elementAt(n);
                if (createOb.getObjectType().trim().equalsIgnoreCase(objType))
                {
                    data.addElement("" + createOb.getSuccesses());
                    data.addElement("" + createOb.getFailures());
                    notFound = false;
                    createobj.removeElementAt(n);
                }
                n++;
            }
            }
            catch (IndexOutOfBoundsException ex2)
            {
                // no matching create entry
                data.addElement("--");
                data.addElement("--");
            }

        }
        // Whatever is left in createobj had no capture entry, so its capture cells are "--".
        for (int m = 0; m < createobj.size(); m++)
        {
            createOb = (SummaryObject)createobj.elementAt(m);
            data.addElement("" + createOb.getObjectType());
            data.addElement("--");
            data.addElement("--");

            data.addElement("" + createOb.getSuccesses());
            data.addElement("" + createOb.getFailures());
 

        }
        // Each pass reads five cells, since the four ++j steps plus the loop's j++ move j forward
        // by five; with ten cells, j takes 0 and 5 and stops at 10. Every branch above adds
        // exactly five cells, so none are left over.
        for (int j = 0; j <= data.size() - 5; j++)
        {
            _writeLineToPage(m_bw, "<tr><td>" + data.elementAt(j) + "</td>" + "<td>" + 
                             data.elementAt(++j) + "</td>" + "<td>" + 
                             data.elementAt(++j) + "</td>" + "<td>" + 
                             data.elementAt(++j) + "</td>" + "<td>" + 
                             data.elementAt(++j) + "</td></tr>");
        }

        _writeLineToPage(m_bw, "</table></center><br>");
    }

    /**
     * Writes one line to m_bw and flushes it, so text already written reaches the file even if a
     * later step fails. On an IOException it closes the writer and prints the message; any later
     * call then fails on the closed writer and is handled the same way.
     */
    private void _writeLineToPage(BufferedWriter bw, String line) {
        try
        {

            m_bw.write(line);
            m_bw.newLine();
            m_bw.flush();
        }
        catch (IOException ex)
        {
            try
            {
                if (m_bw != null)
                    m_bw.close();
            }
            catch (IOException ioex)
            {
            } // do nothing
            System.out.println("EXCEPTION: MigrationReport.writeLineToPage() " + ex.getMessage());
        }
    }
}
