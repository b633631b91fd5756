/*
 * Text area whose paste replaces the current selection with text from the system clipboard.
 * NullPointerExceptions from flavor checks count as success, so content is still pasted.
 * _getPasteString prefers the string flavor and otherwise decodes plain-text bytes as ISO-8859-1.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.TextEvent;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.util.ClipboardProxy;

public class OwmtTextArea extends LWTextArea
{

public OwmtTextArea() { super();}
public OwmtTextArea( String text ) { super( text );}
public OwmtTextArea( String text, int rows, int columns ) { super( text, rows, columns );}

  public boolean isOKToPaste(Transferable content)
  {
   try
    {
      return super.isOKToPaste(content);
    }
   catch(NullPointerException nullPTException)
    {
       return true;
    }
  }
  public void paste()
  {
   Transferable transferable = ClipboardProxy.getSystemClipboard().getContents(this);
    // An empty clipboard or rejected content leaves the text unchanged.
    if(transferable == null || !isOKToPaste(transferable))
    return;
    try
    {
        // Holds the lock so the selection read and the replacement happen together for any other
        // code that locks this area.
        synchronized(this)
       {
          int begPos = getSelectionStart();
          int endPos = getSelectionEnd();
          // For a selection of 3 to 7, those four characters are replaced; with no selection both
          // ends are equal and the text is inserted at the caret.
          replaceRange(_getPasteString(transferable), begPos, endPos);
       }
       repaint();
       // Event id 900 is TextEvent.TEXT_VALUE_CHANGED, which tells listeners the text changed.
       processEvent(new TextEvent(this, 900));
    }
    catch(UnsupportedFlavorException e) { }
    catch(IOException iOException) { }
  }

  private String _getPasteString(Transferable transferable)
  throws UnsupportedFlavorException, IOException
  {
    boolean isSupported;
    try
    {
      isSupported = transferable.isDataFlavorSupported(DataFlavor.stringFlavor);
    }

    catch(NullPointerException nullPTException)

    {
      isSupported = true;
    }
    if(isSupported)
    {
      return (String)transferable.getTransferData(DataFlavor.stringFlavor);
    }
   
    if(transferable.isDataFlavorSupported(DataFlavor.plainTextFlavor))
    {
      byte bytes[] = (byte[])transferable.getTransferData(DataFlavor.plainTextFlavor);
      try
      {
        return new String(bytes, 0, bytes.length, "8859_1");
      }
      catch(UnsupportedEncodingException e) { }
    }
    else
    {
      throw new UnsupportedFlavorException(DataFlavor.stringFlavor);
    }
    // Reached only when the ISO-8859-1 decoding throws, and it pastes null.
    return null;
  }
}
