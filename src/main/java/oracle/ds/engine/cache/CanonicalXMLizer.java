package oracle.ds.engine.cache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Stack;
import java.util.Vector;
import java.util.zip.Adler32;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLPI;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NodeList;

/**
 * <P>
 * Conversion of XML text to a canonical form.  There are a complete list of
 * specifications for generating the canonical form in XML Signature.<P>
 * This class is not in canonical form but will get most of the works for now.
 *
 * Unicode code point 0 is not allowed in XML document. For now we ignore this issue.
 */
public class CanonicalXMLizer
{

	//Static Final variables
	private static final String CANONICAL_XPATH = "(//. | //@*)[not(self::comment())]";

	/**
	 * Default false, so text nodes that hold only whitespace are left out of the output.
	 */
	private boolean m_bPreserveWhitespace = false;

	/**
	 * <P>Empty constructor with preserveWhitespace default to false.
	 */
	public CanonicalXMLizer() 
	{
	} //CanonicalXMLizer

	/**
	 * <P>Constructor with preserveWhitespace which can be true or false.
	 * @param bPreserveWhitespace boolean
	 */
	public CanonicalXMLizer(boolean bPreserveWhitespace) 
	{
		m_bPreserveWhitespace = bPreserveWhitespace;
	} //CanonicalXMLizer

	/**
	 * <P>Method called by <code>makeItCanonical</code> to actually convert raw 
	 * nodes to canonical output.
	 * @param sortedNodes <code>Vector</code>
	 * @param out OutputStream
	 * @throws IOException 
	 * @throws XMLParseException 
	 */
	private void generateCanonical(Vector sortedNodes, OutputStream out)
		throws IOException, XMLParseException
	{ 
		XMLNode nodeFound = null;
		// The output is encoded as ISO8859-1, so only Latin-1 characters are written as
		// themselves.
		OutputStreamWriter writer = new OutputStreamWriter(out, "ISO8859-1");
		int nTotalNodes = sortedNodes.size();

		// Holds the elements whose start tag has been written and whose end tag has not. End tags
		// are written only when a later element, text, processing instruction or the end of the
		// node list shows the element is finished.
		Stack openTagsOnStack = new Stack();
		boolean bNonBlankTextFound;

		int nNumOfAttributes;

		for (int i = 0; i < nTotalNodes; i++) 
		{
			nodeFound = (XMLNode) sortedNodes.elementAt(i);

			switch (nodeFound.getNodeType()) 
			{
				// Attributes are written by processElement and skipped in the index, so an
				// attribute node that reaches here is dropped.
				case XMLNode.ATTRIBUTE_NODE :
					break;

				case XMLNode.DOCUMENT_NODE :
					break;

				case XMLNode.ELEMENT_NODE :
					// The attribute nodes that follow the element are consumed here. Advancing i
					// past them stops the loop from visiting them again.
					nNumOfAttributes = processElement(nodeFound,
							openTagsOnStack,
							i,
							sortedNodes,
							nTotalNodes,
							writer);

					//Add the number of attributes to i, so that we do not re-sort on
					//the attribute again.
					i += nNumOfAttributes;

					break;

				case XMLNode.PROCESSING_INSTRUCTION_NODE :
					// Elements that ended before the instruction, such as an empty child, are closed
					// first, as processElement does.
					closeEndedElements(openTagsOnStack, nodeFound.getParentNode(), writer);
					XMLPI piNode = (XMLPI) nodeFound;
					String pi = "<?"
							+ piNode.getTarget()
							+ processPIValue(piNode.getNodeValue())
							+ "?>";
					writer.write(pi);

					break;

				case XMLNode.TEXT_NODE :
					String text = nodeFound.getNodeValue();
					// A text node is blank when it holds only whitespace once trimmed.
					bNonBlankTextFound = (text.trim().length() == 0) ? false : true;

					// Blank text is dropped unless whitespace is preserved.
					if (m_bPreserveWhitespace || bNonBlankTextFound) 
					{
						// Elements that ended before the text are closed first.
						closeEndedElements(openTagsOnStack, nodeFound.getParentNode(), writer);
						text = processTextValue(text);
						writer.write(text);
					} //if
					break;

				case XMLNode.COMMENT_NODE : //Should not happen!
					break;

				default : //Ignore
					break;
			} //switch 
		} //for

		//All that is left on the stack is an end tag.
		while (!openTagsOnStack.empty()) 
		{
			// Elements still open after the last node are closed innermost first.
			XMLElement elemFound = (XMLElement) openTagsOnStack.pop();
			String endTag = "</" + elemFound.getQualifiedName() + ">";
			writer.write(endTag);
		} //while   
		// Closing the writer also closes the caller's stream, so nothing more can be written to
		// out afterwards.
		writer.close();
	} //generateCanonical

