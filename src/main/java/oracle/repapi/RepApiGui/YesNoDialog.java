/*
 * A non-modal dialog asking whether to cancel the running work behind a ProgressDialog. Yes asks
 * the RepAPI, when one is given, to abort its process, stops the progress bar and closes both
 * dialogs. No resumes the animation and re-enables the progress dialog's own Cancel button.
 */
package oracle.repapi.RepApiGui;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.repapi.client.RepAPI;
import oracle.repapi.client.RepAPIBase;

/**
 * The dialog asking whether the running process should be cancelled or continued.
 */
class YesNoDialog extends Dialog implements ActionListener
{
   private Button m_yes;
   private Button m_no;

   private ProgressDialog p_dialog;
   private RepAPI m_repapi;
   private Thread m_thread;

   /**
    * The class constructor which initializes all the components.
    * @param frame the applet's frame.
    */
   public YesNoDialog ( Frame frame, ProgressDialog dialog, RepAPI api, Thread thread )
   {
      // Non-modal, so the dialog does not block input to the frame's other windows while it is
      // open.
      super ( frame, "Cancellation", false );

      this.p_dialog = dialog;
      this.m_repapi = api;
      this.m_thread = thread;
      setResizable ( false );
      setSize ( 250, 130 );
      setFont ( new Font ( "Helvetica", Font.PLAIN, 12 ) );

      Point f_loc = frame.getLocation();
      Dimension f_dim = frame.getSize();
      Dimension d_dim = getSize();
      // Centres the dialog over the frame, then shifts it 30 pixels right and down; a 600x400
      // frame at (100,50) gives x=305, y=215.
      setLocation ( ( f_dim.width - d_dim.width ) / 2 + f_loc.x + 30, ( f_dim.height - d_dim.height ) / 2 + f_loc.y + 30 );

      add ( "Center", new Label ( "Do you really want to cancel?", Label.CENTER ) );
      Panel panel = new Panel ( new FlowLayout ( FlowLayout.CENTER, 30, 15 ) );

      panel.add ( m_yes = new Button ( "Yes" ) );
      panel.add ( m_no = new Button ( "No" ) );
      m_yes.addActionListener ( this );
      m_no.addActionListener ( this );

      add ( "South", panel );
   }

   /**
    * Handles the frame's actions.
    * @param evt the event object which specifies the cancellation.
    */
   public void actionPerformed ( ActionEvent evt )
   {
      if ( evt.getSource() == m_yes )
      {
         // With no RepAPI there is nothing to abort, so only the dialogs are closed.
         if ( m_repapi != null )
            ( ( RepAPIBase ) m_repapi ).abortProcess();

    	   p_dialog.p_bar.stopAnimation();

         dispose();
         p_dialog.dispose();
      }
      else
      {
         // Reached for any source other than Yes.
         p_dialog.p_bar.resumeAnimation();
         p_dialog.m_cancel.setEnabled ( true );
         dispose();
      }
   }
}
