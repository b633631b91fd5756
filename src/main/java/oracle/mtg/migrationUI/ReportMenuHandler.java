/*
 * Handles two report menu commands. For the generate command it reads the current project ID and
 * log directory preference, and checks the repository log table for rows of that project. If rows
 * exist, it builds one HTML table of migration details (capture date, release strings, plugin and
 * JDBC versions, repository login, source databases) and hands it, with the project ID and the
 * collected database names, to the summary, error and detailed report builders. It then reports
 * the output directory and opens the summary in a browser. The view command lets the user pick an
 * HTML file and opens it. The static directory is shared by both commands and all instances, so
 * browsing starts where reports were last written or opened.
 */
package oracle.mtg.migrationUI;

import java.awt.FileDialog;
import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.DetailedReport;
import oracle.mtg.migrationServer.ErrorReport;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.SummaryReport;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;

public class ReportMenuHandler implements MenuHandler, ResConsts {

  /**
   * Message bundle shared by all instances; every label, title and release string below comes from
   * it.
   */
  private static ResourceBundle ui_res =
    ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
  /**
   * Set through setCommand before run; run compares it with two command names and does nothing for
   * any other value.
   */
  private String m_command;
  private DatabaseAccess m_dbAccess;
  /**
   * Static, so the directory chosen by either command carries over to later runs of any instance.
   */
  private static String dir = null;
  private CommandEvent m_commandEvent = null;
  private CommandProgress m_progress = null;
  /**
   * Filled by _getDatabaseNames with one entry per returned row and passed to every report
   * builder, so that call must come first.
   */
  private Vector m_dbNames = new Vector();
  /**
   * Read at the start of the generate command; both repository queries filter on it.
   */
  private int m_projectID = 0;

  public ReportMenuHandler () {
  }

  public void setCommand(String command) {
    m_command = command;
  }

  public void setCommandProgress(CommandProgress progress) {
    m_progress = progress;
  }

  public void setCommandEvent(CommandEvent event) {
    m_commandEvent = event;
  }

