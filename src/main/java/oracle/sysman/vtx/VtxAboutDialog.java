/*
 * Modal About dialog. The constructor puts a right-aligned OK button at the bottom that hides and
 * disposes the dialog. setMessageComponent puts the tool's content in the centre and sizes the
 * dialog to it. getVersion is a static constant that needs no dialog.
 */
package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;

/**
 * The About box of the console's tools, a modal dialog showing the tool's message component and
 * an OK button.
 */
public class VtxAboutDialog extends BufferedDialog
{
  private static final String VERSION = "9.0.1.0.0";

  private Component m_message;

  public VtxAboutDialog(Frame frame, String title)
  {
    // true makes the dialog modal, so showing it blocks input to the owner frame until OK closes
    // it.
    super(frame, title, true);
    setLayout(new BorderLayout());
    LWButton ok = new LWButton("OK");
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        setVisible(false);
        dispose();
      }
    });
    Panel south = new Panel(new FlowLayout(FlowLayout.RIGHT));
    south.add(ok);
    add(south, BorderLayout.SOUTH);
  }

  /** The release of the console's tools. */
  public static String getVersion()
  {
    return VERSION;
  }

  public void setMessageComponent(EwtComponent comp)
  {
    // Removing the previous component first keeps only one in the centre; pack then resizes the
    // dialog to the new content.
    if (m_message != null)
      remove(m_message);
    m_message = comp;
    add(comp, BorderLayout.CENTER);
    pack();
  }

  public Component getMessageComponent()
  {
    return m_message;
  }
}
