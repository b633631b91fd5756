/*
 * Loads Sample.xml from the classpath root, parses it without validation and prints the DOM
 * implementation in use. It then selects every Item element anywhere in the document whose Qty
 * exceeds 0 and whose Discount exceeds 5, and prints the Desc value of each match.
 */
package oracle.mtg.msaccess.xml;

import java.io.InputStream;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParser;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FindElement {
	public static void main(String[] argv) throws Exception {

		DOMParser parser = null;
		InputStream fileStream = null;

		parser = new DOMParser();
		Class cls = Class.forName("oracle.mtg.msaccess.xml.FindElement");
		// The leading slash makes the lookup absolute from the classpath root rather than relative
		// to this class's package.
		fileStream =  cls.getResourceAsStream("/" + "Sample.xml");
		if (fileStream == null) {
			System.out.println("Sample.xml not found in the CLASSPATH.");
		}
		parser.setValidationMode(false);
		parser.parse(fileStream);		
		XMLDocument doc = parser.getDocument();
		System.out.println("xml implementation: " + doc.getImplementation());

		NodeList result = XSLT.select(doc, "//Item[Qty > 0 and Discount > 5]");
		int l = result.getLength();
		for (int i = 0; i < l; i++) {
			Node n = result.item(i);
			System.out.println(XSLT.valueOf(n,"Desc"));
		}
	}

}
