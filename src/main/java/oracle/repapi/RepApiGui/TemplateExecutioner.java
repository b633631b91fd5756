package oracle.repapi.RepApiGui;

import java.awt.Frame;

import oracle.repapi.client.RefGrp;
import oracle.repapi.client.RepAPIBase;

/**
 * The separate thread where the task (synchronize,
 * instantiate or drop) of the applet is executed.
 */
class TemplateExecutioner implements Runnable
{
   /**
    * The Confirmation  gui.
    */
   private Confirmation m_confirmation;

   /**
    * The dialog shown in the end.
    */
   private CompleteDialog dialog;

   /**
    * The Template gui.
    */
   private Template m_template;

   /**
    * The Purpose gui, used for the complete dialog.
    */
   private Purpose m_purpose;


   /**
    * The class constructor which initializes the obejcts in here.
    * @param template the Template gui.
    * @param confirmation the Confirmation gui.
    */
   public TemplateExecutioner ( Template template, Confirmation confirmation )
   {
      this.m_template = template;
      this.m_confirmation = confirmation;
      this.m_purpose = this.m_template.m_serverLogin.m_clientLogin.m_purpose;
   }

   /**
    * This is where the process starts for continuing.
    */
   public void run()
   {
      // Runs on its own thread, so the blocking replication calls do not hold up the AWT event
      // thread.
      try
      {
         Thread.sleep ( 150 );

         // Task 1 is refresh, 2 instantiate, 4 drop; any other value skips the loop's work but
         // still reaches the completion dialog.
         if ( m_confirmation.m_confirmTask == 1 )
            m_confirmation.p_dialog.p_bar.setText ( "Preparing to refresh ..." );
         else
         if ( m_confirmation.m_confirmTask == 2 )
            m_confirmation.p_dialog.p_bar.setText ( "Preparing to instantiate ..." );
         else
         if ( m_confirmation.m_confirmTask == 4 )
            m_confirmation.p_dialog.p_bar.setText ( "Preparing to drop ..." );

         String [] files;
         int i = 0;

         // The selection is read when the thread runs, not when Next was pressed.
         files = m_template.m_list.getSelectedItems();

         // Groups are handled in order; an exception stops the rest, and groups already processed
         // stay processed.
         for ( i = 0; i < files.length; i++ )
         {
            if ( m_confirmation.m_confirmTask == 1 )
            {
               m_confirmation.p_dialog.p_bar.setText ( "Refreshing " + files [ i ] + " ..." );
               // Each name is sent inside double quotes, e.g. MYGRP becomes "MYGRP".
               RefGrp refgrp = ( ( RepAPIBase ) this.m_template.m_serverLogin.m_clientLogin.m_repapi ).getRefreshGroup ( "\"" + files [ i ] + "\""  );
               refgrp.synchronize();
            }
            else
            if ( m_confirmation.m_confirmTask == 2 )
            {
               m_confirmation.p_dialog.p_bar.setText ( "Instantiating " + files [ i ] + " ..." );
               ( ( RepAPIBase ) this.m_template.m_serverLogin.m_clientLogin.m_repapi ).createRefreshGroup ( "\"" + files [ i ] + "\""  );
            }
            else
            if ( m_confirmation.m_confirmTask == 4 )
            {
               m_confirmation.p_dialog.p_bar.setText ( "Dropping " + files [ i ] + " ..." );
               ( ( RepAPIBase ) this.m_template.m_serverLogin.m_clientLogin.m_repapi ).dropRefreshGroup ( "\"" + files [ i ] + "\""  );
            }
         }

         Frame frame = m_confirmation.m_frame;
         dialog = new CompleteDialog ( frame, this.m_confirmation.m_gui, this.m_purpose, this.m_confirmation );

         this.m_confirmation.p_dialog.p_bar.stopAnimation();
         // The server database field is cleared only after every group succeeded.
         this.m_template.m_serverLogin.m_databasetf.setText ( "" );

         // The progress and reminder dialogs are disposed before the completion dialog appears.
         templateCleanup();
         dialog.show();
      }
      catch ( Exception ie )
      {
         this.m_confirmation.p_dialog.p_bar.stopAnimation();
         new ErrorDialog ( this.m_confirmation.m_frame, ie.getMessage() );

         templateCleanup();

         this.m_confirmation.buttonsReset ( true );
      }
      catch ( ThreadDeath t )
      {
         // Stopping the thread ends here without an error dialog, but the dialogs and buttons are
         // still restored.
         this.m_confirmation.p_dialog.p_bar.stopAnimation();

         templateCleanup();

         this.m_confirmation.buttonsReset ( true );
      }
   }

   /**
    * The method which cleans-up the unnecessary dialogs (the reminder and the
    * progress dialogs) in case of an exception during or at the end of the
    * instantiation (handled by the thread).
    */
   private void templateCleanup()
   {
      // Disposed only if still showing; yn_dialog may never have been created, so it can be null.
      if ( this.m_confirmation.p_dialog.isShowing() )
         this.m_confirmation.p_dialog.dispose();

      if ( this.m_confirmation.p_dialog.yn_dialog != null && this.m_confirmation.p_dialog.yn_dialog.isShowing() )
         this.m_confirmation.p_dialog.yn_dialog.dispose();
   }
}
