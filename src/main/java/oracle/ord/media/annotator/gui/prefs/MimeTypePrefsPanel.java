/*
 * Edits the mime-type preferences in a table whose rows list each known mime type with its file
 * extensions, annotation, parser and player. populateTable takes a clone of the model's MimeMap
 * and a freshly loaded MimeTypeMap as working copies, and refills the sorted vector of type names
 * that the table model reads row by row. The Add and Change buttons and a double-click open a
 * modal MimeTypeSetting dialog; Remove deletes the selected type. All of these write only into the
 * working copies and the vector. ok() then hands the MimeMap to the model and saves both maps.
 * buildPanel must run before preShow, because the table model is created in buildTable.
 */
package oracle.ord.media.annotator.gui.prefs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.AbstractTableModel;

import oracle.ord.media.annotator.AnnotatorException;
import oracle.ord.media.annotator.gui.AnnotatorGUIModel;
import oracle.ord.media.annotator.handlers.utils.MimeMap;
import oracle.ord.media.annotator.handlers.utils.MimeTypeMap;
import oracle.ord.media.annotator.utils.Preferences;
import oracle.ord.media.annotator.utils.VectorSorter;

public class MimeTypePrefsPanel extends AnnotatorPrefsPanel
{
  // Mime mapping stuff
  private MimeMap        m_mm  = null;
  /**
   * Working copies that are replaced on each populateTable call; edits stay here until ok() hands
   * m_mm to the model.
   */
  private MimeTypeMap  m_mtm = null;

  public MimeTypePrefsPanel(AnnotatorGUIModel model, JComponent parent, Preferences pref)
  {
    super(model, parent, pref);
  }
  /**
   * Mime-type names, one per table row in the same order, so a row index is also an index into
   * this vector.
   */
  private Vector         m_vctMimeTypes = new Vector();
  private JTable       m_jtMime;
  private MimeTableModel m_tmMime;
  /**
   * Tracks the selected row for the Add, Change and Remove listeners.
   */
  private MimeTypeSelectionListener  m_mtsl;

  public String getPanelTitle()
  {
    return "Mime-Types";
  }

  public String getPanelTooltip()
  {
    return "Annotation, Parser, and Player settings for mime-type";
  }

  /**
   * Builds the panel with the mime-type table and its buttons.
   */
  public JPanel buildPanel()
  {
    // The empty panels on the north, east and west sides only pad the table with the 5-pixel gaps.
    BorderLayout mgr = new BorderLayout();
    mgr.setVgap(5);
    mgr.setHgap(5);
    JPanel panel = new JPanel(mgr);
    panel.add(new JPanel(),BorderLayout.NORTH);
    panel.add(new JPanel(),BorderLayout.EAST);
    panel.add(buildTable(),BorderLayout.CENTER);
    panel.add(new JPanel(),BorderLayout.WEST);
    panel.add(buildButtons(),BorderLayout.SOUTH);
    // Fills the vector now, so the table has rows the first time it is shown.
    populateTable();
    return panel;
  }

  /**
   * Reloads both maps from the model and from storage, dropping edits that were never applied with
   * ok(), then tells the table that every row may have changed.
   */
  public void preShow()
  {
    populateTable();
    m_tmMime.fireTableDataChanged();
  }

  public void ok()
  {
      // The model gets the new map before the saves, so the settings hold for this session even if
      // writing the file fails.
      m_model.setMimeMap(m_mm);
      try
      {
          m_mm.saveMIMEMappings();
      }
      catch (java.io.IOException e)
      {
          AnnotatorException ae = new AnnotatorException("Cannot Save MimeMap. New settings will stay valid for this session.", e);
          m_model.notifyError(this, ae, "File Save Error");
      }
      // Each save has its own try block, so a failed MimeMap save does not stop the MimeTypeMap
      // save.
      try
      {
          m_mtm.saveMimeTypeMap();
      }
      catch (java.io.IOException e)
      {
          AnnotatorException ae = new AnnotatorException("Cannot Save MimeTypeMap. New settings will not be used.", e);
          m_model.notifyError(this, ae, "File Save Error");
      }
  }

  private void populateTable()
  {
    // Cloning keeps the model's own map untouched until ok().
    m_mm = (MimeMap) (m_model.getMimeMap().clone());
    try
    {
      // If loading fails, m_mtm keeps its earlier value, which is null on the first call;
      // getValueAt then returns null for every cell.
      m_mtm = new MimeTypeMap();
    }
    catch (AnnotatorException e)
    {
      AnnotatorException ae = new AnnotatorException("Cannot open MimeTypeMap", e);
      m_model.notifyError(this, ae, "File Open Error");
    }

    // The vector is cleared and refilled in place, because the table model reads this same
    // instance.
    m_vctMimeTypes.removeAllElements();
    Enumeration mimeTypes = VectorSorter.sortStringVector(m_mm.getMimeTypes());
    while (mimeTypes.hasMoreElements())
      m_vctMimeTypes.addElement(mimeTypes.nextElement());
  }