  public void run() {
    if (m_command == "REPORTMIGRATIONREPORTS") {
      try {

        ProjectImpl project = MigrationServer.SERVER.getProjectService();
        m_projectID = project.getProjectId();
        // An unset or empty preference falls back to the path separator string, which names the
        // file-system root.
        dir = PreferenceWindow.getGeneralPref("LOGFILE_DIR");
        if (dir == null || dir.length() == 0) dir = File.separator;

        int dbCount = 0;
        m_dbAccess = MigrationServer.SERVER.getDatabaseAccess();

        // Reports are written only when this project has at least one log row; a failed count
        // query returns 0 and leads to the not-created alert.
        if (_getLogTableCount() > 0) {

          // The wait cursor stays up while the three reports are written and is reset before the
          // confirmation alert appears.
          Utils.setCursor(java.awt.Frame.WAIT_CURSOR,
                          ( (WebApplication) MigrationApp.APP).getFrame());
          String versions = _getPluginVersions();
          String jdbc = m_dbAccess.getJDBCVersion();
          String userService = _getUserandService();
          // Besides returning the HTML list, this fills m_dbNames, which the report builders below
          // need.
          String dbNames = _getDatabaseNames();
          String migrationDate = project.getCaptureDate();
          new Date();
          String summaryName = ui_res.getString(SUMMARY_REPORT);
          String detailedName = ui_res.getString(DETAILED_REPORT);
          String errorName = ui_res.getString(ERRORS_REPORT);

          // Header fragment shared by all three reports; the center tag opened in the release cell
          // is closed by the string that _getUserandService returns.
          String migrationDetail = "<table BORDER CELLSPACING=0 CELLPADDING=5" +
            " BGCOLOR=\"#FFFFFF\" width=750  >" +
            "<tr>" +
            "<td><b><font face=\"Arial,Helvetica\">Migration Date:</font></b>" +
            "</td>" +
            "<td><center>" +
            "<font face=\"Arial,Helvetica\"> " + migrationDate + "</font>" +
            "</center></td>" +
            "</tr>" +
            "<tr>" +
            "<td ALIGN=LEFT VALIGN=TOP><b><font face=\"Arial,Helvetica\">" +
            "Migration Workbench Release</font>:</b></td>" +
            "<td><center>" +
            "<font face=\"Arial,Helvetica\">" +

            ui_res.getString(ABOUT_BUILD) +

            "</font>" +

            "<br>" +
            "<font face=\"Arial,Helvetica\">" +

            ui_res.getString(ABOUT_RELEASE) +

            "</font>" +

            "<p>" +
            versions +

            "<p><font face=\"Arial,Helvetica\">" +
            jdbc + "</font>" +

            "<p><font face=\"Arial,Helvetica\">" +

            userService +

            "</font>" +
            "</center>" +

            "<tr>" +
            "<td VALIGN=TOP><b>" +
            "<font face=\"Arial,Helvetica\">Source Database(s):</font></b></td>" +
            "<td>" +
            "<center>" +

            dbNames +

            "</center>" +
            "</td>" +
            "</tr>" +
            "</table>";

          // Start - Summary Creation
          new SummaryReport().create(dir, summaryName, migrationDetail,
                                     m_projectID, m_dbNames);
          // End - Summary Creation

          // Error Report Creation
          new ErrorReport().create(dir, errorName, migrationDetail,
                                   m_projectID, m_dbNames);
          // End - Error Report Creation

          // Detailed Report Creation
          new DetailedReport().create(dir, detailedName, migrationDetail,
                                      m_projectID, m_dbNames);
          // End - Detailed Report Creation

          Utils.setCursor(java.awt.Frame.DEFAULT_CURSOR,
                          ( (WebApplication) MigrationApp.APP).getFrame());

          // The message names the directory the reports went to; runAlert blocks until the user
          // dismisses it, and dispose then frees the dialog.
          Alert alert = new Alert( ( (WebApplication) MigrationApp.APP).getFrame(),
                                  ui_res.getString(MIGRATION_REPORTS_CREATED)
                                  + " " + dir,
                                  2, 1);
          alert.setTitle(ui_res.getString(MIGRATION_REPORTS));
          WindowUtils.centerWindow(alert,
                                   ( (WebApplication) MigrationApp.APP).getFrame());
          alert.runAlert();
          alert.dispose();

          // And Finally ... Launch The Summary File in Default Browser
          String fileName = dir + "/" + summaryName;
          if (fileName != null)
            (HtmlBrowser.getInstance()).spawnBrowser(fileName);

        }
        else {
          // No log rows for this project, so the user is told that no reports were created.
          Alert alert = new Alert( ( (WebApplication) MigrationApp.APP).getFrame(),
                                  ui_res.getString(
                                      MIGRATION_REPORTS_NOT_CREATED),
                                  2, 1);
          alert.setTitle(ui_res.getString(MIGRATION_REPORTS));
          WindowUtils.centerWindow(alert,
                                   ( (WebApplication) MigrationApp.APP).getFrame());
          alert.runAlert();
          alert.dispose();
        }
      }
      catch (MigrationSQLException mse) {
        // Failures are only printed to standard output; the user sees no alert for them.
        System.out.println("EXCEPTION\t: ReportMenuHandler.run()." +
                           mse.toString());
      }
      catch (SQLException se) {
        System.out.println("EXCEPTION\t: ReportMenuHandler.run()." +
                           se.toString());
      }
      catch (MigrationBadIdException mbe) {
        System.out.println("EXCEPTION\t: ReportMenuHandler.run()." +
                           mbe.toString());
      }
    } // End - Generate Report

    else if (m_command == "REPORTVIEWREPORT") {

      // The preference is read only when no earlier command has set the directory; an empty value
      // leaves the dialog on its default directory.
      if (dir == null) {
        dir = PreferenceWindow.getGeneralPref("LOGFILE_DIR");
        if (dir == null || dir.length() == 0) dir = "";
      }

      FileDialog dialog = new FileDialog(MigrationApp.APP_FRAME,
                                         ui_res.getString(OPEN),
                                         FileDialog.LOAD);
      if (dir != null && dir.length() > 0)
        dialog.setDirectory(dir);
      // The pattern matches both .htm and .html file names.
      dialog.setFile("*.htm*");
      dialog.toFront();
      dialog.show();
      // The directory is overwritten with the dialog's choice even when the user cancels, and that
      // choice becomes the start directory next time.
      dir = dialog.getDirectory();
      String fileName = dialog.getFile();

      if (fileName != null) {
        fileName = dir + File.separator + fileName;
        (HtmlBrowser.getInstance()).spawnBrowser(fileName);
      }
    } // End - View Report
  }

