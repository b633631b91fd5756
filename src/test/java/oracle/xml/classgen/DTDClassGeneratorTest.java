/*
 * Checks the XML class generators by compiling and running what they produce. The DTD generator
 * must write one compilable source per element. A CGXSDElement must print an attribute whose
 * special characters survive parsing. The class generated for a string schema element must print
 * text that parses back unchanged. Output is read back with the JDK's own DOM parser, so bad
 * escaping shows as a parse failure or a changed value.
 */
package oracle.xml.classgen;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;
import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.schema.XSDBuilder;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLOutputStream;
import org.w3c.dom.Element;
import org.junit.Test;

public class DTDClassGeneratorTest
{
  @Test
  public void generatesCompilableClassPerElement() throws Exception
  {
    // Three elements, so three classes named by the capitalised element name: Book, Title and
    // Author.
    String dtd = "<!ELEMENT book (title, author*)>\n<!ATTLIST book isbn CDATA #REQUIRED>\n"
      + "<!ELEMENT title (#PCDATA)>\n<!ELEMENT author (#PCDATA)>\n";
    DOMParser parser = new DOMParser();
    // The second argument names the root element; getDoctype then yields the parsed DTD for the
    // generator.
    parser.parseDTD(new ByteArrayInputStream(dtd.getBytes("UTF-8")), "book");

    File dir = Files.createTempDirectory("classgen").toFile();
    DTDClassGenerator gen = new DTDClassGenerator();
    gen.setOutputDirectory(dir.getPath());
    gen.generate(parser.getDoctype(), "book");

    String[] names = { "Book.java", "Title.java", "Author.java" };
    // The first four slots hold -d and the temp directory, then -cp and the test classpath, so the
    // generated code compiles against the parser classes. The three source paths fill slots 4 to
    // 6.
    String[] args = new String[names.length + 4];
    args[0] = "-d"; args[1] = dir.getPath();
    args[2] = "-cp"; args[3] = System.getProperty("java.class.path");
    for (int i = 0; i < names.length; i++)
    {
      File f = new File(dir, names[i]);
      assertTrue(names[i], f.exists());
      args[i + 4] = f.getPath();
    }
    // Tool.run treats null streams as System.in, System.out and System.err, and returns 0 only on
    // success.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args));
  }

  private static Element parse(ByteArrayOutputStream bytes) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new ByteArrayInputStream(bytes.toByteArray())).getDocumentElement();
  }

  @Test
  public void schemaElementAttributeKeepsQuoteAndAmpersand() throws Exception
  {
    // Anonymous subclasses with empty bodies give instances. The attribute lives on noteType, so
    // printing note's attributes must reach them through its type field.
    CGXSDElement noteType = new CGXSDElement() {};
    noteType.addAttribute("title", "Tom & \"Jerry\" <1>");
    CGXSDElement note = new CGXSDElement() {};
    note.type = noteType;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    XMLOutputStream out = new XMLOutputStream(bytes);
    note.printAttributes(out, "note");
    // Flushes before the bytes are read, so no buffered output is missed.
    out.flush();
    assertEquals("Tom & \"Jerry\" <1>", parse(bytes).getAttribute("title"));
  }

  @Test
  public void generatedStringElementKeepsLessThanAndAmpersand() throws Exception
  {
    String xsd = "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
      + "<xsd:element name=\"memo\" type=\"xsd:string\"/></xsd:schema>";
    File dir = Files.createTempDirectory("classgen").toFile();
    SchemaClassGenerator gen = new SchemaClassGenerator();
    gen.setOutputDirectory(dir.getPath());
    gen.generate((XMLSchema)new XSDBuilder().build(new ByteArrayInputStream(xsd.getBytes("UTF-8")), null));
    String[] args = { "-d", dir.getPath(), "-cp", System.getProperty("java.class.path"),
      new File(dir, "Memo.java").getPath() };
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args));

    // The loader's parent is the test's loader, so the compiled Memo class resolves
    // XMLOutputStream and the other generator classes from there.
    Class memo = new URLClassLoader(new URL[] { dir.toURI().toURL() }, getClass().getClassLoader()).loadClass("Memo");
    Object m = memo.getConstructor().newInstance();
    memo.getMethod("setType", String.class).invoke(m, "a < b & c");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    XMLOutputStream out = new XMLOutputStream(bytes);
    memo.getMethod("print", XMLOutputStream.class).invoke(m, out);
    out.flush();
    assertEquals("a < b & c", parse(bytes).getTextContent());
  }
}
