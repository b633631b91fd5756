/*
 * Serialises an annotation tree to indented XML and rebuilds it through an AnnotationFactory.
 * exportToXML writes the declaration, then export recurses over attributes and sub-annotations,
 * adding two spaces of indent per level and escaping every name and value with escape.
 * importFromXML parses the whole text with DOM, then importAnnotation walks the elements depth
 * first, creating each annotation by name and setting only the attributes its descriptor declares.
 * A null attribute value and an empty one both come back as null, so a non-null value whose text
 * is empty does not survive the round trip.
 */
package oracle.ord.media.annotator.handlers.annotation;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Enumeration;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.annotations.AnnotationException;
import oracle.ord.media.annotator.annotations.Attribute;
import oracle.ord.media.annotator.descriptors.AttributeDesc;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Writes annotation trees as XML and reads them back:
 * &lt;Annotation name="..."&gt; holding &lt;Attribute name="..."&gt;value&lt;/Attribute&gt;
 * elements and the sub-annotations in order. An empty attribute is a
 * null value.
 */
public class AnnXMLHandler
{
	/**
	 * Export and import share these names, so changing one makes import reject the output written
	 * with the other.
	 */
	public static final String ms_szAnnotation = "Annotation";
	public static final String ms_szAttribute  = "Attribute";
	public static final String ms_szName       = "name";

	public void exportToXML(Writer w, Annotation ann)
	{
		// An existing PrintWriter is reused rather than wrapped again; w is only flushed, never
		// closed, so the caller keeps ownership of it.
		PrintWriter pw = (w instanceof PrintWriter) ? (PrintWriter) w : new PrintWriter(w);
		pw.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		export(pw, ann, "");
		pw.flush();
	}

	private void export(PrintWriter pw, Annotation ann, String szIndent)
	{
		// The name is escaped so that quotes or angle brackets in it cannot end the attribute or
		// the tag early.
		pw.println(szIndent + "<" + ms_szAnnotation + " " + ms_szName + "=\"" +
		           escape(ann.getName()) + "\">");

		Enumeration eAttrs = ann.getAttributes();
		while (eAttrs.hasMoreElements())
		{
			String szAttr = (String) eAttrs.nextElement();
			Object oValue = ann.getAttribute(szAttr);
			// A null value is written as an empty element, which import turns back into null.
			pw.println(szIndent + "  <" + ms_szAttribute + " " + ms_szName + "=\"" +
			           escape(szAttr) + "\">" +
			           escape(oValue == null ? "" : oValue.toString()) +
			           "</" + ms_szAttribute + ">");
		}

		// Sub-annotations follow all attributes, each two spaces deeper, so an annotation two
		// levels down opens with four spaces.
		Enumeration eSubs = ann.getSubAnnotations();
		while (eSubs.hasMoreElements())
			export(pw, (Annotation) eSubs.nextElement(), szIndent + "  ");

		pw.println(szIndent + "</" + ms_szAnnotation + ">");
	}

	public Annotation importFromXML(Reader r, AnnotationFactory annFactory)
		throws AnnotationException, AnnotationFactoryException
	{
		Element root;
		try
		{
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// A document with a DOCTYPE declaration fails to parse, and that failure, like any
			// parser or configuration error, is wrapped as an AnnotationException.
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			dbf.setExpandEntityReferences(false);
			root = dbf.newDocumentBuilder()
			         .parse(new InputSource(r)).getDocumentElement();
		}
		catch (Exception e)
		{
			throw new AnnotationException("Cannot read the annotation XML", e);
		}
		// The root element must be an Annotation element, or importAnnotation throws.
		return importAnnotation(root, annFactory);
	}

	private Annotation importAnnotation(Element elem, AnnotationFactory annFactory)
		throws AnnotationException, AnnotationFactoryException
	{
		if (!ms_szAnnotation.equals(elem.getTagName()))
			throw new AnnotationException("Unexpected element <" + elem.getTagName() + ">");

		// DOM returns "" for a missing name attribute, so the factory receives an empty name and
		// fails with AnnotationFactoryException.
		Annotation ann = annFactory.createAnnotationByName(elem.getAttribute(ms_szName));

		NodeList nl = elem.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++)
		{
			Node node = nl.item(i);
			// This skips the whitespace text written by the indentation, along with comments and
			// other non-element nodes.
			if (node.getNodeType() != Node.ELEMENT_NODE)
				continue;

			Element child = (Element) node;
			if (ms_szAttribute.equals(child.getTagName()))
			{
				String szAttr = child.getAttribute(ms_szName);
				// getTextContent returns the text with references already decoded, which reverses
				// escape; "a&lt;b" becomes "a<b".
				String szValue = child.getTextContent();
				// The lookup includes attributes inherited through a Parent descriptor in
				// AnnotationFactory.newDescriptor, so inherited names are accepted.
				AttributeDesc ad = ann.getDescriptor().getAttributeDesc(szAttr);
				if (ad == null)
					throw new AnnotationException("Undefined attribute <" + szAttr +
					                              "> in annotation <" + ann.getName() + ">");
				// Empty text becomes null; any other text goes to Attribute.valueOf together with
				// the attribute's descriptor.
				ann.setAttribute(szAttr, szValue.length() == 0 ? null
				                                               : Attribute.valueOf(ad, szValue));
			}
			else
			{
				// Any child element that is not an Attribute is read as a nested annotation, and
				// the recursive call throws if its tag is not Annotation.
				ann.addSubAnnotation(importAnnotation(child, annFactory));
			}
		}
		return ann;
	}

	public static String escape(String s)
	{
		// Apostrophes pass through unchanged because export always quotes attribute values with
		// double quotes.
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				default:
					// Control characters other than tab, newline and carriage return are written
					// as numeric references, so char 1 becomes "&#1;".
					if (c < 0x20 && c != '\t' && c != '\n' && c != '\r')
						sb.append("&#").append((int) c).append(';');
					else
						sb.append(c);
			}
		}
		return sb.toString();
	}
}
