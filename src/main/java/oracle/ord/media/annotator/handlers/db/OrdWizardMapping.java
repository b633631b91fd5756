/*
 * Holds the settings a wizard gathers for loading an annotation into an Oracle table and turns
 * them into SQL. Those settings are the directory alias and path, target table, insert values,
 * select/from/where clauses, import and BFILE flags, current panel and ORD type. The constructor
 * only stores and traces these values, and the getters hand them back to whatever uses this
 * object, including the OrdSQLGenerator built from it. generateStatement looks up the annotation's
 * OrdAnnMap through the inherited getOrdAnnMap and passes it to a new OrdSQLGenerator, and
 * saveMapping writes the resulting statement to a file.
 */
package oracle.ord.media.annotator.handlers.db;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.utils.Status;

// -----------------------------------------------------------------------
// Mapping between an annotation and an ORDType, built from the values
// collected by the wizard.
// -----------------------------------------------------------------------
public class OrdWizardMapping extends OrdMapping
{


   /**
    * Arguments are stored as given, with no checks. The int and the booleans are boxed here, so
    * those fields are never null and their getters cannot fail on unboxing; the caller's Vector is
    * kept by reference, not copied.
    */
   public OrdWizardMapping(String szDirAlias, String szDirectory,
      String szTable, Vector vctInsert,
      String szSelect, String szFrom, String szWhere,
      boolean bDoImport, boolean bDoBFile, int iCurrPanel, 
      String szORDType)
   {
      m_szDirAlias = szDirAlias;
      m_szDirectory = szDirectory;
      m_szTable = szTable;
      m_vctInsert = vctInsert;
      m_szSelect = szSelect;
      m_szFrom = szFrom;
      m_szWhere = szWhere;
      m_iCurrPanel = new Integer(iCurrPanel);
      m_bDoImport = new Boolean(bDoImport);
      m_bDoBFile = new Boolean(bDoBFile);
      m_szORDType = szORDType;

      // Used only for the trace, where a null or empty insert vector is logged as size 0.
      int iInsertSize = 0;

      if ((m_vctInsert != null) && (m_vctInsert.size() > 0))
         iInsertSize = m_vctInsert.size();

      // The trace shows the import flag as text but leaves out the BFILE flag and the ORD type.
      String szDoImport = "false";
      if (getDoImport())
         szDoImport = "true";

      Status p = Status.getStatus();
      p.Trace("OrdWizardMapping created: \n" +
         "  Diralias = "+m_szDirAlias+"\n" +
         "  Directory = "+m_szDirectory+"\n" +
         "  Table = "+m_szTable+"\n" +
         "  Insert vector size = "+iInsertSize+"\n" +
         "  Select = "+m_szSelect+"\n" +
         "  From = "+m_szFrom+"\n" +
         "  Where = "+m_szWhere+"\n" +
         "  CurrPanel = "+m_iCurrPanel+"\n" +
         "  doImport = "+szDoImport+"\n");
   }

   public String getDirAlias()
   {
      return(m_szDirAlias);
   }
  
   public String getDirectory()
   {
      return(m_szDirectory);
   }

   public String getTable()
   {
      return(m_szTable);
   }

   /**
    * Returns the stored Vector itself, so changes made through it alter this mapping.
    */
   public Vector getInsertVals()
   {
      return(m_vctInsert);
   }
  
   public String getSelect()
   {
      return(m_szSelect);
   }
  
   public String getFrom()
   {
      return(m_szFrom);
   }
  
   public String getWhere()
   {
      return(m_szWhere);
   }

   public int getCurrPanel()
   {
      return(m_iCurrPanel.intValue());
   }

   public boolean getDoImport()
   {
      return(m_bDoImport.booleanValue());
   }

   public boolean getDoBFile()
   {
      return(m_bDoBFile.booleanValue());
   }

   public String getORDType()
   {
      return(m_szORDType);
   }

   /**
    * True only when the insert vector is non-null and holds at least one element, so null and
    * empty are treated alike.
    */
   public boolean isInserting()
   {
      if ((m_vctInsert != null) && (m_vctInsert.size() > 0))
         return true;

      return false;
   }

   //---------------------------------------------------------------------------
   // NAME:		generateStatement() - Instantiates an OrdSQLGenerator and uses
   //                    it to generate Oracle SQL statement
   //
   // PARAMS:		<ann> - The current annotation
   // RETURNS:            the generated SQL statement
   //
   // EXCEPTIONS:    	IOException
   //---------------------------------------------------------------------------
   public String generateStatement(Annotation ann) throws IOException
   {
       // Failures in both the map lookup and the generation are rethrown as IOException, whose
       // message joins the original exception's toString and message, so callers handle a single
       // checked type.
       OrdSQLGenerator      sqlGen = new OrdSQLGenerator(this);
       OrdAnnMap            map = null;
       String              stream = null; 

            try {
               map = getOrdAnnMap(ann);
            } catch (OrdMapping.OrdMappingException ome) {
               throw new IOException(ome.toString()+ ": " +ome.getMessage());
            }
            try {
               stream = sqlGen.generate(map);
            } catch (OrdSQLGenerator.OrdSQLGeneratorException osge) {
               throw new IOException(osge.toString()+": "+osge.getMessage());
            }

       return stream;
   }

   //---------------------------------------------------------------------------
   // NAME:		saveMapping() - Writes the generated Oracle SQL statement
   //                    to the given file if its name ends with ".ofm"
   //
   // PARAMS:		<fileName> - The Oracle SQL file
   //                    <ann> - The current annotation
   //
   // EXCEPTIONS:    	IOException
   //---------------------------------------------------------------------------
   public void saveMapping(String fileName, Annotation ann) throws IOException
   {
      // The suffix test is case-sensitive, and any other name returns silently without writing;
      // e.g. "map.ofm" is written but "map.OFM" and "map.sql" are not.
      if (fileName.endsWith(".ofm")) {
         // The writer opens, creating or truncating the file, before the statement is generated,
         // so a failed generation leaves an empty file; the finally block closes it on every path.
         FileWriter    writer = new FileWriter(fileName);
         OrdSQLGenerator      sqlGen = new OrdSQLGenerator(this);
         String  statement;

         try {
            statement = generateStatement(ann);

            writer.write(statement); 
         } finally {
            writer.close();
         }
      }
   }

//---------------------------------------------------------------------------
// Private data
//---------------------------------------------------------------------------
   private String      m_szDirAlias;
   private String      m_szDirectory;
   private String      m_szTable;
   private Vector      m_vctInsert;

   private String      m_szSelect;

   private String      m_szFrom;

   private String      m_szWhere;
   /**
    * Boxed copies of the constructor's primitives, set once and never null.
    */
   private Integer     m_iCurrPanel;
   private Boolean     m_bDoImport;
   private Boolean     m_bDoBFile;
   private String      m_szORDType;
}
