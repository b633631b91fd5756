/*
 * Container showing a 12-point bold Dialog title above a non-editable text area with the given
 * text. BorderLayout gives the text all the space below the title.
 */
package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Font;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;

/**
 * A bold title over a block of read-only text.
 */
public class VtxTextCanvas extends EwtContainer
{
  public VtxTextCanvas(String title, String text)
  {
    super(new BorderLayout());
    LWLabel head = new LWLabel(title);
    head.setFont(new Font("Dialog", Font.BOLD, 12));
    LWTextArea body = new LWTextArea(text);
    body.setEditable(false);
    add(head, BorderLayout.NORTH);
    add(body, BorderLayout.CENTER);
  }
}