	/**
	 * <P>Private helper method which writes the attribute nodes that follow
	 * the element at <code>nNodePos</code> and returns their number.
	 * 
	 * @param sortedNodes <code>Vector</code>
	 * @param nNodePos int
	 * @param writer OutputStreamWriter
	 * @throws IOException 
	 * @throws XMLParseException 
	 */
	private int generateElemAttributes(Vector sortedNodes, int nNodePos, OutputStreamWriter writer)
		throws IOException, XMLParseException 
	{
		// Check to see if there are any  attributes for the element.
		if (((XMLNode) sortedNodes.elementAt(nNodePos + 1)).getNodeType() != XMLNode.ATTRIBUTE_NODE)
		{
			// The check needs nNodePos + 1 < size. processElement calls this method only when the
			// element is not the last node.
			return 0;
		}//if

		int i;
		int nNumOfAttributes = 0;
		XMLAttr attr;
		String attrValue;
		String tag;
		String nsPrefix;
		String nsName;

		i = nNodePos;
		int nTotalNodes = sortedNodes.size();

		while ((i + 1 < nTotalNodes)
				&& ((XMLNode) sortedNodes.elementAt(i + 1)).getNodeType()
				== XMLNode.ATTRIBUTE_NODE) 
		{
			// sortNodes puts an element's attributes directly after it, so the first node that is
			// not an attribute ends the run.
			i++;
			attr = (XMLAttr) sortedNodes.elementAt(i);
			nsPrefix = attr.getPrefix();
			nsName = attr.getLocalName();

			String nodeName = attr.getQualifiedName();
			String nodeVal = attr.getNamespace();
			attrValue = attr.getValue();

			//Skip the declaration of the xml namespace itself.
			if (nsPrefix.equals("xmlns") && 
				nsName.equals("xml") && 
				nodeVal.equals("http://www.w3c.org/XML/1998/namespace")) 
			{
				// A skipped declaration still counts in the returned number, because the count
				// comes from positions and not from writes.
				continue;
			}
		
			tag = " " + nodeName + "=\"" + processAttrValue(attrValue) + "\"";
			writer.write(tag);
		} //while

		// Example: an element at 4 with attributes at 5, 6 and 7 leaves i at 7 and returns 3.
		nNumOfAttributes = i - nNodePos;

		return nNumOfAttributes;
	}

