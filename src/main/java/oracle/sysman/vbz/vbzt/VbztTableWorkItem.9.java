package oracle.sysman.vbz.vbzt;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table work item that rewrites constraint diffs when a column is dropped and splits a foreign key
 * drop/create into prelude and wrapup entries.
 */
public class VbztTableWorkItem
      extends VbztSchemaWorkItem

{

   /**
    * Whether foreign key comments are wanted
    */
   private boolean m_fkCommentsWanted = true;

   /**
   * Whether or not to repair Rows
   */
   private boolean m_repairRows = false;



   /**
    * Adjusts the constraint s_conName after s_colName is dropped. A constraint keeping other
    * columns loses just that column; a constraint left with no columns is dropped instead. Any
    * resulting entry goes to the list chosen by wind.
    */
   protected void    dropColumnMsg( String s_colName, String s_conName, String s_conType,
                                    VbztTranslator innerTranslator )
   {
      VbzuDiffEntry  dropDE = null;
      VbzuDiffEntry  existsDE;
      VbzuDiffEntry  bodyDE;
      VbzuColumnListDiffValue  clValue;
      VbzuForeignKeyDiffValue  fkValue;
      String                   columns[];
      int                      subCt;
      String                   objStr;
      boolean                  changeBody;
      // target list of dropDE: 0 right diffs, 1 FK wrapup diffs, 2 UK wrapup diffs
      int              wind = 0;
      VbzuDiffCollection  diffs = getRightDiffs();

       // without a table impl there is nothing to process
       VbosTableImpl vboTableImpl = (VbosTableImpl)((VbztWorkItem)this).getVboDBObjectImpl();
       if(vboTableImpl == null)
       return;

       // get the corresponding constraint object impl to this item
       VbosTabConstraint  cons = vboTableImpl.getConstraint( s_conName );

      // This id keys every lookup and new entry for the constraint in this call.
      VbzuDiffSubobjectId dsoID = new VbzuDiffSubobjectId( s_conName );

      // The type tests use ==, which compares references, so they match only when the caller
      // passes the same String instance as these literals. Any other type falls through to the
      // final else and is only logged.
      if( s_conType == "CLUSTER" )
      {

          try{
             checkClusterColumnList( vboTableImpl.getCluster(),  vboTableImpl.getClusterSchema(),  vboTableImpl.getCurrentClusterColumns() );
          }
          catch(VboInsufficientInitException vboie){
             m_wist.logImpact( "0009",    // level
                                                "0002",
                                                new VbztComment( "0008", "2123" ),  // summary
                                                new VbztComment( "1019" ),          // comment
                                                getVxxObjectType(),               // obj types
                                                getEntryKey() );
             VxxtTRACE.stackTrace( vboie );
          }

      }
      else
      if( s_conType == "UNIQUE" )
      {
         existsDE = VbzuDiffCollection.getScalarSubObjectEntry(
                           getRightDiffs(),
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.EXISTENCE,
                           2 );
         wind      = 0;
         diffs     = getRightDiffs();
         // the body is only changed when the constraint is not being dropped
         changeBody = ( existsDE == null ) ||
                ( ((VbzuBoolDiffValue)existsDE.getNewValue()).booleanValue() );

         // With no existence diff on the right, the change is built in the UK wrapup list, so wind
         // and diffs are switched to it.
         if( existsDE == null )
         {
            VbzuDiffCollection.getScalarSubObjectEntry(
                           getUKPreludeDiffs(),
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.EXISTENCE,
                           2 );
            wind      = 2;
            diffs     = getUKWrapupDiffs();
         }
         if( changeBody )
         {
             bodyDE = VbzuDiffCollection.getScalarSubObjectEntry(
                           diffs,
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.BODY,
                           2 );
             // With no body diff yet, the current body is taken from the table impl, and editing
             // it yields a new body entry.
             if( bodyDE == null )
             {
                bodyDE = vboTableImpl.getBodyDiffEntry( cons );
             }

             // The body value of a unique constraint is expected to be a column list; any other
             // value type fails this cast.
             clValue  = (VbzuColumnListDiffValue)(bodyDE.getNewValue());
             columns  = clValue.getEntries();
             for( subCt = 0; subCt < columns.length; subCt++ )
             {
                // Only the first matching column is handled; the break below ends the scan.
                if( columns[subCt].equals( s_colName ) )
                {
                   // A multi-column key keeps its other columns, and the edited body entry is the
                   // one stored. A single-column key cannot become empty, so the whole constraint
                   // is dropped.
                   if( columns.length > 1 )
                   {
                      dropDE = bodyDE;
                      clValue.removeEntryAt( subCt );
                      innerTranslator.logImpact( "0010",
                                                "0003",
                                                new VbztComment( "2020", s_colName, s_conName ),
                                                new VbztComment( "1024" ),
                                                getVxxObjectType(),
                                                getEntryKey() );
                      addUKWrapupComment( new VbztComment( "3106", s_conName, s_colName ) );
                      String from_a_schema  = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                      String from_a_object  = getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                      String to_a_schema    = getSchemaName();
                      String to_a_object    = getObjectName();
                      // columns was read before removeEntryAt, so it gives the old set here. The
                      // new set below is re-read from clValue after the removal. Swapping these
                      // two calls would register the wrong sets.
                      innerTranslator.removeName(38,from_a_schema,from_a_object,
                           VbztTranslator.getStringSetFromStringArray(columns), getVxxObjectType(),
                           to_a_schema,to_a_object,s_conName+" EXISTING");
                      to_a_schema    = getSchemaName();
                      to_a_object    = getObjectName();

                      innerTranslator.insertName(38,from_a_schema,from_a_object,
                           VbztTranslator.getStringSetFromStringArray(clValue.getEntries()), getVxxObjectType(),
                           to_a_schema,to_a_object,s_conName+" ADDED");
                   }
                   else
                   {
                      dropDE = new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                                  VbzuDiffSubobject.CONSTRAINT,
                                                  dsoID,
                                                  new VbzuBoolDiffValue( false ) );

                      // If the target list already holds this exact drop, dropDE is cleared. That
                      // skips a duplicate insert and a duplicate impact log.
                      if( ( diffs == null ) ||
                          (diffs.get( dropDE ) == null ) )
                      {
                         innerTranslator.logImpact( "0010",
                                                "0003",
                                                new VbztComment( "2020", s_colName, s_conName ),
                                                new VbztComment( "1024" ),
                                                getVxxObjectType(),
                                                getEntryKey() );
                         addUKPreludeComment( new VbztComment( "3105", s_conName, s_colName ) );
                      }
                      else
                      {
                         dropDE = null;
                      }
                   }
                   break;
                }
             }
         }
      }
      else
      if( s_conType == "CHECK" )
      {
         bodyDE = VbzuDiffCollection.getScalarSubObjectEntry(
                           getRightDiffs(),
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.BODY,
                           2 );
         if( bodyDE != null )
         {
            objStr   = ((VbzuStringDiffValue)bodyDE.getNewValue() ).stringValue();
            // The match is plain text: any occurrence of the column name in the new check body
            // counts, and the constraint is dropped rather than edited.
            if( objStr.lastIndexOf( s_colName ) >= 0 )
            {
               dropDE = new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                                  VbzuDiffSubobject.CONSTRAINT,
                                                  dsoID,
                                                  new VbzuBoolDiffValue( false ) );
                  innerTranslator.logImpact( "0010",
                                                "0003",
                                                new VbztComment( "2021", s_colName, s_conName ),
                                                new VbztComment( "1023" ),
                                                getVxxObjectType(),
                                                getEntryKey() );
                  addRightComment( new VbztComment( "3105", s_conName, s_colName ) );
            }
         }
         else
         if( VbzuDiffCollection.getScalarSubObjectEntry(
                           getRightDiffs(),
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.EXISTENCE,
                           2 ) == null )
         {
            // Without a body diff the check text cannot be searched. The constraint is dropped
            // unless the right list already has an existence diff for it.
            dropDE = new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                                  VbzuDiffSubobject.CONSTRAINT,
                                                  dsoID,
                                                  new VbzuBoolDiffValue( false ) );
            innerTranslator.logImpact( "0010",
                                                "0003",
                                                new VbztComment( "2021", s_colName, s_conName ),
                                                new VbztComment( "1023" ),
                                                getVxxObjectType(),
                                                getEntryKey() );
            addRightComment( new VbztComment( "3105", s_conName, s_colName ) );
         }
      }
      else
      if( s_conType == "FK_REF_OBJECT" )
      {
         existsDE = VbzuDiffCollection.getScalarSubObjectEntry(
                           getRightDiffs(),
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.EXISTENCE,
                           2 );
         // the body is only changed when the constraint is not being dropped
         changeBody = ( existsDE == null ) ||
             ( ((VbzuBoolDiffValue)existsDE.getNewValue()).booleanValue() );

         // When the constraint is unchanged on the right, the work moves to the FK wrapup list
         // (wind 1).
         if( existsDE == null )
         {
            VbzuDiffCollection.getScalarSubObjectEntry(
                           getFKPreludeDiffs(),
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.EXISTENCE,
                           2 );
            wind      = 1;
            diffs     = getFKWrapupDiffs();
         }
         if( changeBody )
         {
            bodyDE = VbzuDiffCollection.getScalarSubObjectEntry(
                           diffs,
                           VbzuDiffSubobject.CONSTRAINT,
                           dsoID,
                           VbzuDiffAttribute.BODY,
                           2 );
            if( bodyDE == null )
            {
               VbzuForeignKeyDiffValue fk_value = vboTableImpl.getForeignKeyDiffValue( cons );
               bodyDE      = new VbzuDiffEntry(
                                       VbzuDiffAttribute.BODY,
                                       VbzuDiffSubobject.CONSTRAINT,
                                       dsoID,
                                       fk_value );
            }

            fkValue  = (VbzuForeignKeyDiffValue)(bodyDE.getNewValue());
            // This branch matches the column among the referenced columns; the REFERENCES branch
            // matches among the key columns.
            columns  = fkValue.getReferencedColumns();
            for( subCt = 0; subCt < columns.length; subCt++ )
            {
               if( columns[subCt].equals( s_colName ) )
               {
                  String refTabName  = fkValue.getRefdTable();
                  String refSchName  = fkValue.getRefdSchema();
                  // The referenced table's own work item supplies its new schema and object name.
                  // This keeps the requirements below on the name it will have after a rename.
                  // When no item is found, the names from the key are used.
                  VbztTableWorkItem twi = (VbztTableWorkItem) innerTranslator.findWorkItem(
                                             !innerTranslator.isBaseline(),
                                             "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                             refSchName, refTabName,
                                             getVxxObjectType(), getEntryKey());
                  if (twi != null) {
                     // If the referenced table has been renamed
                     // find the new name
                     refTabName = twi.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                     refSchName = twi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                  }
                  String from_a_schema;
                  String from_a_object;
                  String to_a_schema;
                  String to_a_object;
                  String strObjs = VbztTranslator.
                    getStringSetFromStringArray(columns);

                  from_a_schema = refSchName;
                  from_a_object = refTabName;
                  to_a_schema   = getSchemaName();
                  to_a_object   = getObjectName();
                  // Both requirements for the old column set are removed before the reduced set is
                  // registered again below. A single-column key gets no new requirement because it
                  // is dropped.
                  innerTranslator.removeRequired(36,from_a_schema,from_a_object,
                                                 s_colName, getVxxObjectType(),
                                                 to_a_schema,to_a_object);
                  innerTranslator.removeRequired(38,from_a_schema,from_a_object,
                                                 strObjs, getVxxObjectType(),
                                                 to_a_schema,to_a_object);

                  if( columns.length > 1 )
                  {
                     // Key and referenced columns are parallel arrays, so both lose the same index
                     // to stay paired. For example, removing index 1 from (A,B,C)->(X,Y,Z) leaves
                     // (A,C)->(X,Z).
                     fkValue.deleteRefdColumnAt( subCt );
                     fkValue.deleteKeyColumnAt( subCt );
                     dropDE = bodyDE;
                     innerTranslator.logImpact( "0010",
                                                "0003",
                                                new VbztComment( "2022", s_colName, s_conName ),
                                                new VbztComment( "1024" ),
                                                getVxxObjectType(),
                                                getEntryKey() );
                     addFKWrapupComment( new VbztComment( "3106", s_conName, s_colName ) );

                     innerTranslator.requiredName(
                            38,
                            from_a_schema, from_a_object,
                            VbztTranslator.getStringSetFromStringArray(
                               fkValue.getReferencedColumns()), getVxxObjectType(),
                            to_a_schema,to_a_object);
                  }
                  else
                  {
                     dropDE = new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                                  VbzuDiffSubobject.CONSTRAINT,
                                                  dsoID,
                                                  new VbzuBoolDiffValue( false ) );

                     if( ( diffs == null ) ||
                         (diffs.get( dropDE ) == null ) )
                     {
                        innerTranslator.logImpact( "0010",
                                                   "0003",
                                                   new VbztComment( "2022", s_colName, s_conName ),
                                                   new VbztComment( "1024" ),
                                                   getVxxObjectType(),
                                                   getEntryKey() );
                        addFKPreludeComment( new VbztComment( "3105", s_conName, s_colName ) );
                     }
                     else
                     {
                        dropDE = null;
                     }
                  }
                  break;
               }
            }
         }
         // Runs after every FK_REF_OBJECT case, whether or not a column matched.
         lookAtFKTypes();
      }
      else
      if( s_conType == "REFERENCES")
      {
          existsDE = VbzuDiffCollection.getScalarSubObjectEntry(
                     getRightDiffs(),
                     VbzuDiffSubobject.CONSTRAINT,
                     dsoID,
                     VbzuDiffAttribute.EXISTENCE,
                     2 );
          // if the new value is false, this may be a drop or drop/create
          // of the constraint, either way no further action is required
          changeBody = (existsDE == null) || ((VbzuBoolDiffValue)existsDE.getNewValue()).booleanValue();
          // Unlike the UNIQUE and FK_REF_OBJECT branches, diffs and wind stay unchanged here. The
          // body is read from the right list, and any result goes back to the right list.
          if(existsDE == null){

            VbzuDiffCollection.getScalarSubObjectEntry(
                          getFKPreludeDiffs(),
                          VbzuDiffSubobject.CONSTRAINT,
                          dsoID,
                          VbzuDiffAttribute.EXISTENCE,
                          2 );
          }

          if( changeBody )
          {
               // try to get the body entry for this constraint
               bodyDE = VbzuDiffCollection.getScalarSubObjectEntry(
                                             getRightDiffs(),
                                             VbzuDiffSubobject.CONSTRAINT,
                                             dsoID,
                                             VbzuDiffAttribute.BODY,
                                             2 );

               // if the body is null, then get a handle from the VBOS layer
               // and create a dummy body diff which has the constraints current
               // body
               if( bodyDE == null )
               {
                  VbzuForeignKeyDiffValue  fkdv = vboTableImpl.getForeignKeyDiffValue( cons );
                  bodyDE  = new VbzuDiffEntry( VbzuDiffAttribute.BODY,
                                                VbzuDiffSubobject.CONSTRAINT,
                                                dsoID,
                                                fkdv  );
               }

              fkValue  = (VbzuForeignKeyDiffValue)(bodyDE.getNewValue());
              // The key columns are matched here. Both parallel arrays are still trimmed at the
              // same index below.
              columns  = fkValue.getKeyColumns();
              for( subCt = 0; subCt < columns.length; subCt++ )
              {
                 if( columns[subCt].equals( s_colName ) )
                 {

                  // look up the referenced table's work item to use its new name

                  String refTabName  = fkValue.getRefdTable();
                  String refSchName  = fkValue.getRefdSchema();
                  VbztTableWorkItem twi = (VbztTableWorkItem) innerTranslator.findWorkItem(
                                             !innerTranslator.isBaseline(),
                                             "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                             refSchName, refTabName,
                                             getVxxObjectType(), getEntryKey());
                  if (twi != null) {
                     // If the referenced table has been renamed
                     // find the new name
                     refTabName = twi.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                     refSchName = twi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                  }
                  String refColStr = VbztTranslator.
                                                getStringSetFromStringArray(fkValue.getReferencedColumns());

                  innerTranslator.removeRequired(36,refSchName,refTabName,
                                                    s_colName, getVxxObjectType(),
                                                    getSchemaName(),getObjectName());

                  innerTranslator.removeRequired(38,refSchName,refTabName,
                                                     refColStr, getVxxObjectType(),
                                                     getSchemaName(),getObjectName());

                    // Same split as above: trim a multi-column key and re-register its reduced
                    // referenced set, or drop a single-column key.
                    if( columns.length > 1 )
                    {

                       fkValue.deleteKeyColumnAt( subCt );
                       fkValue.deleteRefdColumnAt( subCt );

                       dropDE = bodyDE;
                       innerTranslator.logImpact( "0010",
                                                  "0003",
                                                  new VbztComment( "2129", s_colName, s_conName ),
                                                  new VbztComment( "1024" ),
                                                  getVxxObjectType(),
                                                  getEntryKey() );
                       addFKWrapupComment( new VbztComment( "3106", s_conName, s_colName ) );

                       String from_a_schema = refSchName;
                       String from_a_object = refTabName;
                       String to_a_schema   = getSchemaName();
                       String to_a_object   = getObjectName();

                       innerTranslator.requiredName(
                                38,
                                from_a_schema, from_a_object,
                                VbztTranslator.getStringSetFromStringArray(
                                   fkValue.getReferencedColumns()), getVxxObjectType(),
                                to_a_schema,to_a_object);
                    }
                    else
                    {
                       dropDE = new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                                     VbzuDiffSubobject.CONSTRAINT,
                                                     dsoID,
                                                     new VbzuBoolDiffValue( false ) );

                       // skip the drop if the diffs already hold it
                       if( ( diffs == null ) ||
                           (diffs.get( dropDE ) == null ) )
                       {
                          innerTranslator.logImpact( "0010",
                                                     "0003",
                                                     new VbztComment( "2022", s_colName, s_conName ),
                                                     new VbztComment( "1024" ),
                                                     getVxxObjectType(),
                                                     getEntryKey() );
                          addFKPreludeComment( new VbztComment( "3105", s_conName, s_colName ) );
                       }
                       else
                       {
                          dropDE = null;
                       }
                    }

                    break;
                 }
              }
          }


      }
      else
      {
         // Unrecognised types make no change and only log an impact.
         innerTranslator.logImpact( "0009",
                                                "0002",
                                                new VbztComment( "2006", s_colName ),
                                                new VbztComment( "1017" ),
                                                getVxxObjectType(),
                                                getEntryKey() );
      }


      // wind selects the list for the result: 1 is FK wrapup, 2 is UK wrapup, and anything else is
      // the right list.
      if( dropDE != null )
      {
         switch (wind)
         {
            case 1:
                insertFKWrapupDiffs(dropDE);
            break;
            case 2:
                insertUKWrapupDiffs(dropDE);
            break;
            default:
                insertRightDiffs(dropDE);
            break;
         }
      }
   }




 /**
  * Handles a drop/create of a foreign key constraint.
  *
  */
 protected void    dropCreateFKMsg( String s_consName, String s_consType, boolean v_wrapup,
                                    VbztTranslator tranContext )
   {
      String  constraintName = s_consName;
      String  constraintType = s_consType;
      boolean makeWrapups    = v_wrapup;

      // Table analysis runs first, before any diff list is read or changed here.
      doTableAnalysis();

      if (constraintType == "FK_REF_OBJECT")
      {
         // The translator records this item as holding a foreign constraint before the diffs are
         // rearranged.
         tranContext.findOrCreateForeignConstraint(this);


         String stringObjectID = constraintName;
         VbzuDiffCollection diffs     = getRightDiffs();
         VbzuDiffCollection fkPreludeDiffs = getFKPreludeDiffs();
         VbzuDiffSubobjectId dsoID    = new VbzuDiffSubobjectId( stringObjectID );
         VbzuDiffEntry dEntry = null;

         Object attributeValue = VbzuDiffCollection.
               getScalarSubObjectAttribute( fkPreludeDiffs,
                                          VbzuDiffSubobject.CONSTRAINT,
                                          dsoID,
                                          VbzuDiffAttribute.EXISTENCE,
                                          2 );


         // only proceed if the prelude holds no existence attribute yet
        if (attributeValue == null)
         {
             // add drop create diff entry to the prelude list
             //
             VbzuDiffEntry dropEntry = new VbzuDiffEntry(
               VbzuDiffAttribute.EXISTENCE,
               VbzuDiffSubobject.CONSTRAINT,
               dsoID,
               VbzuBoolDiffValue.FALSE);

            // The drop goes to the prelude so the constraint is gone before the other changes
            // apply. The null check above makes a repeat call for the same constraint do nothing.
            insertFKPreludeDiffs(dropEntry);

             // now check to see if a new diff exists for the current drop create message
            Object newAttributes  = VbzuDiffCollection.getScalarSubObjectAttribute(
                                                                   diffs,
                                                                   VbzuDiffSubobject.CONSTRAINT,
                                                                   dsoID,
                                                                   VbzuDiffAttribute.ANY,
                                                                   2 );

             // continue if the constraint has diffs or no wrapups are made
            if( ( newAttributes != null ) || ( makeWrapups == false ))
            {
               // The existence value in the right list tells whether the constraint is already
               // being created or dropped there.
               VbzuBoolDiffValue flag = (VbzuBoolDiffValue) VbzuDiffCollection.
                              getScalarSubObjectAttribute( diffs,
                                          VbzuDiffSubobject.CONSTRAINT,
                                          dsoID,
                                          VbzuDiffAttribute.EXISTENCE,
                                          2 );

               // With no existence diff on the right, the drop/create comes only from this call.
               // With wrapups it gets a prelude comment. Without wrapups it is logged as an
               // impact, and the requirement on the referenced columns is withdrawn.
               if( flag == null )
               {
                  if (makeWrapups)
                  {
                     addFKPreludeComment( new VbztComment( "3101", constraintName) );
                  }
                  else
                  {
                     tranContext.logImpact( "0010",
                                            "0003",
                                            new VbztComment( "2120", constraintName ),
                                            new VbztComment( "1023" ),
                                            getVxxObjectType(),
                                            getEntryKey() );

                     // get the corresponding constraint object impl to this item
                     VbosTableImpl vboTableImpl = (VbosTableImpl)((VbztWorkItem)this).getVboDBObjectImpl();
                     if(vboTableImpl != null)
                     {
                        VbosTabConstraint  cons = vboTableImpl.getConstraint( constraintName );

                        // The referenced columns come from the current constraint definition,
                        // since the right list has no body to read them from.
                        String refColStr = VbztTranslator.
                                 getStringSetFromStringArray(cons.columns.refdColumns);

                        m_wist.removeRequired( 38,cons.refdSchema,cons.refdTable,
                                             refColStr, getVxxObjectType(),
                                             getSchemaName(),getObjectName());


                     }
                  }
               }
               else
               {
                  // The right list already creates the constraint, so further foreign key comments
                  // are switched off.
                  if( flag.booleanValue() == true )
                  {
                     m_fkCommentsWanted = false;
                  }
               }

               // remove the constraint's diff entries, moving them into the
               // wrapup when wrapups are made
               VbzuDiffEntryEnum enumeration = VbzuDiffCollection.
                                    getSubObjectEnumeration(
                                       diffs,
                                       VbzuDiffSubobject.CONSTRAINT,
                                       new VbzuDiffSubobjectId( stringObjectID ) );

               if( enumeration != null )
               {
                  dEntry   = enumeration.nextEntry();
                  while( dEntry != null )
                  {
                     // Each entry is removed from the right list. With wrapups it is first copied
                     // to the FK wrapup, so the constraint is rebuilt there after the prelude
                     // drop.
                     if (makeWrapups)
                     {
                        insertFKWrapupDiffs(dEntry);
                     }
                     ((VbzuBtreeEnum)enumeration).removeCurrentElement();
                     dEntry   = enumeration.nextEntry();
                  }

               }

               // Without wrapups the constraint's right-hand entries are gone, so the wrapup gets
               // only the drop. The same dropEntry instance then sits in both the prelude and the
               // wrapup.
               if (makeWrapups == false)
               {
                  // otherwise append the drop entry to the wrapup
                  insertFKWrapupDiffs(dropEntry);

               }
            }
         }
      }

      else
      if( ! m_repairRows || ( constraintType != "CHECK" ) )
            {
               // For every type other than FK_REF_OBJECT an impact is logged. The one exception is
               // a CHECK constraint while m_repairRows is set.
               tranContext.logImpact( "0009",    // level
                                                "0002",
                                                new VbztComment( "2017", constraintName ),  // summary
                                                new VbztComment( "1017" ),          // comment
                                                getVxxObjectType(),               // obj types
                                                getEntryKey() );
            }
   }

}
