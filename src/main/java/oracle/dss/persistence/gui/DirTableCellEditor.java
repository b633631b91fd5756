package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Name editor that starts a rename from an ActionEvent with command "Rename", or from a second
 * plain single press on the row pressed last time.
 */
public class DirTableCellEditor extends DefaultCellEditor
{
  // Table with this editor.
  private JTable m_table;

  // Index of the last clicked cell.
  private int m_lastIndex=-1;

  /**
   * Creates a Folder Item Cell Editor
   * @param table The table that is using the editor
   */
  public DirTableCellEditor(JTable table)
  {
    super(new JTextField());
    this.m_table = table;
  }

  /**
   * Returns the JTextField for editing the folder and folder item name.
   */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    // The text field edits the node's name, not the node object.
    if(value instanceof DirListNode)
    {
      DirListNode node = (DirListNode) value;
      value = node.getName();
    }

    return super.getTableCellEditorComponent(table, value, isSelected, row, column);
  }

  /**
   * Checks if a cell is editable.  Recognizes rename events for both keypad and mouse actions.
   */
  public boolean isCellEditable(EventObject anObject) 
  {
    if(anObject instanceof ActionEvent)
    {
      if(((ActionEvent)anObject).getActionCommand().equals("Rename"))
        return true;
      else
        return false;
    }

    if(!(anObject instanceof MouseEvent))
      return false;
    
    MouseEvent e = (MouseEvent) anObject;

    // Only presses count; releases and clicks are never editable.
    if(e.getID() != MouseEvent.MOUSE_PRESSED)
      return false;

    Point p = new Point(e.getX(), e.getY());
    int thisIndex = m_table.rowAtPoint(p);

    if(e.getClickCount() == 1 && !e.isControlDown())
    {
      // Second plain press on the same row: the event is consumed and the row forgotten, so a
      // further rename needs two new presses.
      if(m_lastIndex == thisIndex)
      {
        e.consume();
        resetEditIndex();
        return true;
      }
      else
        setEditIndex(thisIndex);
      
      cancelCellEditing();
    }
    else if(e.getClickCount() == 2)
    {
      resetEditIndex();
      cancelCellEditing();
    }
    else
    {
      resetEditIndex();
      cancelCellEditing();
    }

    return false;   
  }

  /**
   * Checks if we should select the cell or not.
   */
  public boolean shouldSelectCell(EventObject e)
  {   
    return true;
  }

  /**
   * Resets last index.
   */
  void resetEditIndex()
  {
    m_lastIndex = -1;
  }

  /**
   * Sets last index.
   */
  void setEditIndex(int index)
  {
    m_lastIndex = index;
  }
  
}