  private JScrollPane buildTable()
  {
    m_tmMime = new MimeTableModel(this);
    m_jtMime = new javax.swing.JTable(m_tmMime);
    m_mtsl = new MimeTypeSelectionListener();
    // With single selection, the minimum selected index that the listener records is the only
    // selected row.
    m_jtMime.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Put the table into a scroll pane
    m_jtMime.setPreferredScrollableViewportSize(new Dimension(400,200));
    // Add a mouse listener to the table, to provide double-click changing of actions.
    m_jtMime.addMouseListener(new MimeTableMouseListener(this));
    // Add a selection listener to the table, tracking the selected row.
    m_jtMime.getSelectionModel().addListSelectionListener(m_mtsl);
    return new JScrollPane(m_jtMime);
  }

  private JPanel buildButtons()
  {
    JPanel p2 = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 10));
    JButton jbAdd = new JButton("Add...");
    JButton jbRemove = new JButton("Remove");
    JButton jbChange = new JButton("Change...");
    p2.add(jbAdd);
    p2.add(jbRemove);
    p2.add(jbChange);
    jbAdd.addActionListener(new AddActionListener());
    jbRemove.addActionListener(new RemoveActionListener());
    jbChange.addActionListener(new ChangeActionListener());
    return p2;
  }
  /**
   * Read-only view that pulls each cell from the panel's vector and working maps on demand, so it
   * holds no data of its own.
   */
  private static class MimeTableModel extends AbstractTableModel
  {
    private MimeTypePrefsPanel panel;
    public MimeTableModel(MimeTypePrefsPanel panel)
    {
      this.panel = panel;
    }
    public int getColumnCount() { return 5;}
    public int getRowCount()
    {
      if (panel.m_vctMimeTypes == null) return 0;
      return panel.m_vctMimeTypes.size();
    }
    public String getColumnName(int column)
    {
      String name = null;
      switch (column)
      {
        case 0: { name = "Mime-Type"; break;}
        case 1: { name = "Extensions"; break;}
        case 2: { name = "Annotation"; break;}
        case 3: { name = "Parser"; break;}
        case 4: { name = "Player"; break;}
      }
      return name;
    }

    public Object getValueAt(int row, int col)
    {
      // Also covers the case where the MimeTypeMap could not be loaded.
      if (panel.m_vctMimeTypes == null || panel.m_mm == null || panel.m_mtm == null) return null;
      String mimeType = (String) panel.m_vctMimeTypes.elementAt(row);
      String value = null;
      switch (col)
      {
        case 0: { value = mimeType; break;}
        // Extensions come from the MimeTypeMap; the annotation, parser and player names come from
        // the MimeMap.
        case 1: { value = panel.m_mtm.getExtensions(mimeType); break;}
        case 2: { value = panel.m_mm.getAnnotationName(mimeType); break;}
        case 3: { value = panel.m_mm.getParserName(mimeType); break;}
        case 4: { value = panel.m_mm.getPlayerName(mimeType); break;}
      }
      return value;
    }

    /**
     * Cells cannot be edited in place; all changes go through the MimeTypeSetting dialog.
     */
    public boolean isCellEditable(int row, int col) { return false; }

    public void setValueAt(Object value, int row, int col)
    {
    }
  }

  private class AddActionListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      // The constructor ignores the type it is given when isNewEntry is true, so the new-entry
      // dialog always opens with empty fields.
      int rowIndex = m_mtsl.getSelectedIndex();
      // When the table is empty, the recorded index is 0, which is not below a size of 0, so null
      // is passed.
      String value = (rowIndex < m_vctMimeTypes.size()) ? (String) m_tmMime.getValueAt(rowIndex, 0) : null;
      new MimeTypeSetting(value, true);
    }
  }

  private class ChangeActionListener implements ActionListener
  {

    public void actionPerformed(ActionEvent e)
    {
      // With no selection, the listener reports 0, so the first row is edited.
      int rowIndex = m_mtsl.getSelectedIndex();
      String value = (String) m_tmMime.getValueAt(rowIndex, 0);
      new MimeTypeSetting(value, false);
    }
  }

  private class RemoveActionListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      // Allow the user to confirm the removal of the annotation settings
      Object[] options = {"Yes", "No"};
      // The dialog is modal and "No" is its default button.
      int n = JOptionPane.showOptionDialog(null,
              "Are you sure you want to remove the definition for this mapping?",
              "Please Confirm", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
              null, options, options[1]);
      // Index 0 of the options array is "Yes"; "No" or closing the dialog keeps the mapping.
      if (n != 0) return;

      int rowIndex = m_mtsl.getSelectedIndex();
      String mimeType = (String) m_tmMime.getValueAt(rowIndex, 0);
      // The type is removed from both working maps, then from the vector, so the table stops
      // showing it.
      m_mtm.removeMimeType(mimeType);
      m_mm.removeMimeType(mimeType);
      m_vctMimeTypes.removeElementAt(rowIndex);
      m_tmMime.fireTableRowsDeleted(rowIndex,rowIndex);
      // Rows below the removed one move up by one, so they are marked as updated too.
      m_tmMime.fireTableRowsUpdated(rowIndex,m_vctMimeTypes.size()-1);
    }
  }

  /**
   * Modal dialog for adding or changing one mime type. The constructor blocks in setVisible until
   * the user answers, and an OK answer applies the fields through validateAndSet.
   */
  private class MimeTypeSetting
  {
    private javax.swing.JDialog m_jd;
    private JOptionPane  m_jop;
    private JPanel       m_jp;
    private GridBagLayout m_gbl;
    private javax.swing.JTextField   m_jtfMimeType;
    private javax.swing.JTextField   m_jtfFileExtension;
    private javax.swing.JComboBox    m_jcbAnnotationName;
    private javax.swing.JComboBox    m_jcbParserName;
    private javax.swing.JTextField   m_jtfPlayerName;
    /**
     * Empty defaults are what a new entry shows; setMimeTypeSettings overwrites them for a change.
     */
    private String     m_szMimeType  = "";
    private String     m_szExtensions  = "";
    private String     m_szAnnotation  = "";
    private String     m_szParser  = "";
    private String     m_szPlayer  = "";

    public MimeTypeSetting(String mimeType, boolean isNewEntry)
    {
      if (!isNewEntry) setMimeTypeSettings(mimeType);

      JPanel jp = buildPanel(isNewEntry);

      final Object[] array = new Object[1];
      array[0] = jp;
      int iOptionType = JOptionPane.OK_CANCEL_OPTION;
      // The message type -1 is JOptionPane.PLAIN_MESSAGE, so the pane shows no icon.
      m_jop = new JOptionPane(array, -1, iOptionType);

      String szName = "Mime-type Settings";
      if (isNewEntry)
        szName = new StringBuffer("Add: ").append(szName).toString();
      else
        szName = new StringBuffer("Change: ").append(szName).toString();

      // A null owner Frame gives a modal dialog that is not tied to any window.
      m_jd = new javax.swing.JDialog((Frame)null, szName, true);

      m_jd.setContentPane(m_jop);
      // Using an anonymous inner class, register a property change listener with
      // the option pane.
      m_jd.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
      m_jop.addPropertyChangeListener(
          new java.beans.PropertyChangeListener()
          {
            public void propertyChange(java.beans.PropertyChangeEvent e)
            {
              String prop = e.getPropertyName();
              // The source and visibility checks make only the user's first answer while the
              // dialog is showing close it and apply the settings.
              if (
                      m_jd.isVisible()
                              &&(e.getSource() == m_jop)
                              &&(prop.equals(JOptionPane.VALUE_PROPERTY)||
                              prop.equals(JOptionPane.INPUT_VALUE_PROPERTY))){
                // User has acted at this point...close and apply the
                // settings if the answer was OK.
                m_jd.setVisible(false);
                if (((Integer) m_jop.getValue()).intValue() == JOptionPane.OK_OPTION)
                {
                  validateAndSet();
                }
              }
            }
          }
      );
      m_jd.setSize(new Dimension(300, 100));
      // pack() sets the final size from the preferred sizes of the pane's contents.
      m_jd.pack();
      m_jd.setVisible(true);
    }

    /**
     * The mime-type field can be edited only for a new entry, so a change always applies to the
     * same type name.
     */
    private JPanel buildPanel(boolean isNewEntry)
    {
      GridBagLayout gbl = new GridBagLayout();
      JPanel jp = new JPanel(gbl);
      // Add the mime-type text field
      m_jtfMimeType = addTextField("Mime-Type:", null, jp, gbl);
      m_jtfMimeType.setColumns(30);
      m_jtfMimeType.setEditable(isNewEntry);
      m_jtfMimeType.setText(m_szMimeType);

      // Add the extensions text field
      m_jtfFileExtension = addTextField("File Extensions:", null, jp, gbl);
      m_jtfFileExtension.setText(m_szExtensions);

      // If the engine cannot list annotation or parser names, the error is reported and the rest
      // of the panel is still built without that combo box.
      try
      {
        Enumeration e = m_model.getAnnotationNames();
        m_jcbAnnotationName = addComboBox("Annotation:", e, m_szAnnotation, true, jp, gbl);
      }
      catch (AnnotatorException e)
      {
        AnnotatorException ae = new AnnotatorException("Cannot show annotation names", e);
        m_model.notifyError(this, ae, "Annotator Engine Error");
      }

      try
      {
        Enumeration e = m_model.getParserNames();
        m_jcbParserName = addComboBox("Parser:", e, m_szParser, true, jp, gbl);
      }
      catch (AnnotatorException e)
      {
        AnnotatorException ae = new AnnotatorException("Cannot show parser names", e);
        m_model.notifyError(this, ae, "Annotator Engine Error");
      }

      m_jtfPlayerName = addFileField("Player:", null, jp, gbl, 4);
      m_jtfPlayerName.setText(m_szPlayer);

      jp.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
         " Mime-type Settings "));

      return jp;
    }

    /**
     * Loads the current values into the fields that buildPanel shows. A null extensions value
     * becomes an empty string for the text field; the other names are copied as returned.
     */
    private void setMimeTypeSettings(String mimeType)
    {
      m_szMimeType = mimeType;
      this.m_szExtensions = m_mtm.getExtensions(mimeType);
      if (m_szExtensions == null) m_szExtensions = "";
      this.m_szAnnotation = m_mm.getAnnotationName(mimeType);
      this.m_szParser = m_mm.getParserName(mimeType);
      this.m_szPlayer = m_mm.getPlayerName(mimeType);
    }

    /**
     * Applies the dialog's settings to the mime maps, inserting a new
     * mime type into the table if it is not handled yet.
     */
    private void validateAndSet()
    {
      String mimeType = m_jtfMimeType.getText();
      // Find the sorted position of this mime type
      int imtSize = m_vctMimeTypes.size();
      // Linear scan for the first entry that sorts after the new type, using case-sensitive String
      // order, which keeps the vector sorted; for example, inserting "image/z" into ["audio/x",
      // "video/y"] gives position = 1.
      int position;
      // For a type that already exists at row k, the entry at k compares equal and does not stop
      // the scan, so position ends at k+1.
      for(position = 0; position < imtSize; position++)
        if((((String)m_vctMimeTypes.elementAt(position)).compareTo(mimeType)) > 0) break;

      // If handled then must already exist
      if (!m_mm.handlesMIME(mimeType) && mimeType.trim().length() > 0)
      {
        m_vctMimeTypes.insertElementAt(mimeType, position);
        m_tmMime.fireTableRowsInserted(position,position);
      }
      String ext = m_jtfFileExtension.getText();
      m_mtm.setExtensions(mimeType, ext);
      String aName = (String) m_jcbAnnotationName.getSelectedItem();
      String parser = (String) m_jcbParserName.getSelectedItem();
      String player = m_jtfPlayerName.getText();
      m_mm.setMimeMap(mimeType, aName, parser, player);
      // For an existing type, position can be one past its row, so the full repaint below is what
      // redraws the changed values.
      m_tmMime.fireTableRowsUpdated(position,position);
      MimeTypePrefsPanel.this.m_jtMime.repaint();
    }
  }

  /**
   * On a double-click, opens the Change dialog for the row under the pointer and reads its mime
   * type from column 0.
   */
  private static class MimeTableMouseListener extends java.awt.event.MouseAdapter
  {
    private MimeTypePrefsPanel panel;
    public MimeTableMouseListener(MimeTypePrefsPanel panel)
    {
      this.panel = panel;
    }
    public void mouseClicked(MouseEvent e)
    {
      if (e.getClickCount() == 2)
      {
        int col = 0;
        int row = panel.m_jtMime.rowAtPoint(e.getPoint());
        String value = (String) panel.m_tmMime.getValueAt(row, col);
        panel.new MimeTypeSetting(value, false);
      }
    }
  }

  /**
   * Keeps the last selected row for the button listeners; an empty selection is stored as row 0,
   * not as -1.
   */
  private class MimeTypeSelectionListener implements javax.swing.event.ListSelectionListener
  {
    private int m_iSelectedRow;

    public void valueChanged(ListSelectionEvent event)
    {
      ListSelectionModel lsm = (ListSelectionModel)event.getSource();
      if (lsm.isSelectionEmpty())
        m_iSelectedRow = 0;
      else
        m_iSelectedRow = lsm.getMinSelectionIndex();
    }

    public int getSelectedIndex()
    {
      return m_iSelectedRow;
    }

  }

}
