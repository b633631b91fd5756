package oracle.dss.dimensionList;

import java.util.EventObject;

public class DimFindEvent extends EventObject {
    /**
     * Action ids returned by getId.
     */
    public static final int FIND_ERROR		= 0;
    public static final int FIND_EXIT		= 1;
    public static final int FIND_FINDNEXT	= 2;
    public static final int FIND_FINDHELP	= 3;

    private int		m_id;
    private String	m_text;
    private int   m_pos;
    private boolean	m_matchCase = false;
    private boolean  m_searchDecendents = false;
    private int     m_searchChoice;
    /*
     * Creates DimFindEvent instance
     *
     * @param source the source of the event
     */
    public DimFindEvent(Object source) {
        super(source);
    }

    /*
     * Creates DimFindEvent instance
     *
     * @param source the source of the event
     * @param id the action id
     * @param text the data
     */
    public DimFindEvent(Object source, int id, String text, int pos, boolean matchCase, boolean searchDecendents, int searchChoice) {
        this(source);
        m_id = id;
	m_pos = pos;
        // Null text becomes an empty string, so getText never returns null for events built here.
        m_text = ((text != null) ? text : new String(""));
	m_matchCase = matchCase;
	m_searchDecendents = searchDecendents;
	m_searchChoice = searchChoice;
    }

    /**
     * Returns the ID of the event
     */
    public int getId() {
        return m_id;
    }

    /**
     * Returns the event data
     */
    public String getText() {
        return m_text;
    }
    public int getPosition()
    {
	    return m_pos;
    }
    public boolean getMatchCase()
    {
        return m_matchCase;
    }
    public boolean getSearchDecendents()
    {
        return m_searchDecendents;
    }
    public int getSearchChoice()
    {
	    return m_searchChoice;
    }
}
