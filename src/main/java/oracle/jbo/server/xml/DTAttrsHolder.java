/*
 * Collects name/value pairs in insertion order and writes them as a <DesignTime> XML block into an
 * XMLOutputStream's buffer. insert appends to a lazily created Vector, and writeToXML walks it
 * once. A String value becomes a single <Attr> element, and an Enumeration or Iterator value
 * becomes an <AttrArray> with one <Item> per element. Any other value type stops the write with a
 * JTPersistenceException, leaving whatever was already appended in the buffer.
 */
package oracle.jbo.server.xml;

import java.util.Iterator;

import java.util.Enumeration;
import java.util.Vector;

import oracle.jbo.CSMessageBundle;

public class DTAttrsHolder
{
    class NameValuePair
    {
        Object mName;
         Object mValue;

        public NameValuePair(Object name, Object value)
        {
            mName = name;
            mValue = value;
        }
    }

    /**
     * Stays null until the first insert, which is how writeToXML tells that there is nothing to
     * write.
     */
    private Vector mObjects = null;

    public DTAttrsHolder()
    {
    }

    public void insert(Object name, Object value)
    {
        if (mObjects == null)
            mObjects = new Vector(8);
        // Pairs are never replaced or merged, so inserting the same name twice writes two elements
        // with that name.
        mObjects.addElement(new NameValuePair(name, value));
    }

    public void writeToXML(XMLOutputStream out)
    {
        // With no inserted pairs nothing is appended, not even an empty <DesignTime> element.
        if (mObjects == null)
            return;

        // Starting <DesignTime>:
        out.mBuffer.append(out.mIndentStr).append("<DesignTime>").append(out.NEW_LINE);
        // Each setIndentation in this method is matched by a resetIndentation after its nested
        // elements and before the closing tag is appended.
        out.setIndentation();

        for (Enumeration e = mObjects.elements(); e.hasMoreElements(); )
        {
            NameValuePair entry = (NameValuePair)e.nextElement();
            String name = entry.mName.toString(); // Note, name should not be null.

            if (entry.mValue instanceof String)
            {
                // Element <Attr>:
                String value = entry.mValue.toString();
                out.mBuffer.append(out.mIndentStr);

                out.mBuffer.append("<Attr Name=\"").append(XMLOutputStream.createEscapes(name, true));
                out.mBuffer.append("\" Value=\"").append(value);

                out.mBuffer.append("\" />").append(out.NEW_LINE);
            }
            else if (entry.mValue instanceof Enumeration)
            {
                // Reading the items consumes the Enumeration, so a second call to writeToXML on
                // the same holder writes this AttrArray with no Item elements.
                Enumeration arrayEnum = (Enumeration)entry.mValue;

                // Element <AttrArray>:
                out.mBuffer.append(out.mIndentStr).append("<AttrArray Name=\"").append(name).append("\">").append(out.NEW_LINE);
                out.setIndentation();
                // Sub-elements <Item>:
                for (; arrayEnum.hasMoreElements(); )
                {
                    String itemValue;
                    Object item = arrayEnum.nextElement();

                    // Persistable items are written by getFullName rather than by toString.
                    if (item instanceof JTPersistable)
                        itemValue = ((JTPersistable)item).getFullName();
                    else
                        itemValue = item.toString();

                    out.mBuffer.append(out.mIndentStr).append("<Item Value=\"").append(itemValue).append("\" />").append(out.NEW_LINE);
                }
                // Ending of </AttrArray>.
                out.resetIndentation();
                out.mBuffer.append(out.mIndentStr).append("</AttrArray>").append(out.NEW_LINE);
            }
            else if (entry.mValue instanceof Iterator)
            {
                // Handled like the Enumeration branch above, and the Iterator is likewise used up
                // by this call.
                Iterator arrayIter = (Iterator)entry.mValue;

                // Element <AttrArray>:
                out.mBuffer.append(out.mIndentStr).append("<AttrArray Name=\"").append(name).append("\">").append(out.NEW_LINE);
                out.setIndentation();
                // Sub-elements <Item>:
                for (; arrayIter.hasNext(); )
                {
                    String itemValue;
                    Object item = arrayIter.next();

                    if (item instanceof JTPersistable)
                        itemValue = ((JTPersistable)item).getFullName();
                    else
                        itemValue = item.toString();

                    out.mBuffer.append(out.mIndentStr).append("<Item Value=\"").append(itemValue).append("\" />").append(out.NEW_LINE);
                }
                // Ending of </AttrArray>.
                out.resetIndentation();
                out.mBuffer.append(out.mIndentStr).append("</AttrArray>").append(out.NEW_LINE);
            }
            else
            {
                // The message tokens are the pair's name and the value's class name, or the text
                // null when the value is null.
                String msgParams = entry.mValue == null ? "null" : entry.mValue.getClass().getName();
                throw new JTPersistenceException(CSMessageBundle.class, "25306", new Object[]{name, msgParams});
            }
        }
        // Ending of <DesignTime>.
        out.resetIndentation();
        out.mBuffer.append(out.mIndentStr).append("</DesignTime>").append(out.NEW_LINE);
   }
}
