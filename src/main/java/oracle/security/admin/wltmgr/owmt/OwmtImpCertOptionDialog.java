/*
 * A small dialog that asks the user to choose between two options shown as a pair of exclusive
 * radio buttons under a caption. The second option starts selected. doCutPasteCertificate reports
 * true only when the first option is chosen. On window activation the dialog sets a hidden status
 * text from the caption message and moves focus to the inherited confirmButton.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;

public class OwmtImpCertOptionDialog
       extends     OwmtBaseDialog       
     {
    private LWLabel captionLabel;
    private LWCheckboxGroup groupCheckBox;
    private LWCheckbox firstRadioButton;
    private LWCheckbox secondRadioButton;
    
    
    public OwmtImpCertOptionDialog(BufferedFrame frame, String title)
    {
       super(frame, title);
    } 

  protected EwtContainer createControlPanel()
    {
        // The dialog is resized to 500 by 150 each time the control panel is built.
        setSize(500, 150);        
    	EwtContainer controlPanel = new EwtContainer();
        controlPanel.setLayout(new GridBagLayout());                 

        m_nslString = owmMsgBundle.getMessage("1051", false);        
        captionLabel = new LWLabel(m_nslString);        
        GridBagConstraints gbc1 = new GridBagConstraints();                
        gbc1.gridwidth = 0;
        gbc1.anchor=18;
        gbc1.fill=0;
        gbc1.insets=new Insets(5,5,5,5);
        // ipadx and ipady add 5 pixels to the caption's minimum width and height.
        gbc1.ipadx=5;
        gbc1.ipady=5;
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(captionLabel, gbc1);
        controlPanel.add (captionLabel);
        
        // Sharing this group makes the two checkboxes exclusive, so selecting one clears the
        // other.
        groupCheckBox = new LWCheckboxGroup();
        // First Radio Button
        m_nslString = owmMsgBundle.getMessage("1052", false);
        firstRadioButton = new LWCheckbox(m_nslString,groupCheckBox,false); 
        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.gridwidth=0;
        gbc2.anchor=18;
        gbc2.fill=0;
        gbc2.insets=new Insets(0,5,0,5);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(firstRadioButton, gbc2);
        controlPanel.add (firstRadioButton);

        // Second Radio Button
        m_nslString = owmMsgBundle.getMessage("1053", false);        
        // The true flag makes this the default choice, so doCutPasteCertificate returns false
        // until the user picks the first option.
        secondRadioButton = new LWCheckbox(m_nslString,groupCheckBox,true); 
        GridBagConstraints gbc3 = new GridBagConstraints();        
        gbc3.gridwidth=0;
        gbc3.anchor=18;
        gbc3.fill=0;
        gbc3.insets=new Insets(0,5,5,5);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(secondRadioButton, gbc3);
        controlPanel.add (secondRadioButton);
        
        secondRadioButton.requestFocus();                
        
        return controlPanel;
    }
     

    public boolean doCutPasteCertificate()
    {
        // Because the group is exclusive, the first button's state alone tells which option is
        // chosen.
        return firstRadioButton.getState();
    }
    
    public void windowActivated(WindowEvent event)
    {
        // Reuses caption key "1051" as the hidden status text.
        setHiddenStatusText(owmMsgBundle.getMessage("1051", false));
        confirmButton.requestFocus();
    }    
}
