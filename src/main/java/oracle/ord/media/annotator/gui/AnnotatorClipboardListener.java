package oracle.ord.media.annotator.gui;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.JTextComponent;

import oracle.ord.media.annotator.gui.utils.AnnotatorGUIConstants;
import oracle.ord.media.annotator.gui.utils.TextClipboardOwner;

/**
 * Handles the enabling / disabling of the copy and paste actions in the Annotatorplayer
 */
public class AnnotatorClipboardListener
  implements CaretListener, FocusListener,AnnotatorGUIConstants
{
  
  //Reference to the AnnotatorGUIModel
  private AnnotatorGUIModel m_model;
  
  /**
   * These hold the dot and mark of the last non-empty selection and keep those values after the
   * selection collapses. The start is greater than the end when the selection was made backwards.
   */
  private int m_iStart;
  private int m_iEnd;
  
  /**
   * Creates the listener
   * @param model the AnnotatorGUIModel
   */
  public AnnotatorClipboardListener(AnnotatorGUIModel model)
  {
    m_model = model;
  }
  
  //A vector of all the text components registered
  private Vector m_vctClipboardOwners = new Vector();
  
  //The TextClipboardOwner for the component with the current focus
  private TextClipboardOwner m_cboCurrent;
  
  /**
   * Returns the TextClipboardOwner for the component wht the current focus
   * @return the TextClipboardOwner
   */
  public TextClipboardOwner getTextClipboardOwner()
  {
    return m_cboCurrent;
  }
  
  /**
   * Sets the current TextClipboardOwner.  Sets the ownership of the text
   * to other components to null
   * @param tcbo the new TextClipboardOwner
   */
  public void setTextClipboardOwner(TextClipboardOwner tcbo)
  {
    m_cboCurrent = tcbo;
    Enumeration e = m_vctClipboardOwners.elements();
    while(e.hasMoreElements())
    {
      TextClipboardOwner otherOwner = (TextClipboardOwner)e.nextElement();
      if (otherOwner != m_cboCurrent)
      {
        // Other owners are told with null clipboard and contents, so lostOwnership implementations
        // must accept nulls.
        otherOwner.lostOwnership(null,null);
      }
    }
  }
  
  /**
   * Add a new component that will need the ClipboardListener service
   * @param tcbo the TextClipboardOwner of the new component
   * @param text the text component for the TextClipboardOwner
   */
  public void addClipboardOwner(TextClipboardOwner tcbo, JTextComponent text)
  {
    m_vctClipboardOwners.addElement(tcbo);
    text.addCaretListener(this);
    text.addFocusListener(this);
    // The most recently registered owner becomes current until a focus change selects another.
    m_cboCurrent = tcbo;
  }
  
  /**
   * Returns true only if there is some text in the clipboard that is accessible
   * from other applications
   * @return true if the clippboard has some accessible text in it
   */
  private boolean isClipboardActive()
  {
    Clipboard c =m_cboCurrent.getTextComponent().getToolkit().getSystemClipboard();
    // A null Transferable raises an exception inside the try below, so it counts as an empty
    // clipboard.
    Transferable t = c.getContents(this);
    String s = null;
    try
    {
      // Only plain-string content counts; any failure, such as an unsupported flavor, leaves s
      // null and reports no usable text.
      s = (String)t.getTransferData(DataFlavor.stringFlavor);
    }
    catch (Exception e)
    {
    }
    if (s == null)
    {
      return false;
    }
    return true;
  }
  
  /**
   * Handles the enabling and disabling of the copy and paste actions
   * when a CaretEvent occurs.
   * @param e the CaretEvent that triggered the method
   */
  public void caretUpdate(CaretEvent e)
  {
    
    // The cast holds because this listener is only attached to text components through
    // addClipboardOwner.
    JTextComponent comp = (JTextComponent)e.getSource();
    // Bail if this event is coming from a TextComponent that doesn't belong to the
    // ClipboardListener
    if (m_cboCurrent == null) return;
    // Caret events from registered components that are not current are ignored until focusGained
    // makes them current.
    if (m_cboCurrent.getTextComponent() != comp) return;
    // There is no selection if there is no selected text
    boolean bHasText = (comp.getSelectedText() != null);
    
    boolean bSelected = bHasText && (e.getDot() != e.getMark());
    if (bSelected)
    {
      m_iStart = e.getDot();
      m_iEnd = e.getMark();
    }
    // Action 256 follows the selection in every component. 128 and 512 change only for editable
    // components, and 512 follows the clipboard content rather than the selection.
    m_model.setEnabled(m_cboCurrent, 256, bSelected);
    if (m_cboCurrent.getTextComponent().isEditable())
    {
      m_model.setEnabled(m_cboCurrent, 128, bSelected);
      m_model.setEnabled(m_cboCurrent, 512, isClipboardActive());
    }
  }
  
  /**
   * Ensures that the correct TextClipboardOwner is getting focus
   * @param e the FocusEvent that triggered the method
   */
  public void focusGained(FocusEvent e)
  {
    Object source = e.getSource();
    if ( source instanceof JTextComponent)
    {
      TextClipboardOwner tcbo = getOwner((JTextComponent)source);
      // Components never passed to addClipboardOwner leave the current owner unchanged.
      if (tcbo != null)
      {
        setTextClipboardOwner(tcbo);
      }
    }
  }
    
  /**
   * Retrieves the TextClipboardOwner for JTextComponent specified
   * @param jtc the JTextComponent whose TextClipboardOwner is desired
   */
  private TextClipboardOwner getOwner(JTextComponent jtc)
  {
    Enumeration e = m_vctClipboardOwners.elements();
    while(e.hasMoreElements())
    {
      TextClipboardOwner tco = (TextClipboardOwner)e.nextElement();
      // The match is by identity, and the first registration for a component wins.
      if (tco.getTextComponent() == jtc)
      {
        return tco;
      }
    }
    return null;
  }
  /**
   * Make the name selection persist.
   */ 
  public void focusLost(FocusEvent e)
  {
    JTextComponent comp = (JTextComponent)e.getSource();
    // The caret normally hides its selection when focus leaves; forcing it visible keeps the
    // selected text shown.
    comp.getCaret().setSelectionVisible(true);
  }
}
