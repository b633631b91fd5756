package oracle.sysman.vbz.vbzt;
import java.util.Vector;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* Work item for tables.
*
*/
public class
VbztTableWorkItem extends VbztSchemaWorkItem
{
	/**
	 * When set, the revert side gets a recovery update step and the drop-column clauses are
	 * cleared before the revert ALTERs are built.
	 */
	private boolean		m_alterDropColumn   = false;
	/**
	 * When set, the add-column revert warnings are not attached.
	 */
	private boolean		m_dropColOnRevert   = false;
	/**
	 * When set, the forced extent clauses are set for proceed and all cleared before revert.
	 */
	private boolean 	m_movedTableToTempTS = false;
	/**
	 * When set, the proceed and revert statements are split around the drop-constraint part.
	 */
	private boolean 	m_alterDropCreate = false;

	/**
         * This method genrates a statement that does a "regular" right ALTER.
	 *
	 * @throws VboInsufficientInitException
	 */
	private void
	doRegularRightAlterCp(VbztScript p_script, VbosTableImpl p_newSourceObj)
		throws 	VboInsufficientInitException,
			VdbLostConnectionException,
			VdbSQLException
	{
		String		newName;
		String		oldName;
		Vector		sqlElems;
		Vector		sqlRevertElems;
		boolean		nameChanged		= false;


		oldName = p_newSourceObj.getObjectName();

		newName = getObjectName();

		//
		//  Name change?
		//
		if( !(newName.equals( oldName ) ) )
		{
			nameChanged = true;
			// The object carries getObjectName() while the ALTER and revert SQL are built. The
			// original name is put back below, before the rename step is added after all ALTER
			// steps.
			p_newSourceObj.setObjectName( getObjectName() );
		}

		// A name change adds one entry to the right diffs. The ALTER is only generated when more
		// than that entry exists. For example, a rename plus one tablespace diff gives 2 > 1.
		if( getRightDiffs().getSize() > ( nameChanged ? 1 : 0 ) )
		{
			VbzuDiffValue	oldValue;
			VbzuDiffValue	newValue;
			int 		nNoPartitions = 0;

			//
			// Create a new AlterTable/TablePartition object from the
			// supplied diff collection to reflect the changes that will
			// be made in the set alter clause.
			//
			// we need to swap in those tablespaces which are locally managed.
			// because vbo will not set the tablespace in change side only
			// and it need to goto from fulldiffs.
			// as we are announcing warning for revert is different from proceed
			// side.
			//
			//

			oldValue 		= null;
			newValue 		= null;

			//
			// If the target schema has a locally managed temp tablespace,
			// the table needs to be created local with uniform size 64k
			// before any of the changes take place except for the table in target is single partitioned
			// table or itlp we have moved this table to local with 64k, so now gen forced extent clauses
			// in revert alter. revert alter agaist targert, so log in target.
			//

			if ( m_wist.isTempTablespaceLocallyMgd() && m_movedTableToTempTS )
			{
				// The forced extent clauses are set before the proceed SQL is built, and only when
				// the table's tablespace is not locally managed.
				if( !m_wist.isTablespaceLocallyMgd( p_newSourceObj.getTablespace() ) )
				{
					// The original table is not partitioned, but it has a 'forceExtent' clause
					p_newSourceObj.asmSetForceExtentClauses( true ) ;
				}
			}

			//
			// If we are adding columns,
			// then the whole statement must be issued in one go
			// else we can omit the unchangeable stuff
			//
			if( m_alterDropCreate )
			{
				String		partialSqlStr;

				// Drop-constraint text goes first in the proceed list. Its revert is appended
				// last, so revert mirrors proceed.
				partialSqlStr = getSQLText( VbosTableImpl.ONLY_DROP_CONSTRAINTS );
				sqlElems = getSqlVector( VbosTableImpl.NOT_DROP_CONSTRAINTS );
				if( partialSqlStr != null && !partialSqlStr.equals( "" ) )
				{
					sqlElems.insertElementAt( partialSqlStr, 0 );
				}
			}
			else
			{
				sqlElems =  getSqlVector( VbosTableImpl.ENTIRE_STATEMENT );
			}

			//
			// We don't want the extent clauses in revert phase of change so clean it.
			//
			// if partition table then clean partition wise also, else whole tablespace.
			if ( m_movedTableToTempTS )
			{
				// This must come after the proceed SQL is built. The force extent clauses set for
				// proceed must not reach the revert statements built later.
				p_newSourceObj.asmSetForceExtentClauses( false );
			}
			else
			{
				// When the table was not moved, only partitioned tables have their per-partition
				// force extent cleared.
				if( p_newSourceObj.asmIsPartitioned() )
				{
					p_newSourceObj.asmClearAllPartitionsForceExtent();
				}
			}

			// if target(aka change proper/old) side has datatype as
			// then set new datatype to be applied.
			if( amModifyingColumnDatatypes() )
			{
				//
				// Make sure the new datatype is set in the object.
				//
				VbzuDiffEntryEnum 	colsCursor;
				VbzuDiffEntry		colDiff;
				VbzuDiffEntry		subObjEntry;

				colsCursor = VbzuDiffCollection.getSubObjectIdEnumeration( getRightDiffs(), VbzuDiffSubobject.COLUMN );
				if( colsCursor != null)
				{
					while( ( colDiff = colsCursor.nextEntry() ) != null )
					{
						subObjEntry = VbzuDiffCollection.getScalarSubObjectEntry( getRightDiffs(), 
										VbzuDiffSubobject.COLUMN, colDiff.getSubObjectId(), VbzuDiffAttribute.COLUMN_DATATYPE );
						if( subObjEntry != null )
						{
							//
							// Swap datatype values:  When we apply the diff, the
							// fully qualified datatype name contains the contents
							// that should be the new value.
							//
							newValue = subObjEntry.getNewValue();
							oldValue = subObjEntry.getOldValue();
							if( oldValue != null )
							{
								//
								// swap new and old values.
								//
								subObjEntry.setNewValue( oldValue );
								subObjEntry.setOldValue( newValue );
								try
								{
									p_newSourceObj.applyDiff( subObjEntry );
								}
								catch(VboDiffNotAppliedException e)
								{
									//
									// Ignore -- this diff has to do with a
									// beginning datatype, so the attributes that
									// we glean it from are mistaken.
									//
								}
							}
						}
					}
				}
			}


			// add drop columns ( if is any) in revert ALTERs
			String			sRevertTableName = null;

			VbosTabColumn 	dropColArray[] = null;
			if( m_alterDropColumn )
			{
				dropColArray = p_newSourceObj.getDropColumns();

				// The revert update text must be built from the drop columns before
				// initDropColumn() clears them. Otherwise the revert ALTERs would carry drop
				// clauses.
				sRevertTableName = getDropColRevertUpdateText( 	VbztWorkItem.getRecoveryName( getObjectName() ),
										p_newSourceObj.getSchemaName(),
										p_newSourceObj.getObjectName(),
										dropColArray);
				// initialize data struction so that when generating revert alters
				// we won't add drop clause.
				p_newSourceObj.initDropColumn();
			}

			//
			// Deal with the tablespace move of a
			// partition from a ltm to a dtm or vice-versa
			//
			if( p_newSourceObj.asmIsPartitioned() )
			{
				String		partitionSourceTS;
				String 		partitionTargetTS;

				nNoPartitions = p_newSourceObj.asmNumPartitions() ;

				for( int i = 0 ; i < nNoPartitions ; i++ )
				{
					partitionSourceTS = p_newSourceObj.asmGetPartitionsOriginalTablespace( i ) ;
					partitionTargetTS = p_newSourceObj.asmGetPartitionsTablespace( i ) ;


					// A partition moving from a non-locally-managed tablespace into a locally
					// managed one gets force extent clauses. This happens after the proceed SQL
					// exists, so only the revert statements carry them.
					if(((m_wist.isTablespaceLocallyMgd( partitionTargetTS )) &&
					     (!m_wist.isTablespaceLocallyMgd( partitionSourceTS ))))
					{
						//
						// TODO: Take a closer look. There could be a problem with
						// a new partition being added and creation would have
						// already happened with uniform 64k, no need to ALTER again
						//

						// The original table does not have a 'forceExtent' clause, but the partition
						// has to get one
						p_newSourceObj.asmSetPartitionForceExtent( i, true, true );
					}
				}
			}
			else
			{
				if( !m_movedTableToTempTS )
				{

					//
					// If moving FROM or TO or PART-OF TEMP tablespace, ignore it
					// as we have already taken care of it by force extent normal clause.
					// 
					// If moving FROM a ltm to a dtm(non-temp), add force extent
					// clause for rollback, since change side is not good as it is.  
					//
					if( (m_wist.isTablespaceLocallyMgd( p_newSourceObj.getTablespace() ) ) &&
					(!m_wist.isTablespaceLocallyMgd( p_newSourceObj.getOriginalTablespace() ) ) )
					{
						// The force extent flag is set on the original side, so only the revert
						// carries it. The two switches must stay paired, or later calls would read
						// the wrong side.
						p_newSourceObj.switchOriginalAndCurrent();
						p_newSourceObj.asmSetForceExtentClauses( true ) ;						
						p_newSourceObj.switchOriginalAndCurrent() ;
					}
				}
			}

			//
			// Revert Statement Processing
			//

			//
			// Get the column comments and set the revert phase.
			//
			Vector	rightComments = getRightComments();

			//
			// check if this table is being dropped / recreated (for example  any column is removed ).
			// if not, get revert alter statement
			//
			if( m_alterDropCreate )
			{
				// first, add all generate revert statemens for any thing
				// other DROP CONSTRAINTS (it's unable to force extent clause for one table when the table
				// does not exist anymore
				sqlRevertElems = reverseAlterVector( VbosTableImpl.NOT_DROP_CONSTRAINTS );
				// for DROP CONSTRAINTS, we have to ignore force extent clause;  Since at the time we
				//		revert it, the table is not exist anymore.
				sqlRevertElems.addElement( reverseAlter( VbosTableImpl.ONLY_DROP_CONSTRAINTS ) );
			}
			else
			{
				sqlRevertElems = reverseAlterVector( VbosTableImpl.ENTIRE_STATEMENT );
			}

			int stepNo = p_script.getStepNo();
			boolean fullyReverted = true;
			if( m_alterDropColumn )
			{
				// The dropped-column recovery update is added as a NO_OP proceed step with a
				// commit flag ahead of the ALTER steps. stepNo is advanced by hand because this
				// call's return value is not used.
				p_script.putStep( null, VbztScript.NO_OP, null, VbztScript.SQL, sRevertTableName,
							VbztScript.COMMIT_STEP_FLAG, null);
				stepNo += 1;
			}

			for ( int i = 0; i < sqlElems.size(); i++ )
			{
				String sqlRevertText = null;
				if( i < sqlRevertElems.size() )
					sqlRevertText = getSqlText( sqlRevertElems, i );

				int oldStepNo = stepNo;
				// Revert i is paired with proceed i. The column comments attach only to the first
				// step.
				stepNo = p_script.putStep( rightComments,
						getSqlText( sqlElems, i ),
						sqlRevertText );

				rightComments = null;
				// fullyReverted stays true only when no putStep call moved the step number. The
				// revert warnings below depend on this.
				if( stepNo != oldStepNo )
					fullyReverted = false;
			} //end of looping for sqlElems.

			// There are more revert statements than proceed statements. Each extra revert
			// statement gets its own NO_OP proceed step, plus handlers that replay the earlier
			// reverts and the first proceed in order.
			if( sqlElems.size() < sqlRevertElems.size() )
			{
				int		iHandlerNo;
				int		iCurStepNo = p_script.getStepNo();
				// This is the step number after the extra revert statements. For example, with the
				// current step at 10, 5 proceed statements and 7 revert statements, iEndStepNo is
				// 10 + 2 = 12.
				int		iEndStepNo = iCurStepNo + (sqlRevertElems.size() - sqlElems.size());

				//  we already know that we got error before all revert call are issued.
				//  so the first step revert would be right after successfully proceed alter
				//
				//  the handler will be executed if following error:
				//	proceed: get same error since revert call is affected as well
				//	revert: re-exec revert( iEndStepNo ), proceed( iCurStepNo )
				//
				iHandlerNo = p_script.addHandlerEntry( "is_revert_was_proceed_" 
									+ iCurStepNo );
				// revert
				p_script.putHandlerStep( iHandlerNo, 1, null, VbztScript.TCL,
							 "    revert_" + iEndStepNo + " $cur", 0, null );

				iHandlerNo = p_script.addHandlerEntry( "is_proceed_was_revert_" 
									+ iCurStepNo );
				// proceed
				p_script.putHandlerStep( iHandlerNo, 1, null, VbztScript.TCL, 
							 "    revert_" + iCurStepNo + " $cur", 0, null );
				// revert
				p_script.putHandlerStep( iHandlerNo, 2, null, VbztScript.TCL,
							 "    proceed_" + iCurStepNo + " $cur", 0, null );

				//  fill the hole except for the first proceed, it should be done in writeScript()
				for( int indx=sqlElems.size(); indx < sqlRevertElems.size(); indx++ )
				{
					stepNo = p_script.putStep( null, VbztScript.NO_OP, null, VbztScript.SQL,
									getSqlText( sqlRevertElems, indx ) );

					int iLastStepNo = p_script.getStepNo();

					iHandlerNo = p_script.addHandlerEntry( "is_proceed_was_revert_" 
										+ iLastStepNo );

					int iStepIndx = 1;
					// Revert handlers run newest first. With iCurStepNo 10 and iLastStepNo 12, the
					// entries are revert_12, revert_11, revert_10, then proceed_10 at index 4.
					for( int i=iLastStepNo; i >= iCurStepNo; i-- )
					{
						// revert
						p_script.putHandlerStep( iHandlerNo, iStepIndx++, null, VbztScript.TCL,
							"    revert_" + i + " $cur", 0, null );
					}
					//  the first step revert would be right after successfully proceed alter, which handled
					//  in writeSctipt()
					//
					// proceed
					p_script.putHandlerStep( iHandlerNo, iStepIndx, null, VbztScript.TCL,
							 "    proceed_" + iCurStepNo
							 + " $cur", 0, null );
				}
			}

			if( amAddingColumns() && !( m_dropColOnRevert ) && !fullyReverted )
			{
				p_script.putCommentRevert( stepNo, new VbztComment( "0003" ) );
				p_script.putCommentRevert( stepNo, new VbztComment( "3021" ) );
				p_script.putCommentRevert( stepNo, new VbztComment( "3022" ) );
			}
			if( amModifyingColumnDatatypes() && !fullyReverted )
			{
				p_script.putCommentRevert( stepNo, new VbztComment( "0003" ) );
				p_script.putCommentRevert( stepNo, new VbztComment( "3023" ) );
				p_script.putCommentRevert( stepNo, new VbztComment( "3022" ) );
			}

			//
			// Add the tablespace change information, relative to the table space list in "wist"
			//
			try
			{
				if( p_newSourceObj.asmIsPartitioned() )
				{
					for( int i=0; i < p_newSourceObj.asmNumPartitions(); i++ )
					{
						VbosOneTablePartitionImpl 		impl = null;
						String					oldts 	= null;
						String 					newts 	= null;
						String					pname = p_newSourceObj.asmGetPartitionsName( i );
						VbzuDiffEntry 				diff 	= null;

						VbzuDiffSubobjectId subObjId = new VbzuDiffSubobjectId(pname);
						diff = getRightDiffs().getScalarSubObjectEntry(VbzuDiffSubobject.PARTITION,
										subObjId,
										VbzuDiffAttribute.TABLESPACE, 2);

						if( diff != null)
						{
							VbzuStringDiffValue oldDiffValue = (VbzuStringDiffValue)diff.getOldValue();
							if( oldDiffValue != null )
							{
								oldts = oldDiffValue.stringValue();
								newts =((VbzuStringDiffValue)diff.getNewValue()).stringValue();
								impl = getPartitionImpl( pname, null );
							}
						}
						else
						{
							VbzuDiffEntryEnum partEnum = getRightDiffs().getSubObjectEnumeration( VbzuDiffSubobject.PARTITION, subObjId );
							if(partEnum != null && hasCreateTimeAttrs(partEnum))
							{
								impl = getPartitionImpl( pname, null );
								if( impl != null )
								{
									// With no tablespace diff but create-time attributes present,
									// the old tablespace is read from the original side between
									// the two switches. The new tablespace is read from the
									// current side.
									p_newSourceObj.switchOriginalAndCurrent() ;
									oldts = (String)p_newSourceObj.asmGetPartitionsTablespace( i );
									p_newSourceObj.switchOriginalAndCurrent() ;
									newts = (String)p_newSourceObj.asmGetPartitionsTablespace( i );
								}
							}
						}

						//
						// Is this information valid, were we able to fetch ?
						//
						if( impl != null )
						{
							if( oldts != null && newts != null )
							{
								//
								// In order to create the corresponding GET label during script generation,
								// we have to provide a string describing the type of the object. This basically
								// means adding the word PARTITION to the normal type name of the object.
								//
								String tableType = getTypeName() + " PARTITION";

								// The object is added to the new tablespace before being removed
								// from the old one.
								m_wist.addObjectToTablespace( impl, newts, tableType, "genRightAlterCP" );
								m_wist.removeObjectFromTablespace( impl, oldts, tableType, "genRightAlterCP" );
							}
						}
					}
				}
				else
				{
					String	oldts 	= null;
					String 	newts 	= null;
					VbzuDiffEntry 	diff 	= null;

					diff = getRightDiffs().getScalarDiffEntry( VbzuDiffAttribute.TABLESPACE );
					if( diff == null )
					{
						VbzuDiffEntryEnum		scalarEnum;

						scalarEnum = getRightDiffs().getScalarAttributeEnum();
						if (scalarEnum != null && hasCreateTimeAttrs(scalarEnum))
						{
							p_newSourceObj.switchOriginalAndCurrent() ;
							oldts = p_newSourceObj.getTablespace();
							p_newSourceObj.switchOriginalAndCurrent() ;
							newts = p_newSourceObj.getTablespace();
						}
					}
					else
					{
						oldts = ((VbzuStringDiffValue)diff.getOldValue()).stringValue();
						newts =((VbzuStringDiffValue)diff.getNewValue()).stringValue();
					}

					//
					// Is this information valid, were we able to fetch ?
					//
					if( oldts != null && newts != null )
					{
						//
						// In order to create the corresponding GET label during script generation,
						// we have to provide a string describing the type of the object. For the
						// case of nonpartitioned tables, the normal type name suffices.
						//
						String tableType = getTypeName();

						m_wist.addObjectToTablespace( p_newSourceObj, newts, tableType, "genRightAlterCP" );
						m_wist.removeObjectFromTablespace( p_newSourceObj, oldts, tableType, "genRightAlterCP" );
					}
				}
			}
			catch(VboInitFailureException excepMug)
			{
				// An init failure is logged as an impact and traced rather than rethrown. The
				// rename step below is still generated.
				m_wist.logImpact("0009", "0002", new VbztComment("0008", excepMug.toString()), new VbztComment("1008"),
				 getVxxObjectType(), getEntryKey());
				VxxtTRACE.stackTrace(excepMug);
			}
		}

		//
		// if object has been renamed, issue a rename command
		//
		if( nameChanged == true )
		{
			p_newSourceObj.setObjectName( oldName );
			// The rename comment is tied to the step after the current one, which is where the
			// rename step follows.
			int	iCurTmpStepNo = p_script.getStepNo() + 1;

			p_script.putCommentProceed( iCurTmpStepNo, new VbztComment( "3011" ) );
			p_script.putStep( null,
					  getRenameText(getObjectName(),oldName),
					  getRenameText(oldName,getObjectName()),
					  getSchemaName() );
		}
	}

	/**
	 * Method genrates a statement that does a repair rows.
	 */
		private void
	doRepairRowsRightAlterCP(VbztScript p_script, VbosTableImpl p_newSourceObj)
		throws 	VboInsufficientInitException,
			VdbLostConnectionException,
			VdbSQLException
	{
		// repairRows runs once for each right-diff entry, so several entries produce several
		// repair calls.
		VbzuDiffCollection rightDiffs = getRightDiffs();
		if (rightDiffs != null)
		{
			VbzuDiffEntryEnum diffEnum = rightDiffs.elements();
			if (diffEnum != null)
			{
				VbzuDiffEntry diffEntry = null;
				while((diffEntry = diffEnum.nextEntry()) != null)
				{
					String tablespace = null;
					tablespace = m_wist.getTempTablespace();
					// With no temp tablespace, a partition entry uses that partition's current
					// tablespace. This only applies when a matching partition with a partition
					// impl is found. If none matches, the null or empty value is passed on.
					if (tablespace == null || tablespace.equals(""))// temptablespace is not present
					{
						if (((VbzuComparableObject)diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.PARTITION))
						{
							String partitionName = null;
							partitionName = diffEntry.getSubObjectId().getName();
							setRepairRowsPartitionName(partitionName);
							//check if the partition that is being dropped is same as the partition that is being added
							//this would be the case of partition move
							int nNumPartitions = p_newSourceObj.asmNumPartitions();
							for (int i = 0; i < nNumPartitions ; ++i)
							{
								String sTempPartName = p_newSourceObj.asmGetPartitionsName(i);
								VbosOneTablePartitionImpl oldPartition = getPartitionImpl(sTempPartName, null);
								if (oldPartition != null)
								{
									if (sTempPartName.equals(partitionName))
									{
										tablespace = p_newSourceObj.asmGetPartitionsTablespace(i);
									}
								}
							}
						}
						else
						{
							// A non-partition entry falls back to the table's own tablespace.
							tablespace = p_newSourceObj.getTablespace();
						}
					}
					else
					{
						// When a temp tablespace exists, every entry is repaired into it, and only
						// partition entries set the repair partition name.
						if (((VbzuComparableObject)diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.PARTITION))
						{
							String partitionName = null;
							partitionName = diffEntry.getSubObjectId().getName();
							setRepairRowsPartitionName(partitionName);
						}
					}
					repairRows( p_newSourceObj, p_script, tablespace);
				}
			}
		}
	}
}
