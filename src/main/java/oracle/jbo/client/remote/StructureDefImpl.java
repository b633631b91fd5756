/*
 * Builds the client-side structure definition of a view from attribute descriptions supplied with
 * the application module and view id. Each description becomes an AttributeDefImpl stored both by
 * name in the attributes hashtable and by position in attributeList. The module and view id are
 * kept so that attribute defs made later through getNewAttributeDefHelper carry the same context.
 */
package oracle.jbo.client.remote;

import java.util.Hashtable;

import oracle.jbo.common.AttributeDefHelper;
import oracle.jbo.common.StructureDefHelper;
import oracle.jbo.common.remote.rAttributeDescription;

public class StructureDefImpl extends StructureDefHelper
{
  ApplicationModuleImpl am;
  int viewId;
  //sqlType is used to create correct jbo domains based on the attribut type.
  StructureDefImpl(ApplicationModuleImpl am, int viewId)
  {
    this.am = am;
    this.viewId = viewId;
  }

  public StructureDefImpl(ApplicationModuleImpl am, int viewId,
                          rAttributeDescription[] attrDescs)
  {
    this.am = am;
    this.viewId = viewId;

    attributes = new Hashtable();
    attributeList = new AttributeDefHelper[attrDescs.length];

      for (int i = 0; i < attrDescs.length; i++)
      {
    // If building an attribute throws ClassNotFoundException, that description is skipped:
    // attributeList keeps null at index i and attributes gets no entry, so callers of
    // attributeList must expect gaps.
    try
    {
        rAttributeDescription rad = attrDescs[i];

         String columnName = rad.columnName;
         String columnNameForQuery = rad.columnNameForQuery;

         // An empty column name, or empty query column name, is turned into null before the
         // attribute is built, so empty and absent names reach AttributeDefImpl the same way.
         if((columnName != null) && (columnName.length() == 0))
         {
           columnName = null;
         }
         if((columnNameForQuery != null) && (columnNameForQuery.length() == 0))
         {
           columnNameForQuery = null;
         }

        // The final argument i is the attribute's position, matching its slot in attributeList.
        AttributeDefImpl ad = new AttributeDefImpl(am, viewId, rad.name,
                                                   rad.type,
                                                   null, rad.precision,
                                                   columnName,
                                                   rad.scale,
                                                   rad.kind,
                                                   rad.primarykey,
                                                   rad.mandatory,
                                                   rad.updateable,
                                                   rad.isFromReference,
                                                   rad.isQueriable,
                                                   rad.sqlType,
                                                   i);

        // If two descriptions share a name, the later one replaces the earlier in the hashtable
        // while both stay in the array.
        attributes.put(ad.getName(), ad);
        attributeList[i] = ad;
    }
    catch (ClassNotFoundException jcfe)
    {
      // attributes whose type cannot be loaded are skipped
    }
      }

  }


  protected AttributeDefHelper getNewAttributeDefHelper()
  {
    return new AttributeDefImpl(am, viewId);
  }
}
