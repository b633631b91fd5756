package oracle.repapi.RepApiGui;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Instantiation, refresh or drop template completed; display info then
 * show the next panel.
 */

class CompleteDialog extends Dialog implements ActionListener
{
  private AppletGui  m_gui;
  private GuiPanel    m_previous;  // Current component that is being displayed
  private GuiPanel    m_next ;     // Next component to be displayed

  private Button shut;

  public CompleteDialog(Frame frame,
 		AppletGui gui, GuiPanel next, GuiPanel previous)
  {
    // false makes the dialog modeless, so showing it does not block the caller.
    super(frame,"Completion",false);

    m_gui  = gui;
    m_next = next;
    m_previous = previous;

    // Layout components
    setResizable(false);
    setSize(250,130);
    setFont(m_previous.textFont);

    //Center the dialog
    Point f_loc = frame.getLocation();
    Dimension f_dim = frame.getSize();
    Dimension d_dim = getSize();
    setLocation((f_dim.width - d_dim.width)/2 + f_loc.x,
                (f_dim.height - d_dim.height)/2 + f_loc.y);

    //Display a Label and button for dismissing the Dialog
    Label  label = new Label(dialogLabel(),Label.CENTER);
    add("Center", label);

    Panel panel = new Panel(new FlowLayout(FlowLayout.CENTER,30, 15));
    panel.add(shut = new Button("OK"));
    shut.addActionListener(this);
    add("South", panel);
  }


  // Get the label text to be displayed based on the confirmed task
  public String dialogLabel( ) {
     Confirmation confirm = (Confirmation)m_previous;
     int task = confirm.m_confirmTask;
     if ((task == 3) ||
         (task == 2)) {
        return new String("Instantiation completed");
     } else {
        if (task == 1) {
           return new String("Template Refresh completed");
        } else {
           return new String("Drop Template completed");
        }
     }
   }


  /**
   * OK closes the dialog, swaps to the next panel and re-enables the Confirmation buttons that
   * were disabled while the task ran.
   */
  public void actionPerformed(ActionEvent evt)
  {
    if(evt.getSource() == shut)
      {
    	dispose();
	m_previous.setVisible(false);
    	m_next.setVisible(true);
        ((Confirmation)m_previous).buttonsReset(true);
      }
  }
}
