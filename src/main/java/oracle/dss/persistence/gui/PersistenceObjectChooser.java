/*
 * Lets a user pick a folder and type a name inside a modal save dialog. The panels are built only
 * on the first showSaveDialog call. The folder tree is made then by walking the root's MDObject
 * children and keeping only MDFolder ones. Filters and a preset name must therefore be added
 * before that first call if they are to appear. Save copies the tree selection and the typed name
 * into the fields the getters read, and answers APPROVE_OPTION. Cancel or closing the window
 * leaves those fields unchanged and answers CANCEL_OPTION.
 */
package oracle.dss.persistence.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDObject;

/**
 * Chooses a catalog folder and a name to save an object under: the folders
 * below the root, a name field and the kinds of object (filters) saved.
 * Subclasses add their options to the content panel in installComponents.
 */
public class PersistenceObjectChooser extends JPanel
{
  /** showSaveDialog's answer when the user saves. */
  public static final int APPROVE_OPTION = 3;
  public static final int CANCEL_OPTION = 2;

  protected Icon fileIcon = UIManager.getIcon("FileView.fileIcon");

  private Object m_root;
  /**
   * Starts as the root, so getCurrentDirectory returns the root until Save is pressed with a
   * folder selected.
   */
  private Object m_folder;
  private String m_name;
  private Vector m_filters = new Vector();
  private JTree m_tree;
  private JTextField m_nameField;
  /**
   * Keeps installComponents from adding a second set of panels when showSaveDialog is called
   * again.
   */
  private boolean m_installed;

  public PersistenceObjectChooser(Object root)
  {
    super(new BorderLayout());
    m_root = root;
    m_folder = root;
  }

  public void addPersistenceObjectFilter(PersistenceObjectFilter filter)
  {
    m_filters.addElement(filter);
  }

  public void setSelectedObjectName(String name)
  {
    m_name = name;
  }

  public String getSelectedObjectName()
  {
    return m_name;
  }

  /** The folder chosen. */
  public Object getCurrentDirectory()
  {
    return m_folder;
  }

  public String getCurrentDirectoryPathName()
  {
    // Null when the chosen folder is not an MDObject, which includes a root passed in as some
    // other kind of object.
    return m_folder instanceof MDObject ? ((MDObject)m_folder).getPath() : null;
  }

  /** Builds the chooser: the main panel, its body, and the content panel with the folders and the name. */
  protected void installComponents()
  {
    JPanel main = new JPanel(new BorderLayout());
    JPanel body = new JPanel(new BorderLayout());
    JPanel content = new JPanel();
    content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
    m_tree = new JTree(node(m_root));
    content.add(new JScrollPane(m_tree));
    JPanel name = new JPanel(new FlowLayout(FlowLayout.LEADING));
    name.add(new JLabel("Name:"));
    name.add(m_nameField = new JTextField(m_name, 20));
    content.add(name);
    // The kinds box is added only when at least one filter was registered before the panels were
    // built.
    if (!m_filters.isEmpty())
    {
      JComboBox kinds = new JComboBox();
      for (int i = 0; i < m_filters.size(); i++)
        kinds.addItem(((PersistenceObjectFilter)m_filters.elementAt(i)).getDisplayText());
      content.add(kinds);
    }
    body.add(content, BorderLayout.CENTER);
    main.add(body, BorderLayout.CENTER);
    add(main, BorderLayout.CENTER);
  }

  public int showSaveDialog(Frame parent)
  {
    if (!m_installed)
      installComponents();
    m_installed = true;
    final JDialog dlg = new JDialog(parent, true);
    // A one-element array lets the anonymous Save listener set the value this method returns. It
    // starts as CANCEL_OPTION, so closing the window counts as cancel.
    final int[] answer = {CANCEL_OPTION};
    JButton save = new JButton("Save"), cancel = new JButton("Cancel");
    save.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        TreePath p = m_tree.getSelectionPath();
        // With no tree selection the previous folder is kept, while the name is taken from the
        // field either way.
        if (p != null)
          m_folder = ((DefaultMutableTreeNode)p.getLastPathComponent()).getUserObject();
        m_name = m_nameField.getText();
        answer[0] = APPROVE_OPTION;
        dlg.dispose();
      }
    });
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        dlg.dispose();
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
    buttons.add(save);
    buttons.add(cancel);
    dlg.getContentPane().add(this, BorderLayout.CENTER);
    dlg.getContentPane().add(buttons, BorderLayout.SOUTH);
    dlg.pack();
    dlg.setLocationRelativeTo(parent);
    // The dialog is modal, so setVisible blocks until a button disposes it, and answer[0] is
    // settled by the time it is returned.
    dlg.setVisible(true);
    return answer[0];
  }

  /** The folders below a metadata folder. */
  private static DefaultMutableTreeNode node(Object folder)
  {
    // The overridden toString makes the tree show an MDObject's name instead of the object's own
    // string form.
    DefaultMutableTreeNode n = new DefaultMutableTreeNode(folder)
    {
      public String toString()
      {
        return getUserObject() instanceof MDObject ? ((MDObject)getUserObject()).getName() : String.valueOf(getUserObject());
      }
    };
    // An exception while listing ends the walk for this folder, keeping whatever subfolders were
    // already added. Nested calls catch their own exceptions.
    try
    {
      // A folder that is not an MDObject, or that returns no child array, becomes a leaf node.
      MDObject[] c = folder instanceof MDObject ? ((MDObject)folder).getChildren() : null;
      for (int i = 0; c != null && i < c.length; i++)
        if (c[i] instanceof MDFolder)
          n.add(node(c[i]));
    }
    catch (Exception e)
    {
    }
    return n;
  }
}
