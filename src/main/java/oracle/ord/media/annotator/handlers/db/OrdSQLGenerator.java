/*
 * Builds one anonymous PL/SQL block from the choices held by an OrdWizardMapping and the attribute
 * lines of an OrdAnnMap. The variable obj is declared with the map's ORDSYS type and filled by
 * SELECT ... FOR UPDATE. It is then loaded and given its attributes, and written back by an UPDATE
 * that reuses the SELECT's WHERE clause, so the locked row is the one updated. The ${...}
 * placeholders are left in the text unresolved.
 */
package oracle.ord.media.annotator.handlers.db;

import java.util.Vector;

/**
 * Writes the PL/SQL template storing an annotation through a wizard
 * mapping: optionally inserts the new row, selects its media object for
 * update, loads the media (from a BFILE of the directory alias, or uploaded
 * into the object's BLOB), sets the object's attributes from the
 * annotation, and writes the object back.
 */
public class OrdSQLGenerator
{
   public static class OrdSQLGeneratorException extends Exception
   {
      public OrdSQLGeneratorException(String s)
      {
         super(s);
      }
   }

   private OrdWizardMapping m_om;

   public OrdSQLGenerator(OrdWizardMapping om)
   {
      m_om = om;
   }

   public String generate(OrdAnnMap map) throws OrdSQLGeneratorException
   {
      // All three names are required because the SELECT and the UPDATE use them; a null or blank
      // WHERE only drops the clause from both statements.
      if (m_om.getTable() == null || m_om.getSelect() == null || m_om.getFrom() == null)
         throw new OrdSQLGeneratorException("Table and media column must be chosen");

      String szWhere = m_om.getWhere();
      String szWhereClause = (szWhere == null || szWhere.trim().length() == 0)
                             ? "" : " WHERE " + szWhere;
      StringBuffer sb = new StringBuffer();

      sb.append("DECLARE \n");
      sb.append("  obj ").append(map.getOrdType()).append("; \n");
      sb.append("  ctx RAW(4000) := NULL; \n");
      sb.append("BEGIN \n");

      if (m_om.isInserting())
      {
         Vector vctValues = m_om.getInsertVals();
         sb.append("INSERT INTO ").append(m_om.getTable()).append(" VALUES (");
         // Values are copied verbatim and joined by ", ": the values 1 and 'x' give "INSERT INTO T
         // VALUES (1, 'x');".
         for (int i = 0; i < vctValues.size(); i++)
            sb.append(i > 0 ? ", " : "").append(vctValues.elementAt(i));
         sb.append("); \n");
      }

      sb.append("SELECT ").append(m_om.getSelect()).append(" INTO obj FROM ")
        .append(m_om.getFrom()).append(szWhereClause).append(" FOR UPDATE; \n");

      if (m_om.getDoBFile())
      {
         sb.append("obj.setSource('FILE', '").append(m_om.getDirAlias())
           .append("', '${MEDIA_SOURCE_FILENAME}'); \n");
         // ctx, declared NULL above, is the context argument passed to import.
         if (m_om.getDoImport())
            sb.append("obj.import(ctx); \n");
      }
      else
      {
         sb.append("obj.setLocal(); \n");
         sb.append("${MANN_UPLOAD_SRC} obj.source.localData \n");
      }

      // The name passed here must match the variable declared above, since the map writes its
      // setter calls on it.
      sb.append(map.generateOrdSQL("obj"));

      String szColumn = m_om.getSelect();
      sb.append("UPDATE ").append(m_om.getFrom()).append(" SET ").append(szColumn)
        .append(" = obj").append(szWhereClause).append("; \n");
      sb.append("END; \n");
      return sb.toString();
   }
}
