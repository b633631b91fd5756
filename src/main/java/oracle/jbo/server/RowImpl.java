package oracle.jbo.server;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.common.BaseObject;
import oracle.jbo.common.JboXMLUtil;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* The RowImpl class implements the server side row.
*/
public abstract class RowImpl extends BaseObject implements Row
{
    /**
    * Internal method used to initialize a new row without setting any
    * attribute values.
    */
    protected abstract void create(AttributeList initValues);

    protected abstract Object getAttributeInternal(int index);

    /**
     * Name-based overloads resolve the index with getAttributeIndexOf and delegate to the index
     * form, so subclasses implement only the index versions.
     */
    protected final Object getAttributeInternal(String name) {
		return getAttributeInternal(getAttributeIndexOf(name)); }

    abstract void setAttributeValue(int index, Object value);

    final void setAttributeValue(String name, Object value) {
		setAttributeValue(getAttributeIndexOf(name), value); }

    protected abstract void setAttributeInternal(int index, Object value);

    protected final void setAttributeInternal(String name, Object value) {
		setAttributeInternal(getAttributeIndexOf(name), value); }

    /**
    * Locks the rows corresponding to this row
    * instance.
    */
    public abstract void lock();

    /**
    * Returns the number of attributes for this row.
    */
    public abstract int getAttributeCount();

    /**
    * Return the positional index of an attribute.
    */
    public abstract int getAttributeIndexOf(String name);

    /**
    * Internal method used to populate the value of a row attribute.
    */
    protected abstract void populateAttribute(int index, Object value);

    /**
    * Returns true if the specified attribute is updateable.
    */
    public abstract boolean isAttributeUpdateable(int index);

    /**
    * Returns the Key of this row.
    */
    public abstract Key getKey();

    /**
    * Validate the attributes of this row.
    */
    public abstract void validate();

    /**
    * Marks this row for deletion.
    */
    public abstract void remove();

    abstract DBTransactionImpl getDBTransactionImpl();

    abstract AttributeDefImpl[] getAttributeDefImpls();

    /**
    * Returns the element tag to use for this row if written to XML, such as
    * EMP, DEPT or INCOME.
    */
    abstract String getXMLElementTag();

    /**
    * Returns the DTD/XML Schema spec for the current hierarchical
    * view of this row.
    * @param mode the writeMode describing which attributes to generate elements/attributes for
    */
    public final String createXMLDefinition(int mode)
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // This is only an initial capacity; the table grows as nested definitions are added.
        Hashtable xmlDefs = new Hashtable(getAttributeDefImpls().length + 2);
        // Nested definitions are printed before this row's own definition, so the text lists
        // innermost elements first.
        this.printXMLDefinition(xmlDefs, pw, mode);
        sw.flush();
        return sw.toString();
    }

    /**
    * Returns the XML element representation of this row. The element will have the
    * name of the entity object or view object which produced this rows.
    * @param writeMode determines which attributes to include in the tree
    */
    public Node writeXML(int writeMode, long rsFlags, XSLStylesheet xsl)
    {
        return JboXMLUtil.writeAndProcessXML(this, writeMode, rsFlags, xsl);
    }

    public final Node writeXML(int writeMode, long rsFlags)
    {
          // The element is built inside a throwaway document because DOM elements can only be
          // created by a document. It is appended so getDocumentElement returns it, then detached
          // below.
          XMLDocument dummydoc = new XMLDocument();
          Element r = dummydoc.createElement(getXMLElementTag());
          appendXMLElementNodes(dummydoc, r, writeMode, rsFlags, getAttributeDefImpls());
          dummydoc.appendChild(r);
          Node rowElementNode = dummydoc.getDocumentElement();
          // detach the row element from the temporary document
          rowElementNode.getParentNode().removeChild(rowElementNode);
          // The returned node has no parent but still belongs to the temporary document, so a
          // caller inserting it into another document must import or adopt it first.
          return rowElementNode;
    }

    public void readXML(Element elem, int readMode, XSLStylesheet xsl)
    {
        JboXMLUtil.processAndReadXML(this, elem, readMode, xsl);
    }

    /**
     * Loads and does not replace or clear the contents of this row from the XML tree rooted
     * at the elem passed in as an argument.
     */
    public abstract void readXML(Element elem, int readMode);

    /*
    Appends the XML nodes for the given attributes of this row to outputNode.
    The parentDoc is passed in so that Document.createElement() can be called on it.
    */
    abstract void appendXMLElementNodes(Document parentDoc, Node outputNode, int writeMode, long rsflags, AttributeDefImpl[] attrs);

    /**
     * @param  readMode    read mode of the elements that we are working with
     * @returns  true if the ROWSET STATE was specified in the XML as part of this
     *               view object and was processed for all recursive rowset/row states
     */
    abstract boolean readAttrsFromXML(Element elem, AttributeDefImpl[] attrdefs, int readMode);

    /**
     * An element and all its children must appear is the Hashtable before printing
     * starts. This method recursively builds the required Hashtable keys (each completely defining
     * an element) and writes out all element definitions that make up this view object definition.
     * @param xmlDefs finished element definitions, tags to definitions, to avoiding printing definitions
     * that have already been printed
     */
    protected String printXMLDefinition(Hashtable xmlDefs, PrintWriter pw, int writeMode)
    {
        // Definitions are keyed by element tag. When the tag is already in xmlDefs nothing is
        // printed and only the tag is returned, so each element type is written once however often
        // it is reached.
        String tag = getXMLElementTag();
        Object val = xmlDefs.get(tag);
        if (val == null)
        {
            AttributeDefImpl[] attrs = getAttributeDefImpls();
            StringBuffer defString = new StringBuffer("<!ELEMENT ").append(tag).append(" (");
            int start = defString.length();
            for (int i = 0; i < attrs.length; i++)
            {
                // Each attribute gets the same table and writer, so any nested element definitions
                // are printed before this one. A null result means the attribute adds no contained
                // element.
                String containedElemTag = attrs[i].printXMLDefinition(this, xmlDefs, pw, writeMode);
                if (containedElemTag != null)
                {
                    if (defString.length() > start)
                        defString.append(", ");
                    defString.append(containedElemTag);
                }
            }
            // For tag EMP whose attributes return EMPNO and ENAME, the finished line reads
            // <!ELEMENT EMP (EMPNO, ENAME)>.
            defString.append(")>");
            xmlDefs.put(tag, defString);
            pw.println(xmlDefs.get(tag));
        }
        // The tag is returned whether or not it was printed, so a caller can list it as a
        // contained element.
        return tag;
    }

    /**
    * Set the value of an attribute.
    */
    public abstract void setAttribute(String name, Object value);

    /**
    * Set the value of an attribute.
    */
    public abstract void setAttribute(int index, Object value);

    /**
    * Returns the attribute value of this attribute.
    */
    public abstract Object getAttribute(String name);

    /**
    * Returns the attribute value of this attribute.
    */
    public abstract Object getAttribute(int index);
}
