package oracle.dss.queryBuilder.stepView;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

public class HierLevelUtils 
{
	private final static boolean DEBUG = false;
	private static String m_strNone = DefaultBuilderContext.getIntlString("strNoHierarchy");
	private static String m_strAll = DefaultBuilderContext.getIntlString("strAllLevels");

	/**
	 * Removes all items from a JComboBox.
	 */
	 public static void removeAllItems(JComboBox cb)
	 {
	 	if( cb != null)
	 	{
	 		int intCount = 0;
	 		int intItems = cb.getItemCount();
	 		// Removes from the end so that the indexes of items not yet removed do not shift. A
	 		// failed removal is printed and the loop goes on.
	 		for (intCount = intItems - 1; intCount >= 0; intCount--)
	 		{
	 	        try
	 	        {
	 	            cb.removeItemAt (intCount);
	 	        }        
	 	        catch (Exception exptn)
	 	        {
	 	        	System.out.println("exception - removeAllItems");
	 	        }
	 		}
	 	}
	 	return;
	}
	
	/**
	 * Adds all elements of the vector to the combo box.
	 */
	 public static void addAllItems(JComboBox cb, Vector v)
	 {
	 	if( cb != null && v != null)
	 	{
	 		for (Enumeration e = v.elements(); e.hasMoreElements();)
	 		{
	 			// Items are added as objects, so the combo shows their toString and
	 			// setSelectedItem must be given the same objects.
	 			cb.addItem(e.nextElement());
	 		}
	 	}
	 	return;
	 }

	/**
	 * Creates a vector with the elements in the passed in array.
	 * @param obj Object[] the set of objects to insert into a vector.
	 * @return a Vector of the passed in objects.
	 */
	 public static Vector getVectorFromArray(Object[] obj)
	 {
	 	// Never returns null. A null array gives an empty vector, so callers can insert items
	 	// without checking.
	 	Vector v = new Vector();
	 	if (obj != null)
	 	{
	 		for (int intCount = 0; intCount < obj.length; intCount++)
	 		{
	 			v.addElement(obj[intCount]);
	 		}
	 	}
	 	return v;
	}

	/**
	 * Creates a String array with the elements in the passed in Vector.
	 * @param v Vector the set of objects to insert into a array.
	 * @return a String array of the passed in objects.
	 */
	 public static String[] getStringArrayFromVector(Vector v)
	 {
	 	String[] strings = null;
	 	if (v != null)
	 	{
	 		strings = new String[v.size()];
	 		int intCount = 0;
	 		for (Enumeration e = v.elements(); e.hasMoreElements();)
	 		{
	 			Object obj = e.nextElement();
	 			// A null element throws here.
	 			strings[intCount++] = obj.toString();
	 		}
	 	}
	 	return strings;
	}
	
	/**
	 * Returns the first level in the vector.
	 */
	public static String getFirstLevel(ConditionStep conditionStep)
	{
		String strIDLevel = null;
		if (conditionStep != null)
		{
			Vector vLevels = conditionStep.getLevels();
			if (vLevels != null && !vLevels.isEmpty())
			{
				// An empty, non-null levels vector gives null.
				strIDLevel = vLevels.firstElement().toString();
			}
		}
		return strIDLevel;
	}

	/**
	 * Returns the first level in a ConditionStep as a MDLevel.
	 */
	public static MDLevel getFirstLevel(oracle.dss.metadataManager.client.MetadataManager metaDataMgr, ConditionStep conditionStep)
	{
		MDLevel mdLevel = null;
		if (metaDataMgr != null && conditionStep != null)
		{
			String strIDLevel = getFirstLevel(conditionStep);
			// Returns null when the step has no hierarchy, even if it lists levels.
			if (strIDLevel != null && conditionStep.getHierarchy() != null)
			{
				try
				{
					mdLevel = metaDataMgr.getLevelByUniqueID(strIDLevel);
				}
				catch (MetadataManagerException ex)
				{
					getErrorHandler().error(ex,"HierLevelUtils","getFirstLevel");
				}
			}
		}
		return mdLevel;
	}

	/**
	 * Creates a string array with the names of the passed in Levels.
	 * @param levels MDLevel[] the set of levels to use to create the string array.
	 * @return a string array of the level names.
	 */
	public static String[] getLevels(MDLevel[] levels)
	{
		String[] strLevels = null;
		if (levels != null)
		{
			strLevels = new String[levels.length];
			for (int intCount = 0; intCount < levels.length; intCount++)
			{
				strLevels[intCount] = levels[intCount].toString();
			}
		}
		return strLevels;
	}

