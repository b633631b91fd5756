/*
 * A dialog where the user enters certificate text, by typing or by pasting from the system
 * clipboard, into a scrollable monospaced text area under a caption. getB64CertReq returns
 * whatever the area holds. actionPerformed sends events from pasteButton to onPaste and all others
 * to OwmtBaseDialog. onPaste reads the clipboard as a string and adds it to the end of the
 * existing text.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class OwmtImpCertDialog
    extends OwmtBaseDialog
    implements ClipboardOwner
{
    private EwtContainer controlPanel;
    private BufferedFrame m_frame;
    private LWLabel descLabel;
    private LWTextArea certTextField;    
    private ScrollBox certScrollBox;  
    private PushButton pasteButton;
    
    // clipboard: used to paste the certificate
    private Clipboard clipboard = getToolkit().getSystemClipboard();
    
    public OwmtImpCertDialog(BufferedFrame frame, String title)
    {
        super(frame, title);        
        m_frame = frame;
    }
    
   /**
    * Create the button panel
    */     
    protected EwtContainer createButtonPanel()
    {   
        // Adds nothing to the base class's button panel.
        EwtContainer ctrl = super.createButtonPanel();
        return ctrl;
    }    
  
    protected EwtContainer createControlPanel()
    {
        // The dialog is resized to 400 by 300 each time the control panel is built.
        setSize(400, 300);        
    
        GridBagConstraints gbc;
                
        EwtContainer controlPanel = new EwtContainer();
        controlPanel.setLayout(new GridBagLayout());                 

        m_nslString = owmMsgBundle.getMessage("1054", false);    
        descLabel = new LWLabel(m_nslString);
        gbc = new GridBagConstraints();
        gbc.gridwidth = 0;
        gbc.anchor = 18;
        gbc.weightx = 1.0D;
        gbc.fill = 2;
        gbc.insets = new Insets(15, 15, 5, 15);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(descLabel, gbc);
        controlPanel.add(descLabel);
        
        certTextField = new OwmtTextArea();
        // A fixed-width font gives every character of the pasted text the same width.
        Font myFont = new Font("Monospaced", Font.PLAIN, 12);
        certTextField.setFont(myFont);        
        
        certScrollBox = new ScrollBox(certTextField, 0, 0);
       
        gbc = new GridBagConstraints();
        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;
        gbc.anchor = 18;
        gbc.gridwidth = 0;
        // With both weights at 1.0 and BOTH fill, the scroll box takes all the space under the
        // caption.
        gbc. fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 15, 5, 15);
        ((GridBagLayout) controlPanel.getLayout()).setConstraints(certScrollBox, gbc);
        controlPanel.add(certScrollBox);

        // The caption is linked to the text area itself, not to the scroll box around it.
        descLabel.setLabelFor(certTextField);           
        
        return controlPanel;
    }         
        
   /**
    * Required by ClipboardOwner; this dialog only reads the clipboard, so there is nothing to
    * release.
    */
   public void lostOwnership(Clipboard clipboard, Transferable contents)
   {
   }
   
   public void actionPerformed(ActionEvent event)
   {
       Object source = event.getSource();
       if (source == pasteButton)
       {
           onPaste();
       }
       else
       {
           super.actionPerformed(event);
       }
   }   
           
   protected void onPaste()
   {   
        // Passes the dialog as the requestor; a null result from an empty clipboard makes this
        // method do nothing.
        Transferable contents = clipboard.getContents(this);
        
        if (contents != null)
        {
            String pasteText;
            
            try
            {
                // Clipboard content that is not text makes getTransferData throw; the exception is
                // swallowed and the text area stays unchanged.
                pasteText = (String) contents.getTransferData(DataFlavor.stringFlavor);
                // Appends at the end of the existing text, so repeated pastes add up rather than
                // replace it.
                certTextField.append(pasteText);
            }
            catch (Exception e)
            {
                return;
            }
        }
    }
        
    public String getB64CertReq()
    {
        // The text is returned as entered, without trimming or checking.
        return certTextField.getText();
    }
    
    public void windowActivated(WindowEvent event)
    {
        certTextField.requestFocus();
    }
    
}
