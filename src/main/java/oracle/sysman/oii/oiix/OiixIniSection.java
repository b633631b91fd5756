package oracle.sysman.oii.oiix;

import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

/**
 * Class containing data and behavior for a section in an ini file, including
 * name, and list of pairs, and other stuff.
 */
public class OiixIniSection extends OiixIniObject
{
    private String m_sName;
    /**
     * Holds pairs, comments and raw text in file order. It never holds sections, because addItem
     * drops them.
     */
    private Vector m_Contents;

    /**
     * Iterator to support OiixIniSection.getIterator(boolean)
     */
    class OiixSectionIterator implements OiixIterator
    {
        private int currentIndex;
        private boolean varsOnly;

        private OiixSectionIterator(boolean varsOnly)
        {
            this.varsOnly = varsOnly;
        }

        public boolean hasMoreItems()
        {
            if (!varsOnly)
            {
                // Anything left in vector may be returned
                if (currentIndex >= m_Contents.size())
                    return false;
                else
                    return true;
            }
            else // variables only
            {
                // Non-pair elements are skipped by advancing currentIndex here. This means
                // hasMoreItems must be called before each nextItem, since nextItem does no
                // skipping of its own.
                while (currentIndex < m_Contents.size())
                {
                    if (m_Contents.elementAt(currentIndex) instanceof OiixIniPair)
                    {
                        return true;
                    }

                    currentIndex++;
                }
            }

            return false;
        }

        public Object nextItem()
        {
            // currentIndex always points just past the element last returned. Calling this past
            // the end lets Vector.elementAt throw.
            return m_Contents.elementAt(currentIndex++);
        }

        /**
         * Inserts a new OiixIniPair or OiixIniComment immediately before the
         * current element, regardless of variablesOnly.
         *
         * @param obj pair or comment object to insert.
         */
        public void insertBefore(Object obj)
        {
            // Because currentIndex is one past the returned element, inserting at currentIndex - 1
            // places obj before that element. Before any nextItem call, obj goes to the head
            // instead.
            if (!(obj instanceof OiixIniObject))
                throw new IllegalArgumentException("Not a valid section element");

            // Need to handle index == 0 because the iterator is already
            // pointing to the next object, so -1 would not be a valid
            // position at the head of the list.
            if (currentIndex == 0)
                m_Contents.insertElementAt(obj, 0);
            else
                m_Contents.insertElementAt(obj, currentIndex - 1);

            // Make sure the iterator is still pointing at the original next
            // element.
            currentIndex++;
        }

        /**
         * Inserts a new pair or comment immediately after the current element,
         * regardless of variablesOnly.
         *
         * @param obj pair or comment object to insert.
         */
        public void insertAfter(Object obj)
        {
            if (!(obj instanceof OiixIniObject))
                throw new IllegalArgumentException("Not a valid section element");

            // currentIndex is not advanced, so the next nextItem returns the inserted object. In
            // vars-only mode this happens only if it is a pair.
            m_Contents.insertElementAt(obj, currentIndex);
        }

        /**
         * Removes the item returned by the most recent nextItem method call.
         */
         public void remove()
         {
             m_Contents.removeElementAt(currentIndex - 1);
             currentIndex--;
         }
    }

    /** @see OiixIniSection#OiixIniSection(String, int) */
    public OiixIniSection(String name)
    {
        this(name, 0);
    }

    /**
     * Constructor for ini section which takes a name for the section and the
     * line number on which the section started.
     */
    public OiixIniSection(String name, int lineNumber)
    {
        m_sName = name;

        // Remember where this line came from
        setStartLineNumber(lineNumber);

        // Create a place to put section pairs (and other stuff)
        m_Contents = new Vector(10, 10);
    }

