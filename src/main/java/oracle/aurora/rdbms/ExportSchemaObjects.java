/*
 * Exports a schema's classes, resources and sources into database LOBs. Each public method finds a
 * Handle by name, in a named schema through Schema.lookup or in the current schema, then passes it
 * to a copy helper. BLOB targets receive the raw bytes; CLOB targets receive characters decoded
 * from the handle's stream. Sources are decoded as UTF8, resources with the platform default. A
 * missing handle raises SQLException before any LOB stream is opened, and the copy helpers close
 * the LOB stream when done.
 */
package oracle.aurora.rdbms;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.sql.SQLException;

import oracle.sql.BLOB;
import oracle.sql.CLOB;

/** The ExportSchemaObjects class makes available to Java clients the
ability to export the code, resources and sources that Aurora
maintains in its schemas.
*/

public class ExportSchemaObjects
{
     static void copy(InputStream in, OutputStream out) throws IOException
     {
	    // Copies in 8 KB chunks until read returns -1 at end of stream, or 0; closing out
	    // completes the write to the LOB.
	    byte[] buffer = new byte[8 * 1024];
	    int n;
		for(n = in.read(buffer); n > 0; n = in.read(buffer)) {
	       out.write(buffer, 0, n);
		}
		out.close();
     }
     static void copy(Reader in, Writer out) throws IOException
     {
	    char[] buffer = new char[8 * 1024];
	    int n;
	    for(n = in.read(buffer); n > 0; n = in.read(buffer)) {
		   out.write(buffer, 0, n);
		}
		out.close();
     }
     static void copy(Handle h, String encoding, CLOB clob)
       throws IOException, SQLException
     {
       if (h == null) throw new SQLException("no such java schema object");
       InputStream in = h.inputStream();
       in = new BufferedInputStream(in);
       Reader reader;
       // A null encoding decodes with the platform default charset; an unknown encoding name makes
       // InputStreamReader throw UnsupportedEncodingException, an IOException.
       if (encoding == null)
       { reader = new InputStreamReader(in); }
       else
       { reader = new InputStreamReader(in, encoding); }
       Writer out = clob.getCharacterOutputStream();
       copy(reader, out);
     }
     static void copy(Handle h, BLOB blob)
       throws IOException, SQLException
     {
       if (h == null) throw new SQLException("no such java schema object");
       InputStream in = h.inputStream();
       OutputStream out = blob.getBinaryOutputStream();
       copy(in, out);
     }
     
     public static void exportClass(String name, String schema, BLOB blob)
       throws SQLException, IOException
    { ClassHandle h = Handle.lookupClass(name,Schema.lookup(schema));
      copy(h, blob);
    }
     public static void exportClass(String name, BLOB blob)
       throws SQLException, IOException
    { ClassHandle h = Handle.lookupClass(name,Schema.currentSchema());
      copy(h, blob);
    }
     public static void exportResource(String name, String schema, BLOB blob)
       throws SQLException, IOException
    { ResourceHandle h = Handle.lookupResource(name,Schema.lookup(schema));
      copy(h, blob);
    }
    public static void exportResource(String name, String schema, CLOB clob)
       throws SQLException, IOException
    { ResourceHandle h = Handle.lookupResource(name,Schema.lookup(schema));
      copy(h, null, clob);
    }
     public static void exportResource(String name, BLOB blob)
       throws SQLException, IOException
    { ResourceHandle h = Handle.lookupResource(name,Schema.currentSchema());
      copy(h, blob);
    }
     public static void exportResource(String name, CLOB clob)
       throws SQLException, IOException
    { ResourceHandle h = Handle.lookupResource(name,Schema.currentSchema());
      copy(h, null, clob);
    }
     /**
      * Unlike the other exports, this one prints the stack trace of any failure before rethrowing
      * it, which is why it declares Exception.
      */
     public static void exportSource(String name, String schema, BLOB blob)
       throws Exception, SQLException, IOException
     { try{
      SourceHandle h = Handle.lookupSource(name,Schema.lookup(schema));
      copy(h, blob); 
      }catch(Exception ex){
       ex.printStackTrace();
       throw ex;
      }
    }
    public static void exportSource(String name, String schema, CLOB clob)
       throws SQLException, IOException
    { SourceHandle h = Handle.lookupSource(name,Schema.lookup(schema));
      // Sources are decoded as UTF8, while resources exported to a CLOB pass null and use the
      // platform default.
      copy(h, "UTF8", clob);
    }
     public static void exportSource(String name, BLOB blob)
       throws SQLException, IOException
    { SourceHandle h = Handle.lookupSource(name,Schema.currentSchema());
      copy(h, blob);
    }
     public static void exportSource(String name, CLOB clob)
       throws SQLException, IOException
    { SourceHandle h = Handle.lookupSource(name,Schema.currentSchema());
      copy(h, "UTF8", clob);
    }
} // end of public class ExportSchemaObjects
