/*
 * Displays a text file read-only in a modal dialog, with a description above it and a single OK
 * button below. The constructor builds the layout and loads the file at once, or shows a formatted
 * error when no file is given. doModal packs, centers and shows the dialog, then returns
 * m_buttonPressed once the dialog is hidden. Both the OK button and the window close event hide
 * the dialog and set m_buttonPressed to OK.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.text.MessageFormat;

import javax.accessibility.AccessibleContext;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifb.OiifbStackLayout;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifdTextFileDlg extends BufferedDialog implements ActionListener, WindowListener 
	{

	//
	// Debug
	//
	private static final boolean s_debug = false;
	private static final int s_debugCategory = 32;

    // return codes
    public static final int OK = 0;
	public static final int HELP = 2;

    /* -------------------------------------------------------------------- *
     * Attributes
     * -------------------------------------------------------------------- */

	// constants.
    protected static final int BUTTON_BUTTON_GAP = 5;
    protected static final int INSETS = 10;

    /**
     * An int field starts at 0, which equals OK, so doModal returns OK even before a handler
     * assigns it.
     */
    protected int m_buttonPressed;

    protected LWButton m_ok;

    // button panel containing OK
    protected LWContainer m_buttonPanel;
    protected OiifbStackLayout m_buttonLayout;
	protected LWTextArea m_textfile; 
	private  MultiLineLabel m_description; 
	private  ScrollBox        m_scroll;
 	protected File m_file;
	private Dimension m_prefSize;
	
	private static final int WIDTH  = 450;
	private static final int HEIGHT = 400;

    public OiifdTextFileDlg(Frame frame, File file, String title, String description) 
		{
			
        // The final true makes the dialog modal, which is what lets setVisible(true) in doModal
        // block until the dialog is hidden.
        super(frame, title, true);
		
		m_file = file;

		this.setBackground(Color.lightGray );
        this.setLayout(new BorderLayout());
        this.setResizable(true);

		LWContainer container = new LWContainer();
        container.setLayout(new BorderLayout(5, 5));
		// Pads three sides by INSETS (10) and leaves the fourth side at 0.
		container.setBorderPainter(new FixedBorderPainter(INSETS, INSETS, 0, INSETS));
		add(container, "Center");

		m_description = new MultiLineLabel(WordWrapper.getTextWrapper(), description);
        m_description.setPreferredAspectRatio(0.0F);
		container.add(m_description, "North");
		
		m_textfile = new LWTextArea();
        m_textfile.setToolTipValue(description);
		
		m_textfile.setTextWrapper(WordWrapper.getTextWrapper());

	    m_scroll = new ScrollBox(m_textfile, 2, 0);
		container.add(m_scroll, "Center");
		
		LWContainer bottompane = new LWContainer();
        bottompane.setLayout(new BorderLayout());
		container.add(bottompane, "South");
		
        m_buttonLayout = new OiifbStackLayout(0, BUTTON_BUTTON_GAP);
        m_buttonPanel = new LWContainer();
        m_buttonPanel.setLayout(m_buttonLayout);
        bottompane.add(m_buttonPanel, "Center");

        // add OK
        m_ok = new LWButton(OiixResourceBundle.getString("S_OK_BUTTON"));
        // "Top Right" is the placement string handed to OiifbStackLayout for the OK button.
        m_buttonPanel.add("Top Right", m_ok);

		((PushButton)m_ok).addActionListener( this );
        // getPreferredSize returns this fixed 450 by 400 size, so pack() in doModal sizes the
        // dialog to it whatever the file length.
        m_prefSize = new Dimension(WIDTH, HEIGHT);

		// Runs after m_textfile and m_description exist, since loadTextFile writes to the first
		// and reads the second.
		loadTextFile();
		this.addWindowListener(this);
    }

    /* -------------------------------------------------------------------- *
     * Accessibility methods
     * -------------------------------------------------------------------- */

    /**
     * Method used to provide a description for the component.
     *
     * @return An AccessibleContext object containing descriptive information.
     */
    public AccessibleContext getAccessibleContext()
    {
        AccessibleContext ac = super.getAccessibleContext();
        // The accessible description is refreshed from the label text on every call.
        ac.setAccessibleDescription(m_description.getText());
        return ac;
    }

	public Dimension getPreferredSize() {
        return m_prefSize;
    }

    public void actionPerformed(ActionEvent e) 
		{
        if (e.getSource() == m_ok)
			{
            // Hiding the dialog releases the blocked setVisible(true) in doModal, which then
            // returns m_buttonPressed.
            setVisible(false);
            m_buttonPressed = OK;
			}
		}


	public int doModal() 
		{
        

        // pack() takes its size from getPreferredSize.
        pack();
        WindowUtils.centerWindow(this, WindowUtils.parentFrame(this));
		
	    m_textfile.requestFocus();
        setVisible(true);
        return m_buttonPressed;
    }
	

    /**
     * loads text file into the text area
     */
    private void loadTextFile(){
      try {
		        // With no file, the dialog title is substituted as argument {0} of the
		        // S_ERR_LOAD_FILE message, and that message becomes the text area content.
		        if(m_file==null){
		        	String[] sarr     = new String[1];
		        	sarr[0] = this.getTitle();
		        	String message     =  OiixResourceBundle.getString("S_ERR_LOAD_FILE"); 
		          	String display = MessageFormat.format(message, (Object[]) sarr);
		          	
		          	m_textfile.setText(display);
		          	return;	
		        	
		        }        	

				StringBuffer sb;
		        sb = new StringBuffer();
		        java.io.BufferedReader fbrp=new java.io.BufferedReader(new java.io.FileReader(m_file));
		    	String fs= System.getProperty("line.separator");
		        String tmpStr;
		        // Each line is stored with a '\n' appended whatever its original ending, so a file
		        // holding "a\r\nb" is shown as "a\nb\n".
		        while ((tmpStr=fbrp.readLine())!=null) {
		            sb.append(tmpStr);
		            sb.append('\n');
		        }
				m_textfile.setText(sb.toString());		
				
				// When the description is empty, a label holding the whole file text is linked to
				// the text area with setLabelFor; that label is never added to the dialog.
				if(m_description.getText().equalsIgnoreCase("")==true)
					new LWLabel(sb.toString()).setLabelFor(m_textfile);
					
				// The text area is made read-only only on this path; the null-file branch returns
				// before reaching it.
				m_textfile.setEditable (false);
		    	fbrp.close();
        	
        }
        catch (Exception e){
            // Any failure, including an unreadable file, is printed to standard error, and the
            // text area keeps whatever text it already had.
            e.printStackTrace(System.err);
        }
    }

	public void windowActivated   (WindowEvent event)
		{
		
		}
	
	public void windowClosed      (WindowEvent event)
		{
		
		}
	
	
	/**
	 * Closing the window counts the same as pressing OK: the dialog is hidden and m_buttonPressed
	 * is set to OK.
	 */
	public void windowClosing(WindowEvent event)
		{
		this.setVisible(false);
        m_buttonPressed = OK;
		}
	
	public void windowDeactivated (WindowEvent event)
		{
		
		}
	
	
	public void windowDeiconified (WindowEvent event)
		{
		
		}
	
	
	public void windowIconified   (WindowEvent event)
		{
		
		}
	
	
	public void windowOpened      (WindowEvent event)
		{
		
		}
		
	}
