/*
 * Modal dialog that recenters itself over its parent dialog, or else over its owner frame, each
 * time it is made visible. Closing the window only hides it.
 */
package oracle.ldap.admin.client;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ldap.admin.client.common.AdminDialog;

/**
 * A modal dialog that is centered over its parent.
 */
public class CenteredDialog extends AdminDialog {
   
	/**
	 * A class that makes the Dialog react to Window Events
	 */
	static class WAdapter extends WindowAdapter {
		private CenteredDialog dialog;
		WAdapter(CenteredDialog dialog) {
                        this.dialog = dialog ;
                        this.dialog = dialog ;
		}

		/**
		 * Hides instead of disposing, so the same dialog can be shown again.
		 */
		public void windowClosing(WindowEvent e) {

			dialog.setVisible(false);
		
		}
	}
  Dialog m_parentDialog; 

	/** 
	* create modal dialog
	*/
	public CenteredDialog(Frame frame,String title, boolean modal) {  
		super(frame, title, true); //modal==true
		addWindowListener(new WAdapter(this));      
	}
    public CenteredDialog(Frame frame,Dialog parent,String title, boolean modal) {  
		super(frame, title, true); //modal==true
        // When set, this dialog is centered over it instead of the owner frame.
        m_parentDialog=parent;
		addWindowListener(new WAdapter(this));      
	}
	
	
	/**
	* create modal dialog
	*/       
	public CenteredDialog(Frame frame,  boolean modal) {
		super(frame, true); //modal==true	
		addWindowListener(new WAdapter(this));	
	}
	
	public void setVisible(boolean b) {
	    // Center the dialog over the parent window
		if (b) {
			doLayout();
            Rectangle r1;
            if (m_parentDialog != null) {
                r1=m_parentDialog.getBounds();
            }
            else {
                r1=getParent().getBounds();
            }
            Rectangle r2=getBounds();
            // Example: a parent at x=100 with width 600 and a dialog 200 wide gives cx = 100 + 300
            // - 100 = 300.
            int cx=(r1.x + r1.width/2) - (r2.width/2);
            int cy=(r1.y + r1.height/2) - (r2.height/2);
            // Clamps only at the left and top edges; a dialog larger than its parent can still run
            // past the right or bottom.
            if ( cx < 0 ) { cx = 0; }
            if ( cy < 0 ) { cy = 0; }
            setBounds(cx, cy, r2.width, r2.height);
		}
		super.setVisible(b);

	}
}
