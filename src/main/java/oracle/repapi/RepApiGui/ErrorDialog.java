/*
 * Shows an error message in a modal dialog with a read-only text area and an OK button. Because
 * the dialog is modal, the constructor's show() blocks the caller until OK disposes the dialog.
 * That is why callers can simply write new ErrorDialog(...) and then return.
 */
package oracle.repapi.RepApiGui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ErrorDialog 
extends    Dialog 
implements ActionListener
{
  private Panel     m_p1 = new Panel();
  private Panel     m_p2;
  private TextArea  m_textArea = new TextArea(5, 50);
  private Button    m_ok;

  public ErrorDialog(Frame frame, String error)
  {
    super(frame, "Error Message", true);
    
    m_textArea.append(error);
    m_textArea.setEditable(false);
    m_p1.add(m_textArea);
    add(m_p1, BorderLayout.CENTER);

    m_p2 = new Panel();
    m_ok= new Button("OK");
    m_ok.addActionListener(this);
    m_p2.add(m_ok);
    add(m_p2, BorderLayout.SOUTH);

    pack();
    show();
  }

  public void actionPerformed(ActionEvent ae)
  {
    dispose();
  }
}
