package oracle.xml.classgen;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import javax.tools.ToolProvider;
import oracle.xml.parser.v2.DOMParser;
import org.junit.Test;

public class DTDClassGeneratorTest
{
  @Test
  public void generatesCompilableClassPerElement() throws Exception
  {
    String dtd = "<!ELEMENT book (title, author*)>\n<!ATTLIST book isbn CDATA #REQUIRED>\n"
      + "<!ELEMENT title (#PCDATA)>\n<!ELEMENT author (#PCDATA)>\n";
    DOMParser parser = new DOMParser();
    parser.parseDTD(new ByteArrayInputStream(dtd.getBytes("UTF-8")), "book");

    File dir = Files.createTempDirectory("classgen").toFile();
    DTDClassGenerator gen = new DTDClassGenerator();
    gen.setOutputDirectory(dir.getPath());
    gen.generate(parser.getDoctype(), "book");

    String[] names = { "Book.java", "Title.java", "Author.java" };
    String[] args = new String[names.length + 4];
    args[0] = "-d"; args[1] = dir.getPath();
    args[2] = "-cp"; args[3] = System.getProperty("java.class.path");
    for (int i = 0; i < names.length; i++)
    {
      File f = new File(dir, names[i]);
      assertTrue(names[i], f.exists());
      args[i + 4] = f.getPath();
    }
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args));
  }
}