    /**
     * Add section element. Sections cannot contain subsections. So only add
     * the element if it's valid.
     */
    public void addItem(OiixIniObject item)
    {
        // Sections cannot contain subsections
        if (item instanceof OiixIniSection)
        {
            // Nested sections are ignored without any error.
            return;
        }

        // Save a pointer to this new pair in the vector
        m_Contents.addElement(item);
    }

    /**
     * Find the pair in the section corresponding to 'name'.
     */
    public OiixIniPair getPair(String name)
    {
        OiixIterator i = getIterator(true);
        while (i.hasMoreItems())
        {
            OiixIniPair pair = (OiixIniPair)i.nextItem();
            // Names match case-insensitively, and with duplicate names the first match wins.
            if (pair.getName().equalsIgnoreCase(name))
            {
                return pair;
            }
        }

        return null;
    }

    /**
     * Set the description comment for the named pair, removing the other
     * elements between the previous pair and the named pair in lieu of it.
     */
    void setPairDesc(String pairName, String desc)
    {
        // For example, [P1, C, R, P2] with "P2" gives insertIndex 0 and currentIndex 3. The loop
        // removes C and R, and the result is [P1, desc, P2].
        int insertIndex = 0;
        int currentIndex = 0;
        for (currentIndex = 0; currentIndex < m_Contents.size();
                currentIndex++)
        {
            Object nextObject = m_Contents.elementAt(currentIndex);

            // While looking for the next pair (ignoring everything else),
            // remember the index of the previous pair. The index will be used
            // to calculate where to insert.
            if (nextObject instanceof OiixIniPair)
            {
                // If we've found our pair, get out.
                if (((OiixIniPair)nextObject).getName().equalsIgnoreCase(
                    pairName))
                {
                    // If no pair matches, currentIndex ends at size(). In that case everything
                    // after the last pair is removed and the comment is appended at the end.
                    break;
                }

                insertIndex = currentIndex;
            }
        }

        for (int i = insertIndex + 1; i < currentIndex; i++)
        {
            // Removal is always at the same index because each removal shifts the later elements
            // down by one.
            m_Contents.removeElementAt(insertIndex + 1);
        }

        // If the pair is the first element (or the section is empty), insert
        // the description at the top of the section. Otherwise insert it
        // after the previous pair.
        if (currentIndex == 0)
        {
            m_Contents.insertElementAt(new OiixIniComment(desc), 0);
        }
        else
        {
            m_Contents.insertElementAt(new OiixIniComment(desc), insertIndex + 1);
        }
    }

    /**
     * Get the name of this section.
     */
    public String getName()
    {
        return m_sName;
    }

    /**
     * Get the value of element 'pair' in the section.
     *
     * @param name value's name in section.
     * @return String value of the element 'pair', or null if it doesn't
     * exist.
     */
    public String getValue(String name)
    {
        OiixIniPair pair = getPair(name);

        if (pair == null)
        {
            return null;
        }

        return pair.getValue();
    }

    /**
     * Gets an OiixIterator for iterating through this section (not through
     * its subsections).
     *
     * @param varsOnly whether the iterator should return only OiixIniPair
     * objects.
     */
    public OiixIterator getIterator(boolean varsOnly)
    {
        return new OiixSectionIterator(varsOnly);
    }

    /**
     * Writes the string representation of the section and it's pairs out to
     * the IO stream.
     *
     * @param out Writer for the ini file.
     */
    public void write(Writer out)
    throws IOException
    {
        // Write section name.
        super.write(out);

        // Write all the elements in the section.
        OiixIterator i = new OiixSectionIterator(false);
        // Iterates over all elements, not just pairs, so comments and raw text are written back in
        // their original positions.
        while (i.hasMoreItems())
        {
            ((OiixIniObject)i.nextItem()).write(out);
        }
    }

    /**
     * Returns a string representation of the OiixIniSection object (just the
     * section name).
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("[");
        sb.append(m_sName);
        sb.append(']');
        sb.append(NEW_LINE);

        return sb.toString();
    }
}
