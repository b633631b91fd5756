package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxPrimaryDepend;
import oracle.sysman.vbo.vbox.VboxTableColDepend;
import oracle.sysman.vbo.vbox.VboxUniqueDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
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
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
	private boolean m_alterDropColumn = false;
	private boolean m_alterDropCreate = false;

	/**
	 * Emits the messages for one foreign key of this table whose referenced constraint is
	 * changing. When fkValueInScope is true, the key's own right-diff entries are moved to wrapup.
	 * When false, the disable entry is repeated in wrapup, so the key ends disabled.
	 */
	protected void disableEnableFKMsg(String fkName, String constraintType, boolean fkValueInScope, VbztTranslator wist)
	{
		// Only foreign-key references get enable/disable handling; any other reason is only logged
		// as an impact.
		if (constraintType == "FK_REF_OBJECT")
		{
			wist.findOrCreateForeignConstraint(this);

			VbzuDiffCollection rightDiffs = ((VbztDepTreeNode) this).getRightDiffs();
			VbzuDiffCollection prelude     = ((VbztDepTreeNode) this).getFKPreludeDiffs();

			VbzuDiffSubobjectId fkNameId = new VbzuDiffSubobjectId(fkName);

			// Look in the prelude diffs for an entry that modifies the state of the enabled flag
			VbzuDiffValue enabled = VbzuDiffCollection.getScalarSubObjectAttribute(prelude, VbzuDiffSubobject.CONSTRAINT, fkNameId, VbzuDiffAttribute.ENABLED, 2);
			// An ENABLED change already in the prelude means this key was handled before, so
			// nothing more is added for it.
			if (enabled == null)
			{
				// Existence is looked up in the prelude first, then in the right diffs. Either one
				// means the key is dropped or created, and that goes to dropCreateFKMsg instead.
				VbzuBoolDiffValue existence = (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(prelude, VbzuDiffSubobject.CONSTRAINT, fkNameId, VbzuDiffAttribute.EXISTENCE, 2);
				if (existence == null)
					existence = (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs, VbzuDiffSubobject.CONSTRAINT, fkNameId, VbzuDiffAttribute.EXISTENCE, 2);

				// Is the constraint being dropped or added?
				if (existence != null)
				{
					// Drop constraint
					dropCreateFKMsg(fkName, constraintType, fkValueInScope, wist);
				}
				else
				{
					// The FK is disabled in the prelude.
					VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.ENABLED, VbzuDiffSubobject.CONSTRAINT, fkNameId, VbzuBoolDiffValue.FALSE);
					((VbztDepTreeNode) this).insertFKPreludeDiffs(entry);

					// See if there are any other modifications of this foreign key
					VbzuDiffValue newExistence = VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs, VbzuDiffSubobject.CONSTRAINT, fkNameId, VbzuDiffAttribute.ANY, 2);

					// Only go on if this FK is modified otherwise or stays disabled
					if (newExistence != null || !fkValueInScope)
					{
						VbzuDiffValue oldEnabled = VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs, VbzuDiffSubobject.CONSTRAINT, fkNameId, VbzuDiffAttribute.ENABLED, 2);

						// With no enabled change in either collection, the result is recorded
						// here: a prelude comment when in scope, or an impact when the key stays
						// disabled.
						if (oldEnabled == null)
						{
							// No modification of the enabled flag was found in either the right or prelude diffs
							if (fkValueInScope)
							{
								VbztComment comment = new VbztComment("3123", fkName);
								((VbztDepTreeNode) this).addFKPreludeComment(comment);
							}
							else
							{
								wist.logImpact("0010", "0003", new VbztComment("2164", fkName), new VbztComment("1061"), getVxxObjectType(), getEntryKey());
							}
						}
						// Remove any entries
						VbzuDiffEntryEnum rightEnum = VbzuDiffCollection.getSubObjectEnumeration(rightDiffs, VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(fkName));

						if (rightEnum != null)
						{
							// Every right-diff entry of this key leaves the right diffs. In scope,
							// it is moved to wrapup so it runs after the prelude disable;
							// otherwise it is discarded. Removal goes through the enumerator so
							// the walk stays valid.
							for (VbzuDiffEntry entry2 = rightEnum.nextEntry(); entry2 != null; entry2 = rightEnum.nextEntry())
							{
								if (fkValueInScope)
								{
									((VbztDepTreeNode) this).insertFKWrapupDiffs(entry2);
								}

								((VbzuBtreeEnum) rightEnum).removeCurrentElement();
							}
						}

						// Repeating the disable entry in wrapup keeps the key disabled after the
						// other changes.
						if (!fkValueInScope)
						{
							((VbztDepTreeNode) this).insertFKWrapupDiffs(entry);
						}
					}
				}
			}
		}
		else
		{
			wist.logImpact("0009", "0002", new VbztComment("2017", fkName), new VbztComment("1017"), getVxxObjectType(), getEntryKey());
		}
	}

	// Process dependents of this table work item.
	protected void doAlterDependencyMessages()
	{
		// When rows are to be repaired, only the repair-rows message is emitted and every other
		// dependency check is skipped.
		if (getRepairRows())
		{
			VbztDependencyMsg repairRowsMsg = VbztDependencyMsg.createRepairRowsMsg(((VbztSchemaWorkItem) this).getOldDBObjectId().getSchema(), ((VbztSchemaWorkItem) this).getOldDBObjectId().getName());
			getDependencyMsgs().addElement(repairRowsMsg);
		}
		else
		{
			VbzuDBObjectId oldDBObjectId = ((VbztSchemaWorkItem) this).getOldDBObjectId();
			VbzuDBObjectId newDBObjectId = ((VbztSchemaWorkItem) this).getNewDBObjectId();
			// Does the target table name need to be changed?
			if (oldDBObjectId.compareTo(newDBObjectId) != 0)
			{
				VbztDependencyMsg renameMsg = VbztDependencyMsg.createRenameMsg(oldDBObjectId, newDBObjectId);
				getDependencyMsgs().addElement(renameMsg);
			}
			// Errors from the column check are dropped here, so the constraint and datatype passes
			// still run.
			if (m_alterDropColumn)
			{
				try
				{
					checkColumnsForDropsRenamesAndDatatype(m_wist);
				}
				catch (VdbSQLException e)
				{
				}
				catch (VdbLostConnectionException e)
				{
				}
			}
			VbosTableImpl vbo = (VbosTableImpl) getVboDBObjectImpl();

			// The constraint pass needs the table object; with none, it is skipped.
			if (m_alterDropCreate && vbo != null)
			{
				// Right dependencies are those that must be done after (includes drops, add or modifies)
				VbzuDiffEntryEnum rightEnum = VbzuDiffCollection.getSubObjectIdEnumeration(((VbztDepTreeNode) this).getRightDiffs(), VbzuDiffSubobject.CONSTRAINT);

				if (rightEnum != null)
				{
					VbzuDiffEntry entry = rightEnum.nextEntry();
					try
					{
						for (; entry != null; entry = rightEnum.nextEntry())
						{
							String key = entry.getSubObjectId().getName();
							VbosTabConstraint con = vbo.getConstraint(key);

							// Only unique and primary constraints are processed, since foreign
							// keys reference only those.
							if (con != null && (con.type.equals("UNIQUE") || con.type.equals("PRIMARY")))
							{
								// Stays true unless the constraint's existence changes; it is also
								// what dropUKMsg receives.
								boolean entryValue = true;

								VboxUniqueDepend dedep = new VboxUniqueDepend(m_wist.getSession());
								dedep.getDependents(key, ((VbztSchemaWorkItem) this).getSchemaName());

								Vector deencVect = getDependents();
								VboxDependRow.addToDependVector(deencVect, dedep);

								for (Enumeration deenc = deencVect.elements(); deenc.hasMoreElements();)
								{
									VboxDependRow row = (VboxDependRow) deenc.nextElement();
									int oindex = VxxTypeConstants.typeNameToIndex(row.getType());
									String schema = row.getSchema();
									String name = row.getName();
									row.isHard();
									String deenfk = row.getFKName();
									String reason = row.getReason();

									switch (oindex)
									{
									// Only this type index is acted on; rows of any other type
									// fall through the switch.
									case 13:
										VbztTableWorkItem twi = (VbztTableWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
											"oracle.sysman.vbz.vbzt.VbztTableWorkItem", schema, name, getVxxObjectType(), getEntryKey());

										// For a PK or UK constraint we are only having dependencies on
										// the other end of a FK.
										if (twi != null && reason == "FK_REF_OBJECT")
										{
											// Now have the table work item log the messages
											// for the foreign key constraint.
											VbzuDiffValue enabled = VbzuDiffCollection.getScalarSubObjectAttribute(((VbztDepTreeNode) this).getRightDiffs(), entry.getSubObjectType(), entry.getSubObjectId(), VbzuDiffAttribute.ENABLED);
											// If the constraint's only right-diff entry is its
											// ENABLED change, no drop/create message is sent. The
											// first entry is skipped, and the presence of a second
											// one decides.
											boolean hasOtherEntries = true;

											if (enabled != null)
											{
												boolean isEnabled = ((VbzuBoolDiffValue) enabled).booleanValue();

												twi.disableEnableFKMsg(deenfk, reason, isEnabled, m_wist);

												VbzuDiffEntryEnum rightEnum2 = VbzuDiffCollection.getScalarSubObjectAttributeEnum(((VbztDepTreeNode) this).getRightDiffs(), entry.getSubObjectType(), entry.getSubObjectId());

												if (rightEnum2 != null)
												{
													rightEnum2.nextEntry();
													VbzuDiffEntry entry2 = rightEnum2.nextEntry();

													if (entry2 == null)
														hasOtherEntries = false;
												}
											}

											if (hasOtherEntries)
											{
												VbzuDiffValue existence = VbzuDiffCollection.getScalarSubObjectAttribute(((VbztDepTreeNode) this).getRightDiffs(), entry.getSubObjectType(), entry.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);

												// A missing existence change is passed as true.
												if (existence != null)
												{
													entryValue = ((VbzuBoolDiffValue) existence).booleanValue();

													twi.dropCreateFKMsg(deenfk, reason, entryValue, m_wist);
												}
												else
													twi.dropCreateFKMsg(deenfk, reason, true, m_wist);
											}

											// Make the referencing foreign key depend on this unique constraint.
											VbztConstraintNode tb_unique_key_wi = m_wist.findOrCreateUniqueConstraint(this);

											VbztConstraintNode fkey_wi = m_wist.findOrCreateForeignConstraint(twi);

											// Ordering the foreign key node under the unique key
											// node makes the key handled after the constraint it
											// references.
											fkey_wi.addToDependencyTree(tb_unique_key_wi);
										}
										break;
									}
								}

								// The constraint should be implemented by exactly one unique index
								dedep.getDependencies(key, ((VbztSchemaWorkItem) this).getSchemaName());
								Vector dependVector = VboxDependRow.getDependVector(dedep);

								// Index messages are built only when exactly one dependency is
								// found; any other count is only traced.
								if (dependVector.size() == 1)
								{
									VboxDependRow row = (VboxDependRow) dependVector.elementAt(0);
									int oindex = VxxTypeConstants.typeNameToIndex(row.getType());
									String reason = row.getReason();

									if (oindex == 4 && reason != null && reason.equals("UNIQUE"))
									{
										String schema = row.getSchema();
										String name = row.getName();
										VbztIndexWorkItem iwi = (VbztIndexWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
											"oracle.sysman.vbz.vbzt.VbztIndexWorkItem", schema, name, getVxxObjectType(), getEntryKey());

										if (iwi != null)
										{
											indexBeingDroppedMsg(key, "UNIQUE", false, m_wist, iwi);

											// Deferrability is read from the unique-key wrapup
											// diffs, not the right diffs.
											VbzuDiffValue deferrable = VbzuDiffCollection.getScalarSubObjectAttribute(((VbztDepTreeNode) this).getUKWrapupDiffs(), VbzuDiffSubobject.CONSTRAINT, entry.getSubObjectId(), VbzuDiffAttribute.DEFERRABLE);

											if (deferrable != null)
											{
												VbztDependencyMsg deferrableMsg = VbztDependencyMsg.createConstraintDeferrableMsg(key, ((VbzuBoolDiffValue) deferrable).booleanValue());
												getDependencyMsgs().addElement(deferrableMsg);

												// Drop pending "not null" changes of nullable primary key columns
												String[] primKeyConsCols = vbo.getPrimKeyConsCols();
												for (int i = 0; i < primKeyConsCols.length; i++)
												{
													if (!m_wist.isColumnNotNull(((VbztSchemaWorkItem) this).getSchemaName(), ((VbztDepTreeNode) this).getObjectName(), primKeyConsCols[i]))
													{
														VbzuDiffEntry nullEntry = VbzuDiffCollection.getScalarSubObjectEntry(((VbztDepTreeNode) this).getRightDiffs(), VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(primKeyConsCols[i]), VbzuDiffAttribute.NULL_CONSTRAINT, 2);

														if (nullEntry != null && ((VbzuBoolDiffValue) nullEntry.getNewValue()).booleanValue())
														{
															((VbztDepTreeNode) this).getRightDiffs().remove(nullEntry);
														}
													}
												}
											}
											iwi.dropUKMsg(key, entryValue, reason, m_wist);
										}
									}
								}
								else
								{
									VxxtTRACE.out(new StringBuffer("Unique constraint ").append(key).append(" implemented by ").append(dependVector.size()).append(" indexes, should be 1.").toString());
								}

								// && binds tighter than ||, so this matches the current primary
								// key, or the old one while it is being dropped.
								if (key.equals(getPrimaryKeyName()) || getDroppingPK() && key.equals(getOldPKName()))
								{
									VboxPrimaryDepend pkdep = new VboxPrimaryDepend(m_wist.getSession());
									pkdep.getDependents(key, ((VbztSchemaWorkItem) this).getSchemaName());

									for (Enumeration pkenc = VboxDependRow.getDependVector(pkdep).elements(); pkenc.hasMoreElements();)
									{
										VboxDependRow row = (VboxDependRow) pkenc.nextElement();
										int oindex = VxxTypeConstants.typeNameToIndex(row.getType());
										String schema = row.getSchema();
										String name = row.getName();
										row.isHard();
										String reason = row.getReason();

										if (oindex == 33)
										{
											// The current primary key name, when set, replaces the
											// constraint key in the snapshot log message.
											String pkName = key;
											if (getPrimaryKeyName() != null)
											{
												pkName = getPrimaryKeyName();
											}
											VbztWorkItem slwi = m_wist.findWorkItem(!m_wist.isBaseline(),
												"oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem", schema, name, getVxxObjectType(), getEntryKey());

											// We would get a null object here if the associated
											// change list is altering a previously non-existent
											// snapshot log.
											if (slwi != null && reason == "SNAPSHOT_LOG")
											{
												slwi.dropCreateFKMsg(pkName, reason, true, m_wist);
											}
										}
									}
								}
							}
						}
					}
					catch (VdbSQLException ex)
					{
						// Any of these errors ends the constraint pass for all remaining
						// constraints; each is logged as an impact with its reason.
						m_wist.logImpact("0009", "0002", new VbztComment("2011", ex.reason), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
						VxxtTRACE.stackTrace(ex);
					}
					catch (VdbLostConnectionException ex)
					{
						m_wist.logImpact("0009", "0002", new VbztComment("2012", ex.reason), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
						VxxtTRACE.stackTrace(ex);
					}
					catch (VboInsufficientInitException ex)
					{
						m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
						VxxtTRACE.stackTrace(ex);
					}
				}
			}

			if (amModifyingColumnDatatypes())
			{
				try
				{
					VboxTableColDepend columndep = new VboxTableColDepend(m_wist.getSession());

					columndep.getDependents(((VbztDepTreeNode) this).getObjectName(), ((VbztSchemaWorkItem) this).getSchemaName());
					Vector dependents = VboxDependRow.getDependVector(columndep);

					VbzuDiffEntryEnum rightEnum = VbzuDiffCollection.getSubObjectIdEnumeration(((VbztDepTreeNode) this).getRightDiffs(), VbzuDiffSubobject.COLUMN);

					if (rightEnum != null)
					{
						for (VbzuDiffEntry entry = rightEnum.nextEntry(); entry != null; entry = rightEnum.nextEntry())
						{
							String key = entry.getSubObjectId().getName();
							VbzuDatatypeDiffValue datatype = (VbzuDatatypeDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(((VbztDepTreeNode) this).getRightDiffs(), VbzuDiffSubobject.COLUMN, entry.getSubObjectId(), VbzuDiffAttribute.COLUMN_DATATYPE);

							if (datatype != null)
							{
								boolean pkColumn = this.isPrimaryKeyColumn(key);

								// The dependents were fetched once for the table and are walked
								// again for each column whose datatype changes.
								for (Enumeration deenc = dependents.elements(); deenc.hasMoreElements();)
								{
									VboxDependRow row = (VboxDependRow) deenc.nextElement();
									int oindex = VxxTypeConstants.typeNameToIndex(row.getType());
									String schema = row.getSchema();
									String name = row.getName();
									row.isHard();

									switch (oindex)
									{
									case 33:
										String datatypeMsgType;
										if (pkColumn)
											datatypeMsgType = "PK_COLUMN";
										else
											datatypeMsgType = "NON_PK_COLUMN";

										VbztWorkItem slwi = m_wist.findWorkItem(!m_wist.isBaseline(),
											"oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem", schema, name, getVxxObjectType(), getEntryKey());

										// We would get a null object here if the associated
										// change list is altering a previously non-existent
										// snapshot log.
										if (slwi != null)
										{
											slwi.changeColumnDatatypeMsg(key, datatype.toString(), datatypeMsgType, m_wist);
										}
										break;
									}
								}
							}
						}
					}

					// Runs whenever datatypes change, even if no column entry is found above.
					checkClusterColumnList(vbo.getCluster(), vbo.getClusterSchema(), vbo.getCurrentClusterColumns());
				}
				catch (VdbSQLException ex)
				{
					m_wist.logImpact("0009", "0002", new VbztComment("2011", ex.reason), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
					VxxtTRACE.stackTrace(ex);
				}
				catch (VdbLostConnectionException ex)
				{
					m_wist.logImpact("0009", "0002", new VbztComment("2012", ex.reason), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
					VxxtTRACE.stackTrace(ex);
				}
				catch (VboInsufficientInitException ex)
				{
					m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
					VxxtTRACE.stackTrace(ex);
				}
			}
		}
	}

	/**
	 * Adds rename, datatype and drop messages for one column, in that order. A dropValue of false
	 * means the column is dropped: FALSE gives a drop message, while TRUE or null gives none.
	 */
	private void doDependentColumns(String columnName, VbzuStringDiffValue renameValue, VbzuBoolDiffValue dropValue, VbzuDatatypeDiffValue typeValue, VbztTranslator wist) throws VdbSQLException, VdbLostConnectionException
	{
		boolean columnDropped = (dropValue != null && dropValue.booleanValue() == false);
		boolean columnRenamed = false;
		String  newColumnName = null;

		if (renameValue != null)
		{
			newColumnName = (String) renameValue.stringValue();
			columnRenamed = true;
		}

		if (columnRenamed)
		{
			// The new name is recorded before the message is queued, so later lookups by the old
			// name resolve to the new one.
			putNewColumnName(columnName, newColumnName);

			VbztDependencyMsg renameMsg = VbztDependencyMsg.createRenameColumnMsg(columnName, newColumnName);
			getDependencyMsgs().addElement(renameMsg);
		}

		if (typeValue != null)
		{
			VbztDependencyMsg renameMsg = VbztDependencyMsg.createColumnDatatypeMsg(columnName, typeValue.toString());
			getDependencyMsgs().addElement(renameMsg);
		}

		if (columnDropped)
		{
			VbztDependencyMsg dropMsg = VbztDependencyMsg.createDropColumnMsg(columnName);
			getDependencyMsgs().addElement(dropMsg);
		}
	}
}