	/**
	 * <P>Command-line entry that writes the canonical form of sourcexml to
	 * destcanonxml and prints its Adler32 key.
	 * @param args <code>String[]</code>
	 * @throws java.io.IOException 
	 * @throws XMLParseException 
	 * @throws XSLException 
	 */
	public static void main(String[] args)
		throws java.io.IOException, XMLParseException, XSLException {
		// Takes two arguments: the source, given as a URL or a file path, and the output file.
		if (args.length != 2) 
		{
			System.err.println(
					"Usage: CanonicalXMLizer sourcexml destcanonxml");
			System.exit(1);
		}

		FileReader fIn = null;
		InputStreamReader urlIn = null;
		InputStream in = null;

		try 
		{
			in = new URL(args[0]).openStream();
			// The source is opened as a URL first. If it is not a URL or cannot be opened, it is
			// read as a local file path.
			urlIn = new InputStreamReader(in);
		}
		catch (Exception e) 
		{
			File fin = new File(args[0]);
			fIn = new FileReader(fin);
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		if (null != urlIn) 
		{
		(new CanonicalXMLizer()).makeItCanonical(urlIn, baos);
		}
		else 
		{
		(new CanonicalXMLizer()).makeItCanonical(fIn, baos);
		}
		String outfile = args[1];
		File fout = new File(outfile);
		FileOutputStream fOut = new FileOutputStream(fout);
		byte[] barr = baos.toByteArray();
		fOut.write(barr);
		fOut.close();
		Adler32 myadler = new Adler32();
		myadler.update(barr, 0, barr.length);
		long mykey = myadler.getValue();
		// The Adler32 checksum of the canonical bytes is printed in hex as the key.
		System.err.println("CanonicalXML key: 0x" + Long.toHexString(mykey));
		// Reads the written file back and echoes it. The file length is cast to int.
		char[] arr = new char[(int) fout.length()];
		FileReader fStrIn = new FileReader(fout);
		fStrIn.read(arr, 0, (int) fout.length());
		System.err.println(new String(arr));
	} //main

	/**
	 * <P>Method that can be called from outside to convert xml to canonical form.
	 * @param in <code>Reader</code>
	 * @param out <code>OutputStream</code>
	 * @throws IOException 
	 * @throws XMLParseException 
	 * @throws XSLException 
	 */
	public void makeItCanonical(Reader in, OutputStream out)
		throws IOException, XMLParseException, XSLException 
	{

		// Any failure, including a parse or I/O error, is printed and not rethrown, so callers get
		// no exception.
		try 
		{
			DOMParser parser = new DOMParser();
			parser.setValidationMode(false);
			// Whitespace is kept at parse time so that m_bPreserveWhitespace alone decides whether
			// blank text is written.
			parser.setPreserveWhitespace(true);
			parser.showWarnings(true);
			parser.parse(in);
			XMLDocument xmldoc = parser.getDocument();
			makeItCanonical(xmldoc, out);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * <P>Second version of <code>makeItCanonical</code> which takes in an raw 
	 * XMLDocument instead of the <code>Reader</code> as it's input parameter.
	 * @param xmlDoc XMLDocument
	 * @param out OutputStream
	 * @throws IOException 
	 * @throws XMLParseException 
	 * @throws XSLException 
	 */
	public void makeItCanonical(XMLDocument xmlDoc, OutputStream out)
		throws IOException, XMLParseException, XSLException {
		Vector sortedNodes;

		// Nodes come back in document order, with each element's attributes sorted right behind
		// it.
		sortedNodes = sortNodes(xmlDoc);

		generateCanonical(sortedNodes, out);
	} //makeItCanonical

	/**
	 * <P>This method is used to convert the attribute value to an canonical
	 * form.  Refer to the specifications for more details.
	 * @param attrValue String
	 * @return String
	 */
	private String processAttrValue(String attrValue)
	{
		// Tab, line feed, carriage return, double quote and ampersand become references. Every
		// other character, including '<', is copied unchanged.
		int nLength = attrValue.length();
		int i;
		char alpha;
		StringBuffer output = new StringBuffer();

		for (i = 0; i < nLength; i++) 
		{
			alpha = attrValue.charAt(i);

			switch (alpha) 
			{
				case 0x09 :
					output.append("&#x9;");

					break;

				case 0x0A :
					output.append("&#xA;");

					break;

				case 0x0D :
					output.append("&#xD;");

					break;

				case 0x22 :
					output.append("&quot;");

					break;

				case 0x26 :
					output.append("&amp;");

					break;

				default :
					output.append(alpha);

					break;
			} //switch
		} //for
		return output.toString();
	} //processAttrValue   

	/**
	 * Closes open elements until the top of the stack is parent, writing their end tags innermost
	 * first.
	 */
	private void closeEndedElements(Stack openTagsOnStack, Object parent, OutputStreamWriter writer)
		throws IOException
	{
		while (!openTagsOnStack.empty() && openTagsOnStack.peek() != parent)
		{
			writer.write("</" + ((XMLElement) openTagsOnStack.pop()).getQualifiedName() + ">");
		}
	}

	/**
	 * This method is used to convert element name to canonical form. The method
	 * returns the number of attribute nodes, which this element node has, in the
	 * array of sorted nodes.
	 *
	 * @param nodeFound
	 * @param openTagsOnStack
	 * @param nNodePos
	 * @param sortedNodes
	 * @param nTotalNodes
	 * @param writer
	 * @return <code>Number of attributes node in the sorted Array</code>
	 */
	private int processElement(XMLNode nodeFound,
			Stack openTagsOnStack,
			int nNodePos,
			Vector sortedNodes,
			int nTotalNodes,
			OutputStreamWriter writer)
		throws IOException, XMLParseException 
	{
		int nNumOfAttributes = 0;
		String tag;

		if (nodeFound.getNodeName().equals("root")) 
		{
			// An element named "root" writes no tag and is never pushed. Its attributes are not
			// counted, so generateCanonical drops them in the attribute case. Elements whose
			// parent is not on the stack close everything that is open.
			return nNumOfAttributes;
		} //if

		XMLElement elemFound = (XMLElement) nodeFound;

		//Check to see if the top elem on Stack is different from 
		//the parent of the current element node.
		//if it is the outter then a closure of the intermediate is needed.
		// Example: after <a><b>, a child c of a writes </b> before <c.
		closeEndedElements(openTagsOnStack, ((XMLNode) elemFound).getParentNode(), writer);

		//Now push the current element on the stack and also write it
		//up.
		openTagsOnStack.push(elemFound);
		// The element is pushed before its start tag is written. Its end tag waits until a node
		// outside it, or the end, is reached.
		tag = "<" + elemFound.getQualifiedName();
		writer.write(tag);

		// If this is the last node in the array then no means for attributes
		if (nNodePos != nTotalNodes - 1) 
		{
			nNumOfAttributes = generateElemAttributes(sortedNodes, nNodePos, writer); 
		} //if
		// An element with no children still gets a separate end tag later, such as <x></x>.
		writer.write(">");
		return nNumOfAttributes;
	} //processElement

	/**
	 * <P>This method is used to convert the processing instruction value to an 
	 * canonical form.  Refer to the specifications for more details.
	 * @param piValue String
	 * @return String
	 */
	private String processPIValue(String piValue)
	{
		int nLength;

		if ((piValue == null) || (piValue.trim().length() == 0)) 
		{
			// Null or blank data gives "<?target?>" with no space.
			return "";
		}

		nLength = piValue.length();

		int i;
		char alpha;
		// Otherwise a single space separates the target from the data.
		StringBuffer output = new StringBuffer(" ");

		for (i = 0; i < nLength; i++) 
		{
			alpha = piValue.charAt(i);

			switch (alpha) 
			{
				case 0x0D :
					output.append("&#xD;");

					break;

				default :
					output.append(alpha);

					break;
			} //switch
		} //for

		return output.toString();
	} //processPIValue

	/**
	 * <P>This method is used to convert the text value to an canonical form.
	 * Refer to the specifications for more details.
	 * @param textValue String
	 * @return String
	 */
	private String processTextValue(String textValue) {
		// Only carriage return, '&' and '<' are escaped. '>' and other characters pass through
		// unchanged.
		int nLength = textValue.length();
		StringBuffer output = new StringBuffer();

		int i;
		char alpha;

		for (i = 0; i < nLength; i++) 
		{
			alpha = textValue.charAt(i);

			switch (alpha) 
			{
				case 0x0D :
					output.append("&#xD;");

					break;

				case 0x26 :
					output.append("&amp;");

					break;

				case 0x3C :
					output.append("&lt;");

					break;

				default :
					output.append(alpha);

					break;
			} //switch
		} //for

		return output.toString();
	} //processTextValue   

	/**
	 * <P>This is a helper method that is used to sort attributes within an
	 * element node.
	 * 
	 * @param nodeList
	 * @param i
	 * @return Object[]
	 * @throws IOException 
	 * @throws XMLParseException 
	 */
	private Object[] sortAttributes(NodeList nodeList, int i)throws IOException, XMLParseException 
	{
		Vector tempArr = new Vector();
		XMLNode attrNode;
		int nTotalNumOfNodes = nodeList.getLength();

		//Add the first attr node.
		attrNode = (XMLNode) nodeList.item(i);
		tempArr.addElement(attrNode);

		while (((i + 1) < nTotalNumOfNodes)
				&& (nodeList.item(i + 1).getNodeType() == XMLNode.ATTRIBUTE_NODE)) 
		{
			// Collects the run of consecutive attribute nodes that starts at i.
			i++;
			attrNode = (XMLNode) nodeList.item(i);
			tempArr.addElement(attrNode);
		}

		Object[] attrArr = tempArr.toArray();
		// Sorting happens only within one element's run, so the document order of elements is
		// kept.
		Arrays.sort(attrArr, new CanonicalAttrComparator());
		return attrArr;
	} //sortAttributes      

	/**
	 * This method is used to sort the nodes in an XMl document.
	 *
	 * @param xmldoc
	 * @return the document's nodes with the attributes of each element sorted
	 * @throws IOException 
	 * @throws XMLParseException 
	 * @throws XSLException 
	 */
	private Vector sortNodes(XMLDocument xmldoc)
		throws IOException, XMLParseException, XSLException 
	{
		Vector sortedNodes = new Vector();
		XMLNode xmlNode;
		int nNodeType;

		NodeList nodeList =
			((XMLNode) xmldoc).selectNodes(CANONICAL_XPATH);
		// The XPath returns every node and attribute in document order except comments, so the
		// comment case below gets no nodes.
		int nNumNodes = nodeList.getLength();

		for (int i = 0; i < nNumNodes; i++) 
		{
			xmlNode = (XMLNode) nodeList.item(i);
			nNodeType = xmlNode.getNodeType();

			switch (nNodeType) 
			{
				case XMLNode.ATTRIBUTE_NODE :
					Object[] attrArray = sortAttributes(nodeList, i);

					for (int j = 0; j < attrArray.length; j++) 
					{
						sortedNodes.addElement(attrArray[j]);
					}
					// The loop adds 1 itself, so this moves i to the last attribute of the run.
					i += attrArray.length - 1;
					break;

				case XMLNode.DOCUMENT_FRAGMENT_NODE :
					break;

				case XMLNode.COMMENT_NODE :
				case XMLNode.PROCESSING_INSTRUCTION_NODE :
				case XMLNode.DOCUMENT_NODE :
				case XMLNode.ELEMENT_NODE :
				case XMLNode.TEXT_NODE :
					// Nodes of other types, and document fragments, are left out.
					sortedNodes.addElement(xmlNode);
					break;

				default :
					break; 
			} //switch
		} //for

		return sortedNodes;
	}

	/**
	 * <code>Comparator</code> inner class used to compare the attribute node 
	 * values in the specific way prescribed by the XML Signature spec.
	 */
	private class CanonicalAttrComparator implements Comparator 
	{
		public CanonicalAttrComparator() 
		{
		} // CanonicalAttrComparator

		/**
		 * Namespace declarations (prefix "xmlns") sort before all other attributes.
		 */
		public int compare(Object o1, Object o2) 
		{
			XMLAttr node1 = (XMLAttr) o1;
			XMLAttr node2 = (XMLAttr) o2;

			String nsPrefix1 = node1.getPrefix();
			String nsName1 = node1.getLocalName();
			String nsString1 = node1.getNamespace();
			String nsPrefix2 = node2.getPrefix();
			String nsName2 = node2.getLocalName();
			String nsString2 = node2.getNamespace();

			if ((nsPrefix1.equals("xmlns")) && (!nsPrefix2.equals("xmlns"))) 
			{
				// Among declarations, an empty local name, meaning the default namespace, sorts
				// first. The rest go by local name.
				return -1;
			}
			else if ((!nsPrefix1.equals("xmlns")) && (nsPrefix2.equals("xmlns"))) 
			{
				return 1;
			}
			else if ((nsPrefix1.equals("xmlns")) && (nsPrefix2.equals("xmlns"))) 
			{
				if ((nsName1 == null) || (nsName1.trim().length() == 0)) 
				{
					return -1;
				}
				else if ((nsName2 == null) || (nsName1.trim().length() == 0)) 
				{
					return 1;
				}
				else 
				{
					return nsName1.compareTo(nsName2);
				} 
			} 

			//If prefix1 is not xmlns.
			int nCompare = nsString1.compareTo(nsString2);

			// Other attributes are ordered by namespace URI, then by local name.
			if (nCompare == 0) 
			{
				nCompare = nsName1.compareTo(nsName2);
			} //if

			return nCompare;
		} //compare
	} //CanonicalAttrComparator
} //CanonicalXMLizer
