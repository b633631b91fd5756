package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.common.AdminCheckboxGroup;
import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminRadioButton;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;

/**
 * This class is responsible for displaying the contents of the Query Manager.
 * The contents of the Query Result can be viewed either in a Table Mode or a Tree
 * Mode. This mode can be selected by the User via a Radio Button.
 *
 */
class QueryResults extends AdminPanel implements IEditor, ItemListener
{

  /**
   * These strings are both the radio labels and the CardLayout keys, so add and show must use
   * exactly these values.
   */
  String TABLE = ClientLang.getStrTable();
  String TREE  = ClientLang.getStrTree();

  /**
   * Checkbox Group for Table View or Tree View.
   */
  AdminCheckboxGroup m_checkGroup;

  /**
   * Radio Button for switching to Table View.
   */
  AdminRadioButton    m_viewTable;

  /**
   * Radio Button for switching to Tree View.
   */
  AdminRadioButton    m_viewTree;

  /**
   * Card Layout for switching between Table View or Tree View.
   */
  CardLayout m_cardLayout;

  /**
   * Container for holding RadioButton.
   */
  AdminPanel m_radioPanel;

  /**
   * Container for holding Table or Tree View.
   */
  AdminPanel m_cardPanel;

  IEditor    m_editor1;
  IEditor    m_editor2;

  int m_level;

  /**
   * Creation Method for the ResultsPanel. It accepts the Table Editor and Tree Editor
   * as its Parameters.
   */
  public QueryResults(Component editor1, Component editor2)
  {
     setLayout(new BorderLayout());

     // Create a View Panel and add the Radiobutton for switching MODE.
     m_radioPanel = new AdminPanel();
     m_radioPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
     AdminLabel label = new AdminLabel( ClientLang.getStrViewResultsAs());
     m_radioPanel.add(label);

     m_checkGroup = new AdminCheckboxGroup();
     m_viewTable = new AdminRadioButton(ClientLang.getStrTable(),  m_checkGroup, true);
     m_radioPanel.add(m_viewTable);
     m_viewTree = new AdminRadioButton(ClientLang.getStrTree(),  m_checkGroup, false);
     m_radioPanel.add(m_viewTree);
     m_viewTable.addItemListener(this);
     m_viewTree.addItemListener(this);
     add("North", m_radioPanel);

     // Create a CardPanel and add the Tree and Table layouts to it.
     m_cardPanel = new AdminPanel();
     m_cardPanel.setLayout( m_cardLayout = new CardLayout());
     add("Center", m_cardPanel);

     // The table card is added first, so it is shown initially, matching the table radio button
     // that starts selected.
     m_cardPanel.add(TABLE, editor1);
     m_cardPanel.add(TREE, editor2);

     // The editor interfaces are taken from inside the scroll boxes, while the wrapped components
     // stay in the card panel.
     m_editor1 = (IEditor)AdminUtil.removeScrollBox(editor1);
     m_editor2 = (IEditor)AdminUtil.removeScrollBox(editor2);
  }

  /**
   * This is an adapter method which is called when a radiobutton is clicked.
   */
  public void itemStateChanged(ItemEvent e)
  {
     // Both buttons report here; the group's selection decides the view. The toolbar uses the last
     // level passed to setupToolbar, which is 0 until that is called.
     if(m_checkGroup.getSelectedCheckbox() == m_viewTable)
     {
       m_cardLayout.show(m_cardPanel, TABLE);
       m_editor1.setupToolbar(m_level);
     }
     else
     {
       m_cardLayout.show(m_cardPanel, TREE);
       m_editor2.setupToolbar(m_level);
     }
  }

  public boolean displayObject(Object m_obj)
  {
    // Compared by identity against the object of the editor currently shown.
    if(getObject() != m_obj)
      return false;

    return true;
  }

  public Object getHelpObject()
  {
    return getObject();
  }

  public Object getObject()
  {
     if(m_checkGroup.getSelectedCheckbox() == m_viewTable)
        return m_editor1.getObject();
     else
        return m_editor2.getObject();
  }

  public boolean setObject(Object m_obj)
  {
    return false;
  }

  public int getEditorType()
  {
    return 256;
  }

  /**
   * The level is stored so that switching views later applies the same level to the other editor.
   */
  public void setupToolbar(int m_level)
  {
        this.m_level = m_level;
     if(m_checkGroup.getSelectedCheckbox() == m_viewTable)
        m_editor1.setupToolbar(this.m_level);
     else
        m_editor2.setupToolbar(this.m_level);
  }

  public boolean isModified(StringBuffer property)
  {
    boolean modified = false;

    // The tree editor is asked only when the table editor reports no change, so at most one editor
    // writes into the buffer.
    modified = m_editor1.isModified(property);
    if(!modified)
    {
      modified = m_editor2.isModified(property);
    }
    return modified;
  }

  public void revert()
  {
       // If the table editor throws, the tree editor is not reverted.
       try
       {
          m_editor1.revert();
          m_editor2.revert();
       }
       catch(Exception e)
       {
	  AdminProp.sUnexpectedException(e);
       }
  }

  public boolean commit()
  {
       try
       {
            // Stops at the first failure, so the tree editor is not committed when the table
            // commit fails. After an exception this still returns true.
            if(!m_editor1.commit() || !m_editor2.commit())
 	      return false;
       }
       catch(Exception e)
       {
	  AdminProp.sUnexpectedException(e);
       }
       return true;
  }

  public void update()
  {
       try
       {
          m_editor1.update();
          m_editor2.update();
       }
       catch(Exception e)
       {
	  AdminProp.sUnexpectedException(e);
       }
  }

  public void shutdown()
  {
       try
       {
          m_editor1.shutdown();
          m_editor2.shutdown();
       }
       catch(Exception e)
       {
	  AdminProp.sUnexpectedException(e);
       }
  }

  public IAdminProp[] getCommandList()
  {
      // Returns null when either editor throws while building its command list.
      try
      {
        return AdminUtil.mergeCmdList(m_editor1.getCommandList(), m_editor2.getCommandList());
      }
      catch(Exception e)
      {
	AdminProp.sUnexpectedException(e);
      }
      return null;
  }

  public IAdminProp properties()
  {
      // This is not implemented as the Table and the Tree View are themselves editors.
      return null;
  }
}
