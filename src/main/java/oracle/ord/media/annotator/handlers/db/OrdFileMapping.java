/*
 * Supplies a mapping's PL/SQL template by reading a named file whole on every call; the annotation
 * is not consulted.
 */
package oracle.ord.media.annotator.handlers.db;

import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;

import oracle.ord.media.annotator.annotations.Annotation;

/**
 * Mapping kept in a file (.ofm): the file is the PL/SQL template.
 */
public class OrdFileMapping extends OrdMapping
{
   private String m_szFileName;

   public OrdFileMapping(String szFileName)
   {
      m_szFileName = szFileName;
   }

   public String generateStatement(Annotation ann) throws IOException
   {
      // A missing file fails here, before the try, so there is no reader to close; once the file
      // is open, the finally block closes it even if reading throws.
      FileReader in = new FileReader(m_szFileName);
      try
      {
         StringWriter sw = new StringWriter();
         char[] ac = new char[4096];
         int n;
         while ((n = in.read(ac)) > 0)
            sw.write(ac, 0, n);
         return sw.toString();
      }
      finally
      {
         in.close();
      }
   }
}