  /**
   * Builds one line per plugin version string, each led by a break tag. For versions "A" and "B"
   * the result is two break-and-font pairs. A null array gives the empty string.
   */
  private String _getPluginVersions() {
    Project project = null;
    try {
      project = MigrationApp.APP.getProjectClient();
    }
    catch (MigrationNoServiceException mnse) {
      System.out.println("EXCEPTION: About._getPluginVersions(): " +
                         mnse.toString());
    }
    String versions = "";
    String[] plugins = project.getPluginVersions();
    if (plugins != null) {
      for (int i = 0; i < plugins.length; i++) {
        versions += (
                    "<br><font face=\"Arial,Helvetica\">" + plugins[i] +
                    "</font>");
      }
      return versions;
    }
    return versions;
  }

  /**
   * Picks the wording by whether a repository service name is set: without one the text reads as
   * connected as the user, with one it names the service and then the user.
   */
  private String _getUserandService() {

    String userName = m_dbAccess.getRepositoryUsername();
    String serviceName = m_dbAccess.getRepositoryService();
    String userService;

    if (serviceName == null || serviceName.length() == 0) {

      userService =
        "<p><font face=\"Arial,Helvetica\">" +

        ui_res.getString(ABOUT_CONNECTED) +

        ui_res.getString(ABOUT_AS) +

        userName +
        "</font>" +
        "</center>";
    }
    else {

      userService =
        "<p><font face=\"Arial,Helvetica\">" +

        ui_res.getString(ABOUT_CONNECTEDTO) +

        serviceName +

        ui_res.getString(ABOUT_AS) +

        userName +
        "</font>" +
        "</center>";
    }
    return userService;
  }

  /**
   * Queries the repository for this project's source database names. The first name is written
   * without a leading break and later ones with one, and each is bold and links to an anchor of
   * its own name. For rows X then Y the result is X's link, a break, then Y's link. Returns null
   * when there are no rows or the query fails.
   */
  private String _getDatabaseNames() {

    String dbNames = null;
    String dbName = null;

    Connection connection = null;
    Statement statement = null;
    ResultSet result = null;
    int dbCount = 0;

    try {

      connection = m_dbAccess.getRepositoryConnection();
      statement = connection.createStatement();

      result = statement.executeQuery(
          "select VALUE from mtg_project_attributes " +
          "where NAME = 'SOURCE_DATABASE' and project_id = "
          + m_projectID);

      while (result.next()) {
        dbName = result.getString(1);
        dbCount++;
        if (dbCount == 1)
          dbNames =
            "<b><font face=\"Arial,Helvetica\"><a href=#" + dbName + ">" +
            dbName + "</a></font></b>";
        else
          dbNames +=
            "<br><b><font face=\"Arial,Helvetica\"><a href=#" + dbName + ">" +
            dbName + "</a></font></b>";

        m_dbNames.addElement(dbName);
      }
      result.close();
    }
    catch (SQLException se) {
      System.out.println("EXCEPTION: ReportMenuHandler._getDatabaseNames() " +
                         se.getMessage());
    }
    catch (MigrationSQLException mse) {
      System.out.println("EXCEPTION: ReportMenuHandler._getDatabaseNames() " +
                         mse.getMessage());
    }
    finally {
      // The statement is closed and the connection handed back in every case, and close errors are
      // ignored so the release still happens.
      try {
        if (statement != null) {
          statement.close();
        }
      }
      catch (SQLException se) {}
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    return dbNames;
  }

  /**
   * Counts this project's rows in the log table. count(*) gives a single row, so the loop reads it
   * once; any failure leaves the count at 0.
   */
  private int _getLogTableCount() {
    Connection connection = null;
    Statement statement = null;
    ResultSet result = null;
    int count = 0;

    try {

      connection = m_dbAccess.getRepositoryConnection();
      statement = connection.createStatement();

      result = statement.executeQuery(
          "select count(*) from mtg_log_table where project_id =" +
          m_projectID);

      while (result.next()) {
        count = result.getInt(1);
      }
      result.close();
    }
    catch (SQLException se) {
      System.out.println("EXCEPTION\t: ReportMenuHandler._getLogTableCount()." +
                         se.toString());
    }
    catch (MigrationSQLException mse) {
      System.out.println("EXCEPTION\t: ReportMenuHandler._getLogTableCount()." +
                         mse.toString());
    }
    finally {
      try {
        if (statement != null) {
          statement.close();
        }
      }
      catch (SQLException se) {}
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    return count;
  }
}
