/*
 * Shows a list of item names in a wizard panel, either readmes or configuration tools depending on
 * the flag given to the constructor, which also picks the title and prompt texts. Choosing an
 * item, either by the list's action event or by typing a space in the list, passes the selected
 * name and index to the readme listener or the config listener, whichever matches the mode. A wait
 * cursor is shown around that call. Listeners are set afterwards through the setters, and while
 * the matching one is absent a selection does nothing. A work-completion notice clears the config
 * listener's client.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigListener;
import oracle.sysman.oii.oiif.oiifb.OiifbReadmeListener;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiix.OiixBufferOutputStream;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixWorkNotifiable;

public class OiifpConfigReadmePanel extends OiifpWizPanel
    implements ActionListener, KeyListener, OiixWorkNotifiable 
{
    private static final boolean  s_debug = false;
    private static final int      s_debugCategory = 256;


    private final int                     HGAP = 15;
    private final int                     VGAP = 5;
    private final int                     VIS_LINES = 15;


    private LWList                        m_list;
    private boolean                       m_isReadme;

    private OiifbConfigListener           m_configListener;
    private OiifbReadmeListener           m_readmeListener;

    /**
     * Builds the whole panel at once: the mode flag picks the three resource strings for the
     * title, prompt and list label. The list is filled from results before it is placed, and an
     * italic note at the bottom uses the resource bundle's default font name at size 12. A null
     * results array leaves the list empty.
     */
    public OiifpConfigReadmePanel (String[] results, boolean isReadme)
    {
        super( "" );

        Font font = new Font( OiixResourceBundle.getString( "S_DEFAULT_FONT" ),
                              Font.ITALIC, 12 );


        m_isReadme = isReadme;

        String title = null;
        String titleLabelText   = null;
        String panelLabelText   = null;

        if (isReadme == true )
        {
            title = OiixResourceBundle.getString( "S_READMES" );
            titleLabelText   = OiixResourceBundle.getString( "S_README_PROMPT" );
            panelLabelText   = OiixResourceBundle.getString( "S_README_LABEL" );
        }
        else if ( isReadme == false )
        {
            title = OiixResourceBundle.getString( "S_OPT_TOOLS" );
            titleLabelText   = OiixResourceBundle.getString( "S_CONFIG_PROMPT" );
            panelLabelText   = OiixResourceBundle.getString( "S_CONFIG_LABEL" );
        }


        setTitleLabel( title );

        TextWrapper wrapper = WordWrapper.getTextWrapper();
        MultiLineLabel titleLabel = new MultiLineLabel( wrapper, titleLabelText);
        titleLabel.setPreferredAspectRatio(0);
        mainPanel.add( titleLabel, BorderLayout.NORTH);

        dlgPanel.setLayout( new BorderLayout( HGAP, VGAP ));
        GridLayout gridLayout = new GridLayout( 1, 2, HGAP, VGAP );
        LWLabel panelLabel = new LWLabel( panelLabelText );
        dlgPanel.add(panelLabel , BorderLayout.NORTH );

        // Single-selection list showing 15 rows; the panel listens to both its action and key
        // events so that either one can open the selected item.
        m_list = new LWList(VIS_LINES, false);
        m_list.addActionListener( this );
        m_list.addKeyListener( this );
        populateLists(results);
        dlgPanel.add( m_list, BorderLayout.CENTER );

        String clickDoneLabelText   = OiixResourceBundle.getString( "S_CLICK_DONE" );
        LWComponent acceptLabel = new LWLabel( clickDoneLabelText );
        acceptLabel.setFont( font );
        mainPanel.add( acceptLabel, BorderLayout.SOUTH );

    }//OiifpConfigReadmePanel


    /**
     * Replaces the list contents with the given names in order and selects the first one, so a
     * later action sees selected index 0 rather than -1. Null or empty input leaves the list empty
     * and unselected.
     */
    public void populateLists(String[] results)
    {
	 // first, clear out the old lists that are being filled
	 m_list.removeAll();
        if(results != null)
	 {
	        for (int i=0; i<results.length; i++)
	            m_list.add (results[i]);

	        // select the first item in the list
                if (results.length > 0)
	        {
	            m_list.select(0);
	        }
        }

    }
 
    /**
     * Hands the selected name and index to the config listener, with code 3 and a new buffer
     * stream for output. Nothing is sent when no item is selected (index -1) or no config listener
     * is set, and the cursor is restored either way.
     */
    private void displayConfig()
    {
        OiifmCursorUtil.setCursor(Cursor.WAIT_CURSOR , this);
        OiixBufferOutputStream output =  new OiixBufferOutputStream();


        int    m_selectedLn  = m_list.getSelectedIndex();
        String m_selectedItem = m_list.getSelectedItem();

        if(m_selectedLn >= 0 && m_configListener != null)
        {
            int return_res = 3;
            m_configListener.onSelectConfig( m_selectedItem, 
                                          m_selectedLn,
                                          return_res, 
                                          output );


        }
        OiifmCursorUtil.setCursor(Cursor.DEFAULT_CURSOR , this);

    }

    /**
     * Works like displayConfig but for the readme listener, which gets only the name and index.
     */
    private void displayReadme()
    {
        OiifmCursorUtil.setCursor(Cursor.WAIT_CURSOR , this);


        int    m_selectedLn  = m_list.getSelectedIndex();
        String m_selectedItem = m_list.getSelectedItem();

        if(m_selectedLn >= 0 && m_readmeListener != null)
        {
            m_readmeListener.onSelectReadme( m_selectedItem, 
                                          m_selectedLn );


        }
        OiifmCursorUtil.setCursor(Cursor.DEFAULT_CURSOR , this);

    }

    
    // ActionListeners implementation

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
	// Only events from the list are handled; m_isReadme, fixed at construction, decides which
	// listener receives the selection.
	if(source == m_list )
        {
	    if(m_isReadme)
                displayReadme();
            else
                displayConfig();

        }
    }

    /* **************************************************************************
     *  KeyListeners implementation  
     * *************************************************************************/
 
    public void keyPressed (KeyEvent e)
    {
    }
 
    public void keyReleased (KeyEvent e) {
    }
 
    public void keyTyped (KeyEvent e)
    {
	Object source = e.getSource(); 
	char key = e.getKeyChar();
        // VK_SPACE has the same code as the space character, so comparing it with the typed char
        // matches a space typed in the list, which gives the same result as the list's action
        // event.
        if(key == KeyEvent.VK_SPACE &&
		       source == m_list )
        {
           if(m_isReadme)
                displayReadme();
            else
                displayConfig();


        }
    }



    public void setConfigListener(OiifbConfigListener configListener) 
    {	
       m_configListener = configListener;
    }                

    public void setReadmeListener(OiifbReadmeListener readmeListener)
    {
      m_readmeListener = readmeListener;
    }
    
    public void workStarted(Object workObject)
    {
    }
    
    /**
     * Reads m_configListener directly, so setConfigListener must have been called with a non-null
     * listener before work completes.
     */
    public void workCompleted( Object workObject )
    {
      m_configListener.clearClient(); 
    }
}//OiifpConfigReadmePanel
