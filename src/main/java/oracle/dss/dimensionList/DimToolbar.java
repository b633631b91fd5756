/*
 * A JToolBar with a fixed font and colours that can insert a button at a given position and switch
 * between vertical and horizontal box layouts.
 */
package oracle.dss.dimensionList;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class DimToolbar extends JToolBar implements SwingConstants, Serializable
{
	
	public DimToolbar() 
    {
		// m_floatable is never assigned, so it is false here and the bar cannot be dragged out.
		setFloatable(m_floatable);
		setSize(20, 40);
		setFont(new Font("Dialog", Font.BOLD, 12));
		setForeground(new Color(0));
        setBackground(new Color(0xcccccc));

    }


	/**
	 * When at is below the component count, every component is removed, b is inserted into the
	 * saved list at index at and all are added back in order; otherwise b is appended. Example:
	 * [A, B, C] with at 1 becomes [A, b, B, C]. Each existing component must be a JButton because
	 * of the cast when re-adding, and at must not be negative.
	 */
	public void addButton(JButton b, int at) 
    {
		Component tempComp = ( Component )null;
		Vector tempV = new Vector();

		int n = getComponentCount();

		if (at < n) 
        {
			// each removal shifts the rest down, so always take the first one
			for (int i=0; i<n; i++) 
            {
				tempComp = getComponentAtIndex(0);

				if (tempComp != null) 
                {
					tempV.addElement( tempComp );
					remove( tempComp );
				} 
                // end if-block
			} 
            // end for-loop

			tempV.insertElementAt( b, at );

			for (int i=0; i<tempV.size(); i++) 
            {
				add( ( JButton )tempV.elementAt( i ) );
			} 
            // end for-loop
		} 
        else 
        {
			add(b);
		} // end if-block
	}


	/**
	 * The index argument is ignored; the button is removed by identity.
	 */
	public void removeButton(JButton button, int at) 
    {
		remove(button);
	}

	public void setButtonIcon(JButton button, Icon icon) 
    {
		button.setIcon(icon);
	}

	public void setButtonText(JButton button, String text) 
    {
		button.setText(text);
	}


	public String getToolTipText(JButton button) 
    {
		String tip = "";

		tip = button.getToolTipText();

		return tip;
	}
	public void setToolTipText(JButton button, String text) 
    {
		button.setToolTipText(text);
	}	
	


	/**
	 * Only VERTICAL gives a top-to-bottom box layout; any other value, including HORIZONTAL, lays
	 * buttons out left to right.
	 */
	public void setOrientation(int direction) 
    {
		if (direction ==  VERTICAL) 
        {

			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		} 
        else 
        {

			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		} // end if-block

	}

	private boolean m_floatable;

	

}
