/*
 * Builds a modal dialog prefilled with the project's stored destination user and service, and
 * blocks in runDialog until Finish or Cancel hides it. Only on Finish are the field values passed
 * to migrate. migrate first writes the login into the project service, then optionally opens a
 * thin-driver connection for schema generation and asks the data mover for the rows. Last, it
 * calls performPostMigrationProcessing, which instantiates the project's capture class by name.
 * m_ok is the one flag shared between the Finish listener and runDialog.
 */
package oracle.mtg.migrationUI;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.plugin.ui.Migrate;

/**
 * Migrates the Oracle model to a destination database: it asks for the destination login and the
 * steps (create the tablespaces, users and schema objects; move the table data), then runs them
 * and the plug-in's post-migration processing.
 */
public class MigrationWizard implements ResConsts
{
  private LWTextField     m_user = new LWTextField();
  private LWPasswordField m_password = new LWPasswordField();
  private LWTextField     m_service = new LWTextField();
  private LWCheckbox      m_createSchema;
  private LWCheckbox      m_moveData;
  private boolean         m_ok;

  /** Shows the wizard and migrates when it is finished. */
  public void runDialog()
  {
    // A missing application frame is replaced by a new Frame, so the modal dialog always has an
    // owner to be centred on.
    final BufferedDialog dlg = new BufferedDialog(
      MigrationApp.APP_FRAME == null ? new Frame() : MigrationApp.APP_FRAME,
      MigrationUI.res.getString(MIGRATION_WIZARD), true);
    ProjectImpl project = MigrationApp.APP.getProjectService();
    // Prefill is best effort: _nz turns a null stored value into a blank field, and any exception
    // leaves both fields empty.
    try
    {
      m_user.setText(_nz(project.getDestinationUsername()));
      m_service.setText(_nz(project.getDestinationService()));
    }
    catch (Exception e)
    {
    }
    // Both steps start checked, so pressing Finish without changes creates the schema and moves
    // the data.
    m_createSchema = new LWCheckbox(AccessUtils.getUnannotatedLabel(MigrationUI.res.getString(MIGRATE_USERSSTEP)), true);
    m_moveData = new LWCheckbox(AccessUtils.getUnannotatedLabel(MigrationUI.res.getString(MIGRATE_DATASTEP)), true);
    EwtContainer fields = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    fields.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    // Rows 0 to 4 of a two-column grid. The checkbox rows pass a null key, so they get no label
    // and sit alone in column 1.
    _row(fields, gbl, gbc, 0, DESTINATION_USER, m_user);
    _row(fields, gbl, gbc, 1, DESTINATION_PASSWORD, m_password);
    _row(fields, gbl, gbc, 2, DESTINATION_SERVICE, m_service);
    _row(fields, gbl, gbc, 3, null, m_createSchema);
    _row(fields, gbl, gbc, 4, null, m_moveData);
    dlg.setLayout(new BorderLayout());
    dlg.add(fields, BorderLayout.CENTER);
    EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
    PushButton finish = new PushButton(AccessUtils.getUnannotatedLabel(MigrationUI.res.getString(SHORTCUTOK)));
    PushButton cancel = new PushButton(AccessUtils.getUnannotatedLabel(MigrationUI.res.getString(SHORTCUTCANCEL)));
    finish.addActionListener(new ActionListener() {
      // m_ok must be set before hiding, because hiding the modal dialog is what lets runDialog
      // continue and read it.
      public void actionPerformed(ActionEvent e) { m_ok = true; dlg.setVisible(false); }
    });
    cancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { dlg.setVisible(false); }
    });
    buttons.add(finish);
    buttons.add(cancel);
    dlg.add(buttons, BorderLayout.SOUTH);
    dlg.pack();
    oracle.ewt.util.WindowUtils.centerWindow(dlg, dlg.getOwner());
    // Modal: this call returns only after a button hides the dialog, which is then disposed.
    dlg.setVisible(true);
    dlg.dispose();
    // User and service are trimmed but the password is passed exactly as typed; for example, a
    // user of " admin " becomes "admin".
    if (m_ok)
      migrate(m_user.getText().trim(), m_password.getText(), m_service.getText().trim(),
              m_createSchema.getState(), m_moveData.getState());
  }

  /**
   * The migration: the destination login is kept in the project, the schema is created over
   * jdbc:oracle:thin:@service and the data moved.
   * @return whether it ran (failed statements are in the log)
   */
  boolean migrate(String user, String password, String service, boolean createSchema,
                  boolean moveData)
  {
    MigrationApp app = MigrationApp.APP;
    try
    {
      ProjectImpl project = app.getProjectService();
      // The login is stored before any connection is tried, so it stays in the project even when
      // the connection or a later step fails.
      project.setDestinationUsername(user);
      project.setDestinationPassword(password);
      project.setDestinationService(service);
      if (createSchema)
      {
        // The service text is appended to the thin-driver prefix. A service of host:1521:ORCL
        // gives jdbc:oracle:thin:@host:1521:ORCL.
        Connection dest = DriverManager.getConnection("jdbc:oracle:thin:@" + service, user, password);
        try
        {
          ((oracle.mtg.migrationServer.GeneratorImpl)app.getGenerationService()).createSchema(dest);
        }
        finally
        {
          // Closed in finally, so the connection is released whether createSchema succeeds or
          // throws.
          dest.close();
        }
      }
      if (moveData)
        app.getDataMoverService().migrateTableData(app.getOracleModelService().isDestinationOLite() ? 1 : 0);
      // Runs even when both steps were unchecked. Its boolean result is ignored, so this method
      // still returns true.
      performPostMigrationProcessing(true);
      app.showStatus("");
      return true;
    }
    catch (Exception e)
    {
      // Any exception stops the remaining steps and is shown through its toString. Steps that
      // already finished stay done, and the method returns false.
      new RunAlertTask(MigrationApp.APP_FRAME, MigrationUI.res.getString(PRODUCT_NAME), e.toString());
      return false;
    }
  }

  /** Lets the plug-in finish the migration (e.g. relink the source's tables to the destination). */
  public boolean performPostMigrationProcessing(boolean storeInOracle)
  {
    try
    {
      // The capture class name stored in the project is instantiated through LoadClass and must
      // implement Migrate; a missing class or a wrong type lands in the catch below.
      Migrate capture = (Migrate)new LoadClass(MigrationApp.APP.getProjectService().getCaptureClass())
                          .instantiate();
      return capture.doPostMigrationProcessing(MigrationApp.APP, storeInOracle);
    }
    catch (Exception e)
    {
      // Failures here only go to standard output and return false; no alert is shown.
      System.out.println("EXCEPTION : MigrationWizard.performPostMigrationProcessing() " + e);
      return false;
    }
  }

  private static String _nz(String s)
  {
    return s == null ? "" : s;
  }

  /**
   * Lays out one row: an optional label in column 0 with weight 0, and the field in column 1 with
   * weight 100, so the field takes all extra width. One GridBagConstraints object serves every
   * cell, so each buildConstraints call resets it before setConstraints records it.
   */
  private static void _row(EwtContainer panel, GridBagLayout gbl, GridBagConstraints gbc, int y,
                           String key, java.awt.Component field)
  {
    if (key != null)
    {
      LWLabel label = new LWLabel(AccessUtils.getUnannotatedLabel(MigrationUI.res.getString(key)));
      GridBagHelper.buildConstraints(gbc, 0, y, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                                     GridBagConstraints.WEST);
      gbl.setConstraints(label, gbc);
      panel.add(label);
    }
    GridBagHelper.buildConstraints(gbc, 1, y, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL,
                                   GridBagConstraints.WEST);
    gbl.setConstraints(field, gbc);
    panel.add(field);
  }
}
