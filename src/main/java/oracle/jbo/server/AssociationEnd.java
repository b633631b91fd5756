/*
 * Describes one end of an association (its owner definition, attributes, cardinality, flags and an
 * optional intermediate database object with alias) and builds SQL fragments for querying the
 * owner's rows at this end. getAssociationSelect and getAssociationFrom treat the owner as an
 * EntityDefImpl. getAssociationWhere either joins through the intermediate object or adds one bind
 * placeholder per attribute. Each fragment is built on the first call and cached in a field, so
 * later calls return that same text.
 */
package oracle.jbo.server;

import java.util.ArrayList;

class AssociationEnd extends DefObject
{
  private DefObject mOwner;
  private AssociationDefImpl mAccessor;
  private AttributeDefImpl[] mAttributes;
  private boolean mHasContainer;
  private boolean mCascadeDelete;
  private boolean mSuppressEvent;
  private boolean mPrimaryKeys;
  private int mCardinality;
  private String mDBObjectName, mAliasName;
  // the columns the association fields map to in the mDBObjectName table
  private String[] mColumns;
  private String mSelect = null;
  private String mFrom = null;
  private StmtWithBindVars mWhere = null;

  AssociationEnd(String assocEndName, DefObject parent, DefObject owner,
                 boolean hasContainer, boolean cascadeDelete, int cardinality,
                 boolean suppressEvent, AttributeDefImpl[] attribs,
                 String dbObjectName, 
                 String aliasName, ArrayList columns)
  {
    setParent(parent);
    mOwner = owner;
    mAttributes = attribs;
    // use the full name
    if (assocEndName == null)
    {
      // With no end name given, the end takes its owner's name.
      assocEndName = mOwner.getName();
    }
    setName(assocEndName);
    mHasContainer = hasContainer;
    mCascadeDelete = cascadeDelete;
    mCardinality = cardinality;
    mSuppressEvent = suppressEvent;
    if (mOwner instanceof EntityDefImpl)
    {
      // mPrimaryKeys is computed only for entity owners; for any other owner it stays false.
      mPrimaryKeys = EntityDefImpl.isPrimaryKeys((EntityDefImpl)mOwner, 
                                                 mAttributes);
    }
    mDBObjectName = dbObjectName;
    // the alias defaults to the db object name
    mAliasName = aliasName;
    // The alias falls back to the database object name, so the FROM and WHERE fragments always
    // have an alias to qualify columns with when an object is named.
    if (mDBObjectName != null && mAliasName == null)
    {
      mAliasName = mDBObjectName;
    }
    // A null or empty column list leaves mColumns null.
    if (columns != null && columns.size() > 0)
    {
      mColumns = new String[columns.size()];
      mColumns = (String[])columns.toArray(mColumns);
    }
  }

  void setDefForComponent(ComponentObjectImpl obj){}
  void unsetDefForComponent(ComponentObjectImpl obj){}
 
  AssociationDefImpl getAccessor()
  {
    return mAccessor;
  }

  void setAccessor(AssociationDefImpl accessor)
  {
    mAccessor = accessor;
  }

  DefObject getOwner()
  {
    return mOwner;
  }

  boolean isCascadeDelete()
  {
    return mCascadeDelete;
  }

  boolean hasContainer()
  {
    return mHasContainer;
  }

  int getCardinality()
  {
    return mCardinality;
  }

  String getDBObjectName()
  {
    return mDBObjectName;
  }

  String getAliasName()
  {
    return mAliasName;
  }

  String[] getColumns()
  {
    return mColumns;
  }

  boolean suppressEvent()
  {
    return mSuppressEvent;
  }

  AttributeDefImpl[] getAttributeDefImpls()
  {
    return mAttributes;
  }

  void setAttributeDefImpls(AttributeDefImpl[] attribs)
  {
    mAttributes = attribs;
  }

  boolean isPrimaryKeys()
  {
    return mPrimaryKeys;
  }

