/*
 * Shows a non-modal "Status" dialog centred over a frame, holding a ProgressBar and a Cancel
 * button. A YesNoDialog is created up front and is given the session and the worker thread. Cancel
 * only acts while that thread is alive: it pauses the bar, disables Cancel and shows the
 * YesNoDialog. The bar and the YesNoDialog are public so the worker can stop the bar and dispose
 * both.
 */
package oracle.repapi.RepApiGui;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.repapi.client.RepAPI;

public class ProgressDialog 
extends Dialog 
implements ActionListener 
{
  public YesNoDialog  yn_dialog;
  public ProgressBar  p_bar;
  public Button       m_cancel;

  private Frame       m_frame;
  private RepAPI      m_repapi;
  private Thread      m_thread;

  public ProgressDialog(Frame frame, RepAPI api, Thread thread) 
  {
    super(frame, "Status", false);
    m_frame  = frame;
    m_repapi = api;
    m_thread = thread;

    setResizable(false);

    // The size is set first so that getSize below returns 330 by 130 for the centring math.
    setSize(330, 130);
    setFont( new Font("Helvetica", Font.PLAIN, 12));

    Point f_loc  = m_frame.getLocation();
    Dimension f_dim  = m_frame.getSize();
    Dimension d_dim  = this.getSize(); 

    // For a frame at (100, 100) sized 600 by 400, x = (600 - 330) / 2 + 100 = 235 and y = (400 -
    // 130) / 2 + 100 = 235.
    setLocation((f_dim.width - d_dim.width) / 2 + f_loc.x, 
      (f_dim.height - d_dim.height) / 2 + f_loc.y); 

    p_bar = new ProgressBar();

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = 1;
    gbl.setConstraints(p_bar, gbc);

    Panel p_panel = new Panel(gbl);
    p_panel.add(p_bar);
    add("Center", p_panel);

    Panel b_panel = new Panel(new FlowLayout(FlowLayout.CENTER, 30, 15));
    b_panel.add(m_cancel = new Button("Cancel"));
    m_cancel.addActionListener(this);

    add("South", b_panel);
    
    // The YesNoDialog is built once here and only shown later, when Cancel is pressed.
    yn_dialog = new YesNoDialog(m_frame, this, m_repapi, m_thread);
  }

  
  public void actionPerformed(ActionEvent evt) 
  {
    // When the worker thread has already finished, pressing Cancel does nothing.
    if (m_thread.isAlive())
    {
      p_bar.suspendAnimation();
      m_cancel.setEnabled(false);
      yn_dialog.show();
    }
  }

}
