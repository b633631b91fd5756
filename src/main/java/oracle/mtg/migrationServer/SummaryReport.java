/*
 * Writes an HTML summary of one migration project to a file. create opens the writer and writes
 * the header and repository info, then calls two helpers. _getDetails reads serialized summary
 * objects for the project from the repository log and sorts them by phase. _printDetails pairs
 * those summaries by object type into a four-column table. Every line goes through
 * _writeLineToPage, and the instance fields carry state between these calls; each helper clears
 * its lists before refilling them.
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
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.MigrationSQLException;

public class SummaryReport
    implements ResConsts, oracle.mtg.migrationUI.ResConsts,
               oracle.mtg.oracleModel.server.ResConsts
{
    /**
     * Shared by every _writeLineToPage call; opened in create and closed in its finally block.
     */
    private BufferedWriter  m_bw;
    /**
     * Phase-2 (migrate) summaries; _printDetails removes each one it pairs with a create entry, so
     * afterwards only migrate-only object types remain.
     */
    private Vector m_migrateSummaryObjs = new Vector();
    /**
     * Phase-1 (create Oracle model) summaries, in the order the query returned them.
     */
    private Vector m_createSummaryObjs = new Vector();
    /**
     * Flat list of table cells with exactly four entries per row: linked type, total, create
     * failures, migrate failures.
     */
    private Vector m_data = new Vector();
    private MigrationServer m_WorkbenchServer;
    private int m_projectID;
    private ProjectImpl m_projectService;
    private DatabaseAccess m_dbAccess;

    private static ResourceBundle res = 
        ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
    private static ResourceBundle ui_res = 
        ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
    public SummaryReport()
    {
    }

    public void create(String sFolderPath, String sFileName,
                       String repoSchemaInfo, int ID, Vector vDatabase)
    {
        try
        {
            // Must be set before _getDetails, which puts it into the log query.
            m_projectID = ID;
            FileWriter fw = null;
            //get file directory
            File fSummaryReport =
                new File(sFolderPath, sFileName);
            fw = new FileWriter(fSummaryReport);

            m_bw = new BufferedWriter(fw);
            // Fetched before _getDetails, which borrows and releases the repository connection
            // through it.
            m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();

            _writeLineToPage(res.getString(ResConsts.SUMMARY_REPORT_HEADER_HTML));
            _writeLineToPage(repoSchemaInfo);
            _writeLineToPage("<br><p><br><font size=+1>1. Summary Report</font>" + 
                                  res.getString(ResConsts.DETAILED_REPORT_HYPERLINK) +
                                  res.getString(ResConsts.ERRORS_AND_WARNINGS_REPORT_HYPERLINK));

            // Order matters: _getDetails fills the two summary lists that _printDetails reads.
            _getDetails();
            _printDetails(vDatabase);
            _writeLineToPage(res.getString(ResConsts.HTML_END));
        }
        catch (IOException io)
        {
            // Only failures to open the file land here; write failures are caught inside
            // _writeLineToPage.
            System.out.println("EXCEPTION\t: create()." +  io.toString());
        }
        finally
        {
            try
            {
                // Runs on success or failure so the file handle is released; an exception from
                // close is ignored.
                if (m_bw != null)
                    m_bw.close();
            }
            catch (IOException e)
            {
            }
        }
    }


    private void _getDetails()
    {
        SummaryObject summary = null;
        Connection repository = null;
        Statement stmt = null;

        // Cleared first so a second create on the same instance does not repeat earlier rows.
        m_migrateSummaryObjs.removeAllElements();
        m_createSummaryObjs.removeAllElements();
        try
        {
            repository = m_dbAccess.getRepositoryConnection();
            stmt = repository.createStatement();

            // phase 1 = create Oracle model, phase 2 = migrate; message type 3 = summary object
            ResultSet rs = 
                stmt.executeQuery("select CONTEXT_DATA, PHASE from " + 
                                  "MTG_LOG_TABLE" + " where " +
                                  "PROJECT_ID" + " = " + 
                                  m_projectID + " and ( " + "PHASE" + " = " + 
                                  1 + " or " + 
                                  "PHASE" + " = " + 
                                  2 + ")" + " and message_type = " +
                                  3 + " and " +
                                  "CONTEXT_DATA " + " IS NOT NULL");
            byte[] bdata = null;
            Object data = null;
            int iPhase = 0;

            // CONTEXT_DATA holds a serialized object; rows that do not deserialize to a
            // SummaryObject are skipped.
            while (rs.next())
            {
                bdata = rs.getBytes(1);
                iPhase = rs.getInt(2);
                data = DataUtilities.deserialize(bdata);

                if (data instanceof SummaryObject)
                {
                    summary = (SummaryObject) data;

                    // A summary with no successes and no failures produces no table row.
                    if (summary.getSuccesses() == 0 && summary.getFailures() == 0)
                        continue;

                    // Phase 1 goes to the create list; anything else, which the query limits to
                    // phase 2, goes to the migrate list.
                    if (iPhase == 1)
                        m_createSummaryObjs.addElement(summary);
                    else
                        m_migrateSummaryObjs.addElement(summary);
                }
            }

            rs.close();
        }
        catch (MigrationSQLException mse)
        {
            // Errors are only logged; the lists keep whatever was read so far, and the report is
            // still printed from them.
            System.out.println("EXCEPTION: SummaryReport._getDetails " + mse.getMessage());
        }
        catch (SQLException se)
        {
            System.out.println("EXCEPTION: SummaryReport._getDetails " + se.getMessage());
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
            }
            catch (SQLException sqle)
            {
               // No - op
            }
            // The connection is returned whether or not the query succeeded.
            m_dbAccess.releaseRepositoryConnection(repository);
        }
    }


    private void _printDetails(Vector vDatabase)
    {
        String strDataforHtml = null;
        m_data.removeAllElements();

        String sOraModel = "";
        String sSrcModel = "";

        // Counts the names still to print, so ", " follows every name but the last: {"A","B"}
        // builds "A, B", and the plural check then gives "A, B databases".
        int intDatabaseCount = vDatabase.size();
        Enumeration enumeration = vDatabase.elements();
        while (enumeration.hasMoreElements()) 
        {
            strDataforHtml = "";
            strDataforHtml += (String) enumeration.nextElement();
            strDataforHtml += ((intDatabaseCount > 1 ) ? ", " : "");
            sSrcModel += strDataforHtml;
            intDatabaseCount--;
        }
        sOraModel = (vDatabase.size() > 1) ? sSrcModel + " databases" :
                                             sSrcModel + " database";
        // vDatabase must hold at least one String, since firstElement throws
        // NoSuchElementException on an empty Vector; the first name becomes this section's anchor.
        String sDatabaseName = (String) vDatabase.firstElement();
        _writeLineToPage("<p><hr size=4><p><a NAME=\""+sDatabaseName+"\"></a><font face=\"Arial,Helvetica\">" +
                              "<font size=+3>"+"Summary for " + sOraModel + "</font></font>&nbsp" +
                              "<p><br><table BORDER CELLSPACING=0 CELLPADDING=4 WIDTH=\"750\">" +
                              "<tr BGCOLOR=\"#FFFFCC\"><th ROWSPAN=\"2\"><center><b><font face=\"Arial,Helvetica\">" +
                              "Object Type</font></b></center></th>" + 
                              "<td ROWSPAN=\"2\" width=\"50\"><center><b><font face=\"Arial,Helvetica\">Total number of objects to migrate</font>" +
                              "</b></center></td><th COLSPAN=\"2\" ><center><b><font face=\"Arial,Helvetica\">" +
                              "Number of Objects Failed</font></b></center></th></tr>" + 
                              "<tr BGCOLOR=\"#CCCCCC\"><td BGCOLOR=\"#FFFFCC\"><center><b><font face=\"Arial,Helvetica\">Create Oracle Model</font>" +
                              "</b></center></td><td BGCOLOR=\"#FFFFCC\"><center><b><font face=\"Arial,Helvetica\">Migrate to Oracle</font>" +
                              "</b></center></td></tr>");


        // Each create entry yields four cells; the fourth comes from the matching migrate entry or
        // is "--".
        for (int i=0; i < m_createSummaryObjs.size(); i++)
        {
            int iFailCount = 0;
            String sTotObjs = "";
            SummaryObject summaryObject = (SummaryObject)m_createSummaryObjs.elementAt(i);
            String sObjectType1 = summaryObject.getObjectType().trim();
            String sObjectType2 = sObjectType1;

            // The type is already trimmed, so a space past position 0 lies inside the name; for
            // the anchor, spaces become underscores, e.g. "Stored Procedure" links to
            // "#Stored_Procedure" while the link text keeps the space.
            if (sObjectType1.indexOf(" ") > 0)
            {
                sObjectType2 = sObjectType1.trim();
                sObjectType2 = sObjectType1.replace(' ','_');
            }
            m_data.addElement("<a href=\"" + "Detailed_report.htm" + "#" + sObjectType2 + "\">" +
                                   sObjectType1 + "</a>");
            // The two ints are added before joining the empty string, so 7 successes and 2
            // failures give "9".
            sTotObjs += summaryObject.getSuccesses() + summaryObject.getFailures();
            m_data.addElement(sTotObjs);
            iFailCount = summaryObject.getFailures();
            m_data.addElement(""+iFailCount);
            boolean bFirst = true;

            int j = 0;

            // search ends with IndexOutOfBoundsException when no matching migrate entry exists
            try
            {
                // Compares trimmed types ignoring case and stops at the first match, which is
                // removed so the leftover loop skips it; a create "Table" with 1 failure and a
                // migrate "TABLE" with 0 give the row Table, total, 1, 0.
                while (bFirst)
                {
                    SummaryObject  summaryObject2 =
                        (SummaryObject)m_migrateSummaryObjs.elementAt(j);
                    String sObjectType3 = summaryObject2.getObjectType();
                    sObjectType3 = sObjectType3.trim();
                    if (sObjectType3.equalsIgnoreCase(sObjectType1))
                    {
                        iFailCount = summaryObject2.getFailures();
                        m_data.addElement(""+iFailCount);
                        bFirst = false;
                        m_migrateSummaryObjs.removeElementAt(j);
                    }
                    j++;
                }
            }
            catch (IndexOutOfBoundsException oobe)
            {
                m_data.addElement("--");
            }
        } //outer-for
        
        // Types seen only in the migrate phase: the total comes from the migrate summary, the
        // create column is "--", and the anchor uses the type name unchanged.
        for (int k=0; k < m_migrateSummaryObjs.size(); k++)
        {
            int iFailCount = 0;
            SummaryObject summaryObject =
                (SummaryObject)m_migrateSummaryObjs.elementAt(k);
            m_data.addElement("<a href=\"" + "Detailed_report.htm" + "#" + 
                                   summaryObject.getObjectType() + "\">" +
                                   summaryObject.getObjectType() + "</a>");
            iFailCount = summaryObject.getFailures() + summaryObject.getSuccesses();
            m_data.addElement("" +
                                   iFailCount);
            m_data.addElement("--");
            iFailCount = summaryObject.getFailures();
            m_data.addElement("" +
                                   iFailCount);
        }
        
        // Three pre-increments plus the loop step consume four cells per row, which relies on
        // every object adding exactly four entries.
        for (int count = 0; count < m_data.size(); count++)
        {
            _writeLineToPage("<tr><td>" + m_data.elementAt(count) +
                                  "</td>" +"<td><center>" +
                                  m_data.elementAt(++count) + "</center></td>" +
                                  "<td><center>" + m_data.elementAt(++count) +
                                  "</center></td>" +
                                  "<td><center>" + m_data.elementAt(++count) +
                                  "</center></td></tr>");

        }
        
        _writeLineToPage("</table></center><br>");
    }

    /**
     * Flushes after every line so the file holds every row written so far.
     */
    private void _writeLineToPage(String sData)
    {
        try
        {
            m_bw.write(sData);
            m_bw.newLine();
            m_bw.flush();
        }
        catch (IOException ioe)
        {
            // On a write failure the writer is closed, so each later call fails too and logs its
            // own message.
            if (m_bw != null)
            {
                try
                {
                    m_bw.close();
                } 
                catch (IOException e)
                {
                    // No Op
                }
            }
            System.out.println("EXCEPTION: SummaryReport." + 
                               "writeLineToPage() " + 
                               ioe.getMessage());
        }
    }  
}
