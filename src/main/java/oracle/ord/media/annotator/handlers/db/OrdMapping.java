/*
 * Base for mappings that turn an annotation into a PL/SQL template: subclasses supply
 * generateStatement, and getOrdAnnMap picks the attribute map used to set the stored object's
 * attributes.
 */
package oracle.ord.media.annotator.handlers.db;

import java.io.IOException;

import oracle.ord.media.annotator.annotations.Annotation;

/**
 * Mapping of an annotation onto a column of an ORDSYS media type: gives
 * the PL/SQL template that stores it.
 */
public abstract class OrdMapping
{
   public static class OrdMappingException extends Exception
   {
      public OrdMappingException(String s)
      {
         super(s);
      }
   }

   /**
    * The PL/SQL template (with the preprocessor's ${MANN_...} directives)
    * storing ann.
    */
   public abstract String generateStatement(Annotation ann) throws IOException;

   /**
    * The attribute map of ann for its media type.
    */
   public OrdAnnMap getOrdAnnMap(Annotation ann) throws OrdMappingException
   {
      // A null annotation is refused; video annotations get their own map class, and every other
      // kind gets the generic one.
      if (ann == null)
         throw new OrdMappingException("No annotation to map");
      if (ann.isDescendentOf("VideoAnn"))
         return new OrdVideoAnnMap(ann);
      return new OrdAnnMap(ann);
   }
}
