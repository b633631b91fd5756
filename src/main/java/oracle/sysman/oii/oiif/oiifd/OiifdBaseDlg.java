package oracle.sysman.oii.oiif.oiifd;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.util.WindowUtils;

/**
 * Modal, fixed-size dialog laid out by one GridBagLayout. Subclasses override addControls, place
 * createButtonPanel() in it and then call addControlListeners. Pressing Enter on OK or Cancel is
 * routed to actionPerformed.
 */
public class OiifdBaseDlg extends BufferedDialog 
    implements ActionListener, KeyListener
{
    // number of columns in the layout manager
    protected short m_totalColumns = 5;
    
    // These are protected so that subclasses can delete buttons they don't 
    // need (eg some no cancel)
    protected PushButton m_okBtn;
    protected PushButton m_cancelBtn;
    protected GridBagLayout m_gbLayout;

    public OiifdBaseDlg(Frame owner)
    {
        // Starts with an empty title, which subclasses replace with setTitle.
        super(owner,"",true);
        setResizable(false);
        m_gbLayout = new GridBagLayout();
        setLayout(m_gbLayout);
       
        // centre dialog
        WindowUtils.centerWindow(this,owner);
    }

    /**
     * Add controls to the dialog. To be filled in by derived objects.
     * This is called after layout manager is set but before controls
     * events are added. Add method adds the control to the dialog
     */
    protected void addControls()
    {  
    }  
	
    /**
     * Create a standard OK cancel button panel
     * This implementation adds buttons to a buttonbar
     */
    protected ButtonBar createButtonPanel()
    {
        ButtonBar bar = new ButtonBar();

        // ok button
        m_okBtn = new PushButton("OK");
        m_okBtn.setDefault(true);
        bar.add(m_okBtn);
        
        // cancel button
        m_cancelBtn = new PushButton("Cancel");
        bar.add(m_cancelBtn);

        // help button 
        PushButton bp = new PushButton("Help");
        // Help is styled as the rightmost button of the bar. It is not kept in a field, so no
        // listener is ever attached to it here.
        bp.setLeftmost(false);
        bp.setRightmost(true);
        
        bar.add(bp);
        
        return bar;
    }

    /**
     * The base only handles Cancel, which disposes the dialog. Subclasses handle OK after calling
     * super.
     */
    public void actionPerformed(ActionEvent e)
    {
        // cancel button pressed
        if (e.getSource() == m_cancelBtn)
        {
            dispose();
            return;
        }
    }

    /**
     * createButtonPanel must have run first, otherwise m_okBtn is null and this throws. Cancel is
     * optional because subclasses may drop it.
     */
    protected void addControlListeners()
    {
        m_okBtn.addActionListener(this);
        m_okBtn.addKeyListener(this);

        if (m_cancelBtn != null)
        {
            m_cancelBtn.addActionListener(this);
            m_cancelBtn.addKeyListener(this);
        }
    }
    
    public void keyTyped(KeyEvent e)
    {
    }
    
    /**
     * Handles return key and fires default ok or cancel buttons depending on 
     * which one has focus
     */
    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() != KeyEvent.VK_ENTER)
            return;
            
        // handle enter key press on child controls
        if (e.getComponent() instanceof PushButton)
        {
            // Builds a synthetic event with id 0 and a null command. Handlers must go by the
            // source only.
            actionPerformed(new ActionEvent(e.getComponent(), 0, null));
        }
    }
    
    /**
     * keyReleased
     */
    public void keyReleased(KeyEvent e)
    {
    }
   
    /**
     * Adds the component to the dialog with the associated constraints
     */
    protected void add(Component comp, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor, 
                       double weightx, double weighty, int top, int left, int bottom, int right, int ipadx, int ipady)
    {
        // Parameters are top, left, bottom, right, the same order as Insets. If their sum is not
        // positive, the default zero insets stay: (8,8,0,0) sums to 16 and is applied, but
        // (0,0,0,0) is skipped.
        GridBagConstraints con = new GridBagConstraints();

        con.gridx = gridx;
        con.gridy = gridy;
        con.gridwidth = gridwidth;
        con.gridheight = gridheight;
        con.fill = fill;
        con.anchor = anchor;
        con.weightx = weightx;
        con.weighty = weighty;
        if (top + bottom + left + right > 0)
            con.insets = new Insets(top, left, bottom, right);
        con.ipadx = ipadx;
        con.ipady = ipady;
        
        // Constraints must be registered before add so the layout has them when the component
        // joins.
        m_gbLayout.setConstraints(comp, con);
        
        add(comp);
    }

    /**
     * Adds the component to the given container with the associated constraints
     */
    protected void add(EwtContainer container, Component comp, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor, 
                       double weightx, double weighty, int top, int left, int bottom, int right, int ipadx, int ipady)
    {
        // The container's layout must be a GridBagLayout, or the cast throws ClassCastException.
        GridBagConstraints con = new GridBagConstraints();

        con.gridx = gridx;
        con.gridy = gridy;
        con.gridwidth = gridwidth;
        con.gridheight = gridheight;
        con.fill = fill;
        con.anchor = anchor;
        con.weightx = weightx;
        con.weighty = weighty;
        if (top + bottom + left + right > 0)
            con.insets = new Insets(top, left, bottom, right);
        con.ipadx = ipadx;
        con.ipady = ipady;
        
        ((GridBagLayout)container.getLayout()).setConstraints(comp, con);
        
        container.add(comp);
    }
}
