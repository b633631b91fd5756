package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixLanguage;

/**
 * <b> Component Name     </b> OIIS (Installation Internal Support) <br>
 *
 * <p>
 * Maps each known language locale to a fixed index in an array.
 *
 */
class OiisLangIndexMapping implements Serializable, Cloneable
{
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 2097152;
    
    final static long serialVersionUID = 7362207346662303522L;
    /**
     * A locale's position in this array is its index. Positions must stay stable, which is why
     * updates only append.
     */
    private Locale[] m_langArr;

    public OiisLangIndexMapping()
    {
        m_langArr = OiixLanguage.getLanguages();
    }

    public Locale[] getLangs()
    {
        return m_langArr;
    }

    /**
     * Keeps src's order and appends languages known to OiixLanguage but missing from src, so
     * existing indices are preserved. Returns true if anything was appended or src is null. A null
     * src leaves the array from the constructor in place.
     */
    public boolean updateFrom(OiisLangIndexMapping src)
    {
        boolean isArrayUpdated = false;
        Locale[] oiiLangArr = OiixLanguage.getLanguages();
        if (src != null)
        {
            Vector newLangsV = new Vector();
            for (int i = 0; i < oiiLangArr.length; i++)
            {
                if (src.indexOfLang(oiiLangArr[i]) == -1)
                    newLangsV.addElement(oiiLangArr[i]);
            }
            int numEntriesToAdd = newLangsV.size();
            Locale[] srcArr = src.getLangs();
            // Example: src [en, fr] with current languages [en, de, fr] gives [en, fr, de].
            m_langArr = new Locale[srcArr.length + numEntriesToAdd];
            // Copy over the src array first
            System.arraycopy(srcArr, 0, m_langArr, 0, srcArr.length);
            if (numEntriesToAdd != 0)
            {
                isArrayUpdated = true;
                // Now add new elements
                int currentEntry = srcArr.length;
                // No check for duplicates, coz the
                // old array does not have them. Also,
                // the new locales one has are definitely NOT in the old array
                // (Update calculates the diff)
                for (int i = 0; i < numEntriesToAdd; i++)
                    m_langArr[currentEntry + i] = (Locale) newLangsV
                                                  .elementAt(i);
            }
        } else
        {
            // Null src.. Means an new creation
            isArrayUpdated = true;
        }
        return isArrayUpdated;
    }

    public int indexOfLang(Locale l)
    {
        int index = -1;
        int numLangs = m_langArr.length;
        for (int i = 0; i < numLangs; i++)
        {
            if (m_langArr[i].equals(l))
            {
                index = i;
                break;
            }
        }
        // Returns -1 when the locale is absent.
        return index;
    }


    public String toString()
    {
        int i = 0;
        StringBuffer sb = new StringBuffer();
        while (i < m_langArr.length - 1)
        {
            // For [en, fr] the output is "[0=>en],[1=>fr]". The last entry is appended after the
            // loop, without a trailing comma.
            sb.append(
                    new StringBuffer().append("[").append(i).append("=>")
                    .append(m_langArr[i]).append("]").toString());
            sb.append(",");
            i++;
        }
        sb.append(
                new StringBuffer().append("[").append(i).append("=>")
                .append(m_langArr[i]).append("]").toString());
        return sb.toString();
    }

    public void optimizeLangList()
    {
        int numLang = m_langArr.length;
        for (int i = 0; i < numLang; i++)
        {
            // Replaces entries in place without reordering, so indices keep their meaning.
            m_langArr[i] = OiixLanguage.getLocaleInstance(m_langArr[i]);
        }
    }

    public Object clone()
    {
        OiisLangIndexMapping newMapping = null;
        try
        {
            // The copy is shallow: both objects share one array until updateFrom assigns a new
            // one. Until then, optimizeLangList on either object changes both.
            newMapping = (OiisLangIndexMapping) super.clone();
        } catch (CloneNotSupportedException e)
        {
            // Won't happen -- this class is cloneable
        }
        return newMapping;
    }

    public static void main(String[] args)
    {
        OiisLangIndexMapping map = new OiisLangIndexMapping();
        System.out.println(map.toString());
    };
}
