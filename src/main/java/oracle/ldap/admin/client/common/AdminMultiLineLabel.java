package oracle.ldap.admin.client.common;

import java.awt.Dimension;

import oracle.ewt.multiLineLabel.MultiLineLabel;

/**
 * Needed to extend from OTC LabelText. Otc had problems with displaying
 * helper text and 0 size labels. Now Label.getPrefferedSize() happens
 * to throw an exception sometimes if you do not set Size.
 *
 * Takes care of the OTC problem.
 *
 * Interface to OTC MultiLineLabel
 *
 */

public class AdminMultiLineLabel extends MultiLineLabel
{
    public static final int ALIGNMENT_CENTER = 3;

    /**
     * COnstructs an empty Multi line label.
     */
    public AdminMultiLineLabel()
    {
        super();
    }

    /**
     * Constructs an admin multiline label with the given name.
     */
    public AdminMultiLineLabel(String name)
    {
        super(name);
    }

    /**
     * Sets alignment of label to either left, right or center.
     */
    public void setAlignment(int alignment)
    {
        super.setAlignment(alignment);
    }

    /**
     * Needed to overwrite OTC's Label Get preffered size
     * which gets the preffered size from the super's font metrics.
     * When a null label displays, null pointer exception occurs;
     */
    public Dimension getPreferredSize()
    {
        // Any exception from the inherited size calculation, such as one caused by a null label,
        // is caught so layout can go on.
        try
        {
            return super.getPreferredSize();
        }
        catch (Exception e)
        {
            // A fixed fallback of 100 wide and 30 high, not derived from the font or the text.
            return new Dimension(100, 30);
        }
    }
}
