/*
 * Builds one tab page per handler class named in the repository table for type 0 or the open
 * project's type, loading them once in the constructor. OK applies each handler in turn and fires
 * its listeners. Cancel reverts every page. Closing the window only hides it. Listeners live in a
 * static table keyed by handler class name, shared by all windows and reached from handlers
 * through fire.
 */
package oracle.mtg.migrationUI;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migrationServer.DatabaseAccess;

/**
 * The preferences window: a page per handler registered in MTG_PREF_HANDLER_TABLE for the
 * workbench (type 0) and the open project's plug-in. OK applies every page and tells the
 * listeners registered for the handlers' classes.
 */
public class PreferenceWindow extends BufferedDialog implements ResConsts
{
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  /**
   * Static, so one registration serves every window and every handler instance of that class.
   */
  private static Hashtable s_listeners = new Hashtable();   // handler class -> Vector of listeners

  /**
   * Holds the handlers in load order, which is also the tab order that apply and revert follow.
   */
  private Vector   m_handlers = new Vector();
  private TabPanel m_pages = new TabPanel();

  public PreferenceWindow(Frame parent)
  {
    super(parent, AccessUtils.getUnannotatedLabel(res.getString(PRODUCT_NAME)), true);
    setLayout(new BorderLayout());
    add(m_pages, BorderLayout.CENTER);
    EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
    PushButton ok = new PushButton("OK");
    PushButton cancel = new PushButton("Cancel");
    ok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { _apply(); setVisible(false); }
    });
    cancel.addActionListener(new ActionListener() {
      // Reverting before hiding makes the next showing start from the stored values instead of the
      // abandoned edits.
      public void actionPerformed(ActionEvent e) { refresh(); setVisible(false); }
    });
    addWindowListener(new WindowAdapter() {
      // Closing the window hides it without apply or revert, so the edits stay on the pages.
      public void windowClosing(WindowEvent e) { setVisible(false); }
    });
    buttons.add(ok);
    buttons.add(cancel);
    add(buttons, BorderLayout.SOUTH);
    // Loading in the constructor needs an open project and a reachable repository; if either
    // fails, the window opens with no pages.
    _loadHandlers();
    setSize(560, 420);
  }

  /** Shows the stored values on every page. */
  public void refresh()
  {
    for (Enumeration e = m_handlers.elements(); e.hasMoreElements(); )
      ((PreferenceHandler)e.nextElement()).revert();
  }

  /** Registers a listener for the handler of the given class. */
  public static synchronized void register(String handlerClass, PreferenceListener listener)
  {
    Vector v = (Vector)s_listeners.get(handlerClass);
    if (v == null)
      s_listeners.put(handlerClass, v = new Vector());
    v.addElement(listener);
  }

  static synchronized void fire(PreferenceHandler source, String message)
  {
    // Matching is on the exact runtime class name, so a listener registered for a superclass name
    // is not told.
    Vector v = (Vector)s_listeners.get(source.getClass().getName());
    if (v != null)
      for (Enumeration e = v.elements(); e.hasMoreElements(); )
        ((PreferenceListener)e.nextElement()).preferenceChanged(source, message);
  }

  public static String getGeneralPref(String name)
  {
    return MigrationApp.APP.getPreferenceClient().getGeneralPref(name);
  }

  private void _apply()
  {
    for (Enumeration e = m_handlers.elements(); e.hasMoreElements(); )
    {
      PreferenceHandler h = (PreferenceHandler)e.nextElement();
      h.apply();
      // Fired after each handler's own apply, so a listener sees its handler's values already
      // stored even if a later handler fails.
      fire(h, "applied");
    }
  }

  private void _loadHandlers()
  {
    DatabaseAccess dba = MigrationApp.APP.getDatabaseAccess();
    Connection conn = null;
    try
    {
      int dbType = MigrationApp.APP.getProjectService().getProjectInfo().dbtype;
      conn = dba.getRepositoryConnection();
      PreparedStatement ps = conn.prepareStatement(
        "SELECT handler_name FROM MTG_PREF_HANDLER_TABLE WHERE db_type IN (0, ?) ORDER BY db_type");
      ps.setInt(1, dbType);
      ResultSet rs = ps.executeQuery();
      Vector names = new Vector();
      // Names are collected and the statement closed before any handler is built, so handler
      // constructors never run while the result set is open.
      while (rs.next())
        names.addElement(rs.getString(1));
      rs.close();
      ps.close();
      for (Enumeration e = names.elements(); e.hasMoreElements(); )
      {
        try
        {
          Object o = new LoadClass((String)e.nextElement()).instantiate();
          // Only PreferenceHandlerBase subclasses get the preference service; other handlers are
          // used as built.
          if (o instanceof PreferenceHandlerBase)
            ((PreferenceHandlerBase)o).setPreferenceService(MigrationApp.APP);
          // A loaded class that is not a PreferenceHandler fails this cast and is skipped by the
          // catch below.
          PreferenceHandler h = (PreferenceHandler)o;
          m_handlers.addElement(h);
          AccessUtils.processMnemonic(m_pages.addPage(h.getLabel(), h.getUI()));
        }
        catch (Exception ex)
        {
          // One failing handler is reported and skipped, and the remaining handlers still load.
          System.out.println("EXCEPTION : PreferenceWindow " + ex);
        }
      }
    }
    catch (Exception e)
    {
      System.out.println("EXCEPTION : PreferenceWindow._loadHandlers() " + e);
    }
    finally
    {
      // The connection goes back to the pool whether loading succeeded or not.
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }
}