	/**
	 * Creates a array of MDLevels based on a ConditionStep.
	 * @param metaDataMgr MetadataManager used to look up the levels.
	 * @param conditionStep ConditionStep holding the level information.
	 * @return MDLevel[] the array of levels.
	 */	
	public static MDLevel[] getLevels(MetadataManager metaDataMgr, ConditionStep conditionStep)
	{
		MDLevel[] levels = null;
		if (metaDataMgr != null && conditionStep != null)
		{
			Vector vLevels = conditionStep.getLevels();
			MDLevel mdLevel = null;
			Object mdCurLevel = null;
			if (vLevels != null)
			{
				// The array is sized to the vector. Non-String entries and IDs that do not resolve
				// leave null slots at the end. For example, 3 IDs with one unresolved give length
				// 3 with the last slot null.
				levels = new MDLevel[vLevels.size()];
				int intCount = 0;
				for (Enumeration eLevels = vLevels.elements(); eLevels.hasMoreElements();)
				{
					Object obj = eLevels.nextElement();
					if (obj instanceof java.lang.String)
					{			
						String strID = (String) obj;
						try
						{
							mdLevel = metaDataMgr.getLevelByUniqueID(strID);
							if (mdLevel != null)
							{
								levels[intCount++] = mdLevel;
							}
						}
						catch (MetadataManagerException ex)
						{
							getErrorHandler().error(ex,"HierLevelUtils","getLevels");
						}						
					}
				}			
				
			}
		}
		return levels;
	}

	/**
	 * This method sets the selected level(s) of the level combo box.
	 * @param metaDataMgr the MetadataManager for the application.
	 * @param conditionStep the ConditionStep holding level information.
	 */
	public static void setSelectedLevels(JComboBox levelsComboBox, MetadataManager metaDataMgr, ConditionStep conditionStep, int intSelectionMode)
	{
		if (levelsComboBox != null && metaDataMgr != null && conditionStep != null)
		{
			if (intSelectionMode == HierLevelPnl.SINGLE_SELECTION)
			{
				MDLevel selLevel = getFirstLevel(metaDataMgr, conditionStep);
				if (selLevel != null)
				{
					// Selection changes only if an equal item is in the non-editable combo.
					// Otherwise the current selection stays.
					levelsComboBox.setSelectedItem(selLevel);
				}
				else
				{
					// Index 0 is "all levels" when the combo was filled by
					// HierLevelPnl.addAllLevels.
					levelsComboBox.setSelectedIndex(0);
				}
			}
			else if (intSelectionMode == HierLevelPnl.MULTIPLE_SELECTION)
			{
				MDLevel[] levels = getLevels(metaDataMgr, conditionStep);
				if (levels != null)
				{
					// The length counts null slots from getLevels, so unresolved IDs still count
					// toward "more than one".
					if (levels.length > 1)
					{
						String strOutput = HierLevelComponent.getLevelsDescription(conditionStep);
						// More than one level cannot be shown in a single combo, so it falls back
						// to index 0.
						levelsComboBox.setSelectedIndex(0);
					}
					else if (levels.length == 1)
					{
						levelsComboBox.setSelectedItem(levels[0]);
					}
				}
				else
				{
					levelsComboBox.setSelectedIndex(0);
				}
			}
		}
	}

	/**
	 * Selects the item passed in.
	 * @param cb JComboBox to set.
	 * @param strUniqueID the uniqueID of the item to select.
	 */
	public static void setSelectedHierarchy(JComboBox cb, String strUniqueID)
	{
		if (cb != null && strUniqueID != null)
		{
			int intItems = cb.getItemCount();
			for (int intCount = 0; intCount < intItems; intCount++)
			{
				Object objTest = cb.getItemAt(intCount);

				// Only MDHierarchy items are compared, which skips the "no hierarchy" string. The
				// first match wins, and with no match the selection is unchanged.
				if (objTest instanceof oracle.dss.metadataManager.common.MDHierarchy)
				{
					MDHierarchy mdHierarchy = (MDHierarchy) objTest;
					if (mdHierarchy.getUniqueID().equals(strUniqueID))
					{
						cb.setSelectedIndex(intCount);
						return;
					}
				}
			}
		}
	}

	/**
	 * This is one handler shared by all callers of these static methods, created on first use.
	 */
	private static transient ErrorHandler m_errorHandler;
	private static ErrorHandler getErrorHandler()
	{
		if (m_errorHandler == null)
		{
			m_errorHandler = new DefaultErrorHandler();
		}
		return m_errorHandler;
	}
	
}