  String getAssociationSelect()
  {
    // The cached text is returned as is, so attribute changes on the owner after the first call do
    // not show up here.
    if (mSelect != null)
    {
      return mSelect;
    }
    StringBuffer sb = new StringBuffer();
    AttributeDefImpl[] attrs;
      EntityDefImpl ed = (EntityDefImpl)getOwner();
      attrs = ed.getAttributeDefImpls();
    String aliasToUse = ed.getAliasName();
    // build and set the select clause
    for (int i = 0; i < attrs.length; i++)
    {
      // Attributes whose kind is not 0 and those with load mode 2 are left out. Object table
      // references select REF(alias), load mode 1 selects VALUE(alias), and the rest become
      // alias.column AS "name". For example, alias E with column ENAME and name Ename gives
      // E.ENAME AS "Ename".
      if (attrs[i].getAttributeKind() != 0 ||
          attrs[i].getAttrLoad() == 2)
        continue;

      if (sb.length() > 0)
      {
        sb.append(", ");
      }
      if (attrs[i].isObjectTableRef())
      {
        sb.append("REF(").append(aliasToUse).append(")");
      }
      else
      {
        if (attrs[i].getAttrLoad() == 1)
        {
          sb.append("VALUE(").append(aliasToUse).append(")");
        }
        else
        {
          sb.append(aliasToUse).
             append(".").append(attrs[i].getColumnName()).
             append(" AS \"").append(attrs[i].getName()).append("\"");
        }
      }
    }
    mSelect = sb.toString();
    return mSelect;
  }

  String getAssociationFrom()
  {
    if (mFrom != null)
    {
      return mFrom;
    }
    StringBuffer sb = new StringBuffer();
    EntityDefImpl ed = (EntityDefImpl)getOwner();
    // Gives the owner's source followed by its alias, for example "EMP E". An intermediate object
    // adds ", OBJ alias" after it.
    sb.append(ed.getSource())
    .append(" ")
    .append(ed.getAliasName());
    if (mDBObjectName != null)
    {
      // The from clause and keys are in SQLObjectName in order
      sb.append(", ")
      .append(mDBObjectName)
      .append(" ")
      .append(mAliasName);
    }
    mFrom = sb.toString();
    return mFrom;
  }

  /**
   * Build the WHERE clause for the origin end to the endPoint association
   */
  StmtWithBindVars getAssociationWhere(AssociationEnd other, int bindStartIndex)
  {
    // After the first call the cached clause is returned, so the other end and bindStartIndex
    // passed on later calls are ignored.
    if (mWhere != null)
    {
      return mWhere;
    }
    StringBuffer whereBuf = new StringBuffer();
    int i;
    // Binding style 1 writes numbered placeholders ":n", pre-incrementing bindStartIndex; any
    // other style writes "?" and leaves bindStartIndex unchanged. For example, style 1 with start
    // 0 and attributes A and B gives "A = :1 AND B = :2" and stores 2.
    int bindingType = ((RowDef)this.getOwner()).getBindingStyle();
    int bindIndex = 1;
    // Add-in the join conditions to the intermediate db object
    if (mDBObjectName != null)
    {
      // With an intermediate object, each of the other end's columns is compared to a bind value.
      // This end's attributes are then joined to this end's mColumns by position, so the attribute
      // and column arrays must line up index by index.
      AttributeDefImpl[] attrDefs = other.getAttributeDefImpls();
      String[] columns = other.getColumns();
      for (i = 0; i < columns.length; i++)
      {
        if (whereBuf.length() > 0)
        {
          whereBuf.append(" AND ");
        }
        String thisColumnPart;
        if (attrDefs[i].isObjectTableRef())
        {
          thisColumnPart = "REF(" + mAliasName + ")"; 
        }
        else
        {
          thisColumnPart = mAliasName + "." + columns[i]; 
        }
        if (bindingType == 1)
        {
          whereBuf.append(thisColumnPart).
                   append(" = :").append(++bindStartIndex);
        }
        else
        {
          whereBuf.append(thisColumnPart).
                   append(" = ?");
        }
      }
    }
    AttributeDefImpl[] currentAttrs = this.getAttributeDefImpls();
    for (i = 0; i < currentAttrs.length; i++)
    {
      if (whereBuf.length() > 0)
      {
        whereBuf.append(" AND ");
      }
      String actualColumn = currentAttrs[i].getColumnNameForQuery();
      if (mDBObjectName != null)
      {
        // Use the matching column from SQLObjectField
        whereBuf.append(actualColumn).
                  append(" = ").append(mAliasName).
                  append(".").append(this.mColumns[i]);
      }
      else
      {
        if (bindingType == 1)
        {
          whereBuf.append(actualColumn).
                   append(" = :").append(++bindStartIndex);
        }
        else
        {
          // Non-named BindStyle: bindIndex auto advances
          whereBuf.append(actualColumn).append(" = ?");
        }
      }
    }
    // The stored index is the last placeholder number for style 1, or the unchanged start index
    // otherwise.
    mWhere = new StmtWithBindVars(whereBuf.toString(), bindStartIndex);
    return mWhere;
  }

  void setAssociationWhere(StmtWithBindVars value)
  {
    // Replaces the cached clause, which getAssociationWhere then returns without rebuilding it.
    mWhere = value;
  }
}
