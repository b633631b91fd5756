/*
 * Holds one pattern entry for ParseCheck: its kind ('c' for a literal, 'r' for a bracket-range
 * member), the character as a string, the letter it is translated to and its position in the
 * pattern. Values are fixed at construction, and isEqual matches the token exactly and
 * case-sensitively.
 */
package oracle.mtg.informix7.server;

public class RangeStore
{
    private String m_rangeType = "";
    private String m_rangeToken = "";
    private char m_storeLetter = ' ';
    private int m_character = 0;

    public RangeStore(String rangeType, String rangeToken, char storeLetter, int character)
    {
        m_rangeType = "";
        m_rangeToken = "";
        m_storeLetter = ' ';
        m_character = 0;
        m_rangeType = rangeType;
        m_rangeToken = rangeToken;
        m_storeLetter = storeLetter;
        m_character = character;
    }

    public String returnRangeType()
    {
        return m_rangeType;
    }

    public String returnRangeToken()
    {
        return m_rangeToken;
    }

    public char returnStoreLetter()
    {
        return m_storeLetter;
    }

    public boolean isEqual(String token)
    {
        if(token.compareTo(m_rangeToken) == 0)
            return true;
        else
            return false;
    }

    public int returnCharacterInt()
    {
        return m_character;
    }
}
