/*
 * Maps an annotation onto the ORDSYS object type that stores it, and writes the PL/SQL lines that
 * copy the annotation's MIME type and format code into that object. getOrdType picks the declared
 * type. generateOrdSQL emits one guarded setter call per attribute through ifdefCall, and isUsedBy
 * is true for exactly those two attribute names.
 */
package oracle.ord.media.annotator.handlers.db;

import oracle.ord.media.annotator.annotations.Annotation;

/**
 * How the attributes of an annotation set the attributes of an ORDSYS
 * media object; the object type follows the annotation (image, audio,
 * video, else document).
 */
public class OrdAnnMap
{
  protected Annotation m_annInst;

  public OrdAnnMap(Annotation ann)
  {
    m_annInst = ann;
  }

  public Annotation getAnnotation()
  {
    return m_annInst;
  }

  /**
   * The checks run in order and the first match wins; an annotation that descends from none of the
   * three gets ORDSYS.ORDDoc.
   */
  public String getOrdType()
  {
    if (m_annInst.isDescendentOf("ImageAnn"))
      return "ORDSYS.ORDImage";
    if (m_annInst.isDescendentOf("AudioAnn"))
      return "ORDSYS.ORDAudio";
    if (m_annInst.isDescendentOf("VideoAnn"))
      return "ORDSYS.ORDVideo";
    return "ORDSYS.ORDDoc";
  }

  public boolean isUsedBy(String mannVar)
  {
    return mannVar.equals("MEDIA_SOURCE_MIME_TYPE") ||
           mannVar.equals("MEDIA_SOURCE_FILE_FORMAT_CODE");
  }

  /**
   * The PL/SQL setting the attributes of the object in ordVar.
   */
  public String generateOrdSQL(String ordVar)
  {
    return ifdefCall("", ordVar, "setMimeType", "MEDIA_SOURCE_MIME_TYPE", "'") +
           ifdefCall("", ordVar, "setFormat", "MEDIA_SOURCE_FILE_FORMAT_CODE", "'");
  }

  /**
   * "ordVar.method(value);" for an attribute, guarded by its presence;
   * quote is put around the value ("'" for strings).
   */
  private String ifdefCall(String spacing, String ordVar,
                                        String method, String mannVar, String quote)
  {
    // For example, ordVar "obj", method setFormat, mannVar MEDIA_SOURCE_FILE_FORMAT_CODE and quote
    // "'" give the begin directive, then "  obj.setFormat('${MEDIA_SOURCE_FILE_FORMAT_CODE}');",
    // then the end directive.
    return spacing + "${MANN_BEGIN_IFDEF} " + mannVar + " \n" +
           spacing + "  " + ordVar + "." + method + "(" + quote + "${" + mannVar + "}" +
           quote + "); \n" +
           spacing + "${MANN_END_IFDEF} \n";
  }
}
