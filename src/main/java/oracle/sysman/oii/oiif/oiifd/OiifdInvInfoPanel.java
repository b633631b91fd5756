package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Special control to display the location 
 * of the inventory.
 * 
 */

public class OiifdInvInfoPanel extends EwtContainer 
{
    
    /** Margins applicable to the group box */
    private static final int INSETS                     = 10;
    private static final int ITEM_GAP                   = 5;

    private LWLabel m_locLabel;

	// Information about the inventory
	private OiifmInfo m_info;

	//String to use to display no available.
	private String m_naStr;



	/**
	 * Constructor.
	 */
	public OiifdInvInfoPanel (OiifmInfo info)
	{
		setLayout(new BorderLayout ());
		m_naStr = OiixResourceBundle.getString("S_NOT_AVAIL");

		m_info = info;

		/* Set up the group box painter and title label. Then create
		* and add all the child components.
		*/
		String strTitle = OiixResourceBundle.getString("S_INV_PROD_INFO_LABEL");
		FixedBorderPainter borderPainter =
		new FixedBorderPainter (0, INSETS, INSETS, INSETS);
		// Group box titled with the inventory label; no top inset, INSETS on the other three
		// sides.
		setBorderPainter ( UIManager.createGroupBoxPainter(borderPainter, strTitle));
		add (createProdInfoPanel (), BorderLayout.CENTER);
	}


	/**
	 * Create the panel showing the inventory location.
	 */
	private LWContainer createProdInfoPanel () 
	{
    	String strMessage = OiixResourceBundle.getString
    	    ("S_INV_LOCATION_LABEL");
    	Font defaultFont = new Font
    	    (OiixResourceBundle.getString("S_DEFAULT_FONT"), 
    	     Font.PLAIN, 11);
		Font boldFont = new Font
    	    (OiixResourceBundle.getString("S_DEFAULT_FONT"), 
    	     Font.BOLD, 11);

    	LWContainer content = new LWContainer ();

		// Create the Layout manager.
		GridBagLayout gbl = new GridBagLayout ();
		GridBagConstraints c =
		    new GridBagConstraints ();
		content.setLayout (gbl);

	    LWLabel label;

	    label = new LWLabel (strMessage);
	    label.setFont (boldFont);
	    // REMAINDER puts each label on its own row. The same constraints object is reused, so the
	    // location label keeps this width and weight and only its anchor changes.
	    c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.weighty = 0;
	    c.anchor = GridBagConstraints.SOUTHWEST;
	    gbl.setConstraints (label, c);
	    content.add (label);

	    m_locLabel = new LWLabel (m_naStr);
	    m_locLabel.setFont (defaultFont);
	    c.anchor = GridBagConstraints.NORTHWEST;
	    gbl.setConstraints (m_locLabel, c);
	    content.add (m_locLabel);

		// m_info must already be set here; a null info passed to the constructor fails at this
		// call.
		refreshLocation();
	    return content;
	}


	/** Displays the inventory location of the current info. */
	public void refreshLocation()
	{
		// Guards against a call before the label has been created.
		if (m_locLabel != null)
		{
			if (m_info.loc != null)
			{
				m_locLabel.setText(m_info.loc);
				m_locLabel.setToolTipValue(m_info.loc);
			}
			else
			{
				m_locLabel.setText(m_naStr);
				// With no location, show the not-available text and clear the tooltip.
				m_locLabel.setToolTipValue((String) null);
			}
		}
	}


	/** Sets and displays the current info information */
	public void setInfo(OiifmInfo info)
	{
		// A null argument is replaced by a new OiifmInfo, so refreshLocation never reads loc
		// through null.
		if (info != null)
		{
			m_info = info;
		}
		else
		{
			m_info = new OiifmInfo();
		}
		refreshLocation();
	}
}
