/*
 * Picks the component that displays an admin property object. An object may supply its own
 * component. Otherwise its Integer view type, property 3080204, selects one editor class after an
 * attempt to reuse a compatible old editor. An object without a usable type but with property
 * 282001422 or 1638914 gets a grid view. Anything else, or a PropertyException, yields a label
 * naming the object. The overloads can wrap the result in a panel with a toolbar through
 * getEditorPanel.
 */
package oracle.ldap.admin.client;

import java.awt.Component;

import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.propEditors.CardView;
import oracle.ldap.admin.client.propEditors.ChartView;
import oracle.ldap.admin.client.propEditors.CriteriaView;
import oracle.ldap.admin.client.propEditors.GraphView;
import oracle.ldap.admin.client.propEditors.GridPanelView;
import oracle.ldap.admin.client.propEditors.GridView;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.client.propEditors.ImageSelectorView;
import oracle.ldap.admin.client.propEditors.ImageView;
import oracle.ldap.admin.client.propEditors.QueryView;
import oracle.ldap.admin.client.propEditors.ShuttleView;
import oracle.ldap.admin.client.propEditors.SplitPanelView;
import oracle.ldap.admin.client.propEditors.TabView;
import oracle.ldap.admin.client.propEditors.Table;
import oracle.ldap.admin.client.propEditors.TreeView;
import oracle.ldap.admin.client.propEditors.WizardView;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

public class EditorFactory {

	public static Component getEditor(IAdminProp prop, EditorOwner eo) {
		// Passes no old editor, so no reuse is attempted.
		return getEditor(prop, eo, null);
	}

	public static Component getEditor(IAdminProp prop, EditorOwner eo, Component oldEditor) {

		Integer i = null;
		try {
			// The object may supply its own editor
			Component c = (Component)prop.getProp(7929866);
			if (c != null) {
				return c;
			}

			Object o = prop.getProp(3080204);
			// A non-Integer or null value leaves i null, which skips both reuse and the bit
			// dispatch and goes straight to the grid fallback check.
			if (o instanceof Integer) {
				i = (Integer)o;
			}
			else {
				// Report the unexpected type of the view type property
				System.out.println(prop.getClass().getName() + ": PR_STATUS is not a Integer");
				if (o != null)
					System.out.println("value of type " + o.getClass().getName());
				else
					System.out.println("value is null");
			}

			// Reuse the previous editor when it can display the new object
			if (oldEditor != null && i != null) {
				Component e = AdminUtil.getEditor(oldEditor);
				if (e != null) {
					Component debox = AdminUtil.removeScrollBox(e);
					if (debox instanceof IEditor) {
						IEditor e2 = (IEditor) debox;
						int oldEditorType =  e2.getEditorType();
						int newViewType = i.intValue();
						// Reuse needs every bit of the old editor's type to be present in the new
						// view type, and the new type must not have both 0x2000 and 0x4000 set.
						// For example, old 0x40 with new 0x2040 passes both tests, while new
						// 0x6040 fails the second.
						if ((oldEditorType & newViewType) == oldEditorType) {
							if ((newViewType & 0x6000) != 0x6000) {
								// An editor holding unsaved changes is not reused, and setObject
								// may still refuse; in either case a new editor is built below.
								if (!e2.isModified(null)) {
									if (e2.setObject(prop)) {
										return debox;
									}
								}
							}
						}
					}
				}
			}

			// Bits are tested in a fixed order and the first match wins: a value with both 0x40
			// and 0x2000 gets a GridView, not a Table.
			if (i != null) {
				int v = i.intValue();
				if ((v & 0x2000) != 0) {
					return GridView.createGridView(prop, eo);
				}
				else if ((v & 0x40) != 0) {
					return Table.createTable(prop, eo);
				}
				else if ((v & 0x1000) != 0) {
					return TabView.createTabView(prop, eo);
				}
				else if ((v & 0x8000) != 0) {
					return GridPanelView.createGridPanelView(prop, eo);
				}
				else if ((v & 0x20000) != 0) {
					return SplitPanelView.createSplitPanelView(prop, eo);
				}
				else if ((v & 0x8) != 0) {
					return CriteriaView.createCriteriaView(prop, eo);
				}
				else if ((v & 0x400000) != 0) {
					return CardView.createCardView(prop, eo);
				}
				else if ((v & 0x20) != 0) {
					return TreeView.createTreeView(prop, eo);
				}
				else if ((v & 0x100) != 0) {
					return QueryView.createQueryView(prop, eo);
				}
				else if ((v & 0x400) != 0) {
					return ChartView.createChart(prop, eo);
				}
				else if ((v & 0x40000) != 0) {
					return WizardView.createWizardView(prop, eo);
				}
				else if ((v & 0x200) != 0) {
					return GraphView.createGraph(prop, eo);
				}
				else if ((v & 0x80000) != 0) {
					return ImageView.createImageView(prop, eo);
				}
				else if ((v & 0x800) != 0) {
					return ShuttleView.createShuttleView(prop, eo);
				}
				else if ((v & 0x1000000) != 0) {
					return ImageSelectorView.createImageSelectorView(prop, eo);
				}
			}

			// Fall back to a grid for objects carrying either of these properties
			if ((prop.getProp(282001422) != null) ||
			        (prop.getProp(1638914) != null)) {
				return GridView.createGridView(prop, eo);
			}


		}
		catch (PropertyException e) {
			// The error is reported in a dialog tied to the old editor's frame, and then the
			// placeholder label below is returned.
			new ErrorAlert(AdminUtil.getFrame(oldEditor), e);
		}

		// Reached when no branch returned an editor or when a PropertyException was caught.
		return new AdminLabel("EditorFactory: Couldn't create editor for object: " + prop);
	}


	public static Component getEditor(IAdminProp prop, EditorOwner eo, boolean addMenubar) {
		Component c = getEditor(prop, eo);
		// With addMenubar false, the bare editor is returned without a panel.
		if (addMenubar) {
			c = getEditorPanel(prop, eo, c);
		}
		return c;
	}

	public static Component getEditorPanel(IAdminProp prop, EditorOwner owner,
	                                       Component editor) {
		PropToolbar toolbar = new PropToolbar(prop, editor);
		// A toolbar with no content is dropped and the panel gets none; otherwise the toolbar is
		// enabled after it is placed in the panel.
		if (!toolbar.isPopulated()) {
			// Return an EditorPanel with no toolbar if none is needed
			return new EditorPanel(null, editor);
		}
		EditorPanel p = new EditorPanel(toolbar, editor);
		toolbar.setEnabled(true);
		return p;
	}

}
