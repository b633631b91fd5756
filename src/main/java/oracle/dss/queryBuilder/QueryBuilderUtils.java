/*
 * Static helpers shared by the query builder panels. They join values into comma-separated text,
 * hide a container's children behind a shared not-available label, and find items in combo boxes.
 * Others load images, save a selection as a favorite, restore dimension members between
 * selections, and check a condition step's levels against its hierarchy. The only shared state is
 * the one not-available label and the cached class used as the anchor for image lookup.
 */
package oracle.dss.queryBuilder;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDSelection;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.persistence.gui.BasicPersistenceObjectFilter;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.persistence.Persistable;

public class QueryBuilderUtils {
  private static final boolean DEBUG = false;

  /**
   * One label shared by every container passed to setAvailable; since an AWT component has a
   * single parent at a time, adding it to one container takes it out of the previous one.
   */
  private static JLabel        m_lblNotAvailable      = new JLabel();

  /**
   * Joins at most nMax elements with commas and no spaces, adding ... when some were left out.
   * Example: [a, b, c, d, e] with nMax 3 gives a,b,c... and with nMax 5 or more gives a,b,c,d,e. A
   * null vector or empty output yields null, while nMax 0 with a non-empty vector yields just the
   * dots.
   */
  public static String
  getCommaDelimitedString(Vector v, int nMax) {
    String result = null;

    if (v != null) {
      StringBuffer buffer = new StringBuffer();
      int visiblePull = Math.min(v.size(), nMax);

      int i = 0;
      boolean flag = false;
      while (i < visiblePull) {
        if (flag && i < visiblePull) {
          buffer.append(",");
        }
        buffer.append(v.elementAt(i));

        flag = true;
        i++;
      } ;
      // i reaches nMax whenever the cap stopped the loop; the size check keeps the dots off when
      // the vector held exactly nMax elements.
      if (i == nMax && v.size() > nMax) {
        buffer.append("...");
      }

      if (buffer.length() > 0) {
        result = buffer.toString();
      }
    }

    return result;
  }

  /**
   * Joins every element's string form with a comma and no space; null input or an empty result
   * gives null.
   */
  public static String
  getCommaDelimitedString(Vector v) {
    String result = null;

    if (v != null) {
      StringBuffer buffer = new StringBuffer();
      boolean flag = false;
      Enumeration elements = v.elements();
      while (elements.hasMoreElements()) {
        if (elements.hasMoreElements() && flag) {
          buffer.append(",");
        }
        buffer.append(elements.nextElement());

        flag = true;
      } ;

      if (buffer.length() > 0) {
        result = buffer.toString();
      }
    }

    return result;
  }

  /**
   * Works like the Vector form but separates with a comma and a space, for example a, b, c.
   */
  public static String
  getCommaDelimitedString(Object[] o) {
    String result = null;

    if (o != null) {
      StringBuffer buffer = new StringBuffer();
      boolean flag = false;
      int i = 0;
      while (i < o.length) {
        if ( i < o.length && flag) {
          buffer.append(", ");
        }
        buffer.append(o[i]);

        flag = true;
        ++i;
      } ;

      if (buffer.length() > 0) {
        result = buffer.toString();
      }
    }

    return result;
  }

  /**
   * Shows or hides each direct child except the shared label, whose visibility is never toggled
   * here.
   */
  private static void
  setComponentsVisible(Container c, boolean b) {
    int count = c.getComponentCount();
    for (int i = 0; i < count; i++) {
      Component child = c.getComponent(i);
      if (!child.equals(m_lblNotAvailable))
        child.setVisible(b);
    }
  }

  /**
   * Prefixes the reason with a run of spaces to indent it, sets it on the shared label, then
   * applies the visibility change; because the label is shared, the new text appears in whichever
   * container currently holds it.
   */
  public static void
  setAvailable(Container c, boolean b, String  reason) {
    StringBuffer text = new StringBuffer("                                          ");
    text.append(reason);
    m_lblNotAvailable.setText(text.toString());

    setAvailable(c, b);
  }

  /**
   * With b false, the children are hidden and the label is added unless the container already
   * holds it; with b true, the children are shown and the label removed, so repeated calls never
   * add it twice.
   */
  public static void
  setAvailable(Container c, boolean b) {
    QueryBuilderUtils.setComponentsVisible(c, b);

    if (b == false) {
      if (!c.isAncestorOf(m_lblNotAvailable)) {
        c.add(m_lblNotAvailable);
      }
    }
    else {
      if (c.isAncestorOf(m_lblNotAvailable)) {
        c.remove(m_lblNotAvailable);
      }
    }
  }

  /**
   * Returns the index of the first item matching uniqueID, or -1 when nothing matches or either
   * argument is null; DimensionMember items are compared by getDimMemberID, any other item by its
   * toString.
   */
  public static int
  getItemAt(JComboBox comboBox, String uniqueID) {
    int result = -1;

    if (comboBox != null && uniqueID != null) {
      int itemCount = comboBox.getItemCount();
      for (int i = 0; i < itemCount; ++i) {
        Object o = comboBox.getItemAt(i);
        if (o instanceof DimensionMember) {
          if (((DimensionMember)o).getDimMemberID().equals(uniqueID)) {
            result = i;
            break;
          }
        }
        else {
          if (o.toString().equals(uniqueID)) {
            result = i;
            break;
          }
        }
      }
    }

    return result;
  }

  /**
   * Compares string forms and, because the loop never breaks, returns the index of the last match;
   * -1 if none matches or either argument is null.
   */
  public static int
  indexOf(JComboBox comboBox, Object o) {
    int result = -1;

    if (comboBox != null && o != null) {
      int itemCount = comboBox.getItemCount();
      String contains = o.toString();
      for (int i = 0; i < itemCount; ++i) {
        if (comboBox.getItemAt(i).toString().equals(contains)) {
          result = i;
        }
      }
    }

    return result;
  }

  /**
   * True when any item's string form equals that of o, decided through indexOf.
   */
  public static boolean
  contains(JComboBox comboBox, Object o) {
    return indexOf(comboBox, o) == -1 ? false : true;
  }

  /**
   * Anchor class for image lookup, loaded on first use by getImageResource and reused afterwards.
   */
  static Class s_utilsClass;

  // Returns null on failure.
  public static Image
  getImageResource(String name) {
    // A failed lookup is printed and leaves result null, but a NoClassDefFoundError from loadClass
    // is an Error rather than an Exception, so it is not caught here.
    Image result = null;
    try {
      result =
        Utils.getImageResource(s_utilsClass != null ?
                               s_utilsClass :
                               (s_utilsClass =
                                QueryBuilderUtils.loadClass("oracle.dss.queryBuilder.QueryBuilderUtils")),
                               name);
    }
    catch (Exception excep) {
      System.out.println("Exception loading image (" + name + ") excep = " +
                         excep);
    }

    return result;
  }

  /**
   * Maps each object to its unique ID, keeping order and length; null input gives null.
   */
  public static String[]
  convertToUniqueID(MDObject[] objects) {
    String[] result = null;
    if (objects != null) {
      int count = objects.length;
      result = new String[count];
      for (int i = 0; i < count; ++i) {
        result[i] = objects[i].getUniqueID();
      }
    }

    return result;
  }

  /**
   * Offers a save chooser filtered to Selection objects under the localized favorites title,
   * defaulting the name to p's object name or a localized New Favorite. Any dialog result other
   * than 3 returns without saving. Otherwise it stores an MDSelection in the chosen directory with
   * the chosen name, the PERSISTENCE driver type and a user object wrapping p. It then reloads
   * dp's favorites panel when there is one. Exceptions go to the query builder's error handler.
   */
  public static void
  saveAs(Persistable p, QueryBuilder qb, DimensionPanel dp) {
    try {
      String relation = "Selection";
      String baseName = DefaultBuilderContext.getIntlString("titleFavorites");
      SaveFavoriteDialog dialog =
        new SaveFavoriteDialog(qb.getMetadataManager().getRoot());
      dialog.addPersistenceObjectFilter(new BasicPersistenceObjectFilter(relation,
              baseName));

      String newFavoriteName =
        p.getPersistableAttributes(null).getObjectName();
      if (newFavoriteName == null) {
        newFavoriteName =
          DefaultBuilderContext.getIntlString("New Favorite");
      }
      dialog.setSelectedObjectName(newFavoriteName);
      int result = dialog.showSaveDialog(qb.getParentFrame());
      if (result != 3) {
        return;
      }

      dialog.getSaveType();
      MDSelection fave =
        new MDSelection(qb.getMetadataManager(), dialog
                        .getSelectedObjectName(), (MDObject)dialog
                        .getCurrentDirectory());
      fave.setDriverType("PERSISTENCE");
      fave.addUserObject("Persistence Object",
                         new UserObject(p, "PERSISTENCE"));
      PropertyBag prop = new PropertyBag();
      prop.setStrPropertyValue("Relation", "Selection");
      qb.getMetadataManager().setMDObject(fave, prop);
      FavoritesPanel fp = dp.getFavoritesPanel();
      // no favorites panel to refresh
      if (fp == null) {
          return;
      }
      fp.reloadFavorites();
    }
    catch (Exception ex) {
      qb.getErrorHandler().error(ex, "QueryBuilderUtils", "dimensionDragEnd");
    }
  }

  /**
   * Uses the dimension names set on qb when there is at least one, copying them into a new vector
   * in array order; otherwise it asks qb.m_qautil, passing dimName.
   */
  public static Vector
  getVisibleDimensions(QueryBuilder qb) {
    Vector result = new Vector();
    String[] dimensionNames =
      qb.getVisibleDimensions(); // try to get set dimension names
    if (dimensionNames != null && dimensionNames.length > 0) {
      for (int i = 0; i < dimensionNames.length; ++i) {
        result.addElement(dimensionNames[i]);
      }
    }
    else {
      result = qb.m_qautil.getVisibleDimensions("dimName");
    }

    return result;
  }

  /* For every non-measure dimension whose member differs between the two
   * selections, puts the old member back into the new selection.
   */
  public static QDR
  keepOldDimensionMembers(QDR oldSelection, QDR newSelection) {
    // newSelection is changed in place and returned as result, and comes back untouched if either
    // argument is null. The measure dimension is read from newSelection, and dimensions lacking a
    // member in either selection are left alone.
    QDR result = newSelection;
    if (oldSelection != null && newSelection != null) {
      for (Enumeration e = newSelection.getDimensions();
           e.hasMoreElements();) {
        String dimension = (String)e.nextElement();
        if (!dimension.equals(newSelection.getMeasureDim())) {
          QDRMember newMember = newSelection.getDimMember(dimension);
          QDRMember oldMember = oldSelection.getDimMember(dimension);
          if (newMember != null && oldMember != null &&
              !oldMember.equals(newMember)) {
            newSelection.addDimMemberPair(dimension, oldMember);
          }
        }
      }
    }
    return result;
  }

  /**
   * Rewrites each level entry in place to the unique ID of the matching hierarchy level, so a
   * false result can follow after earlier entries were already rewritten. A null hierarchy name,
   * an unknown hierarchy, a hierarchy with no levels, or a MetadataManagerException all give
   * false. An empty level list gives true.
   */
  public static boolean
  areLevelsValidForHierarchy(MetadataManagerServices mms, ConditionStep cd) {
    /*  returns false if the levels in the specified step cannot be used with
     *  its hierarchy. if the levels are not set then we do not try to hit the
     *  hierarchy - this avoid unnecessary overhead.
     */
    String hierarchyName = cd.getHierarchy();
    if (hierarchyName != null) {
      Vector levels = cd.getLevels();
      if (levels == null) {
        return true;
      }
      MDHierarchy mdh;
      try {
        mdh = mms.getHierarchyByUniqueID(hierarchyName);
        if (mdh != null) {
          MDLevel[] levelDefinitions = mdh.getLevels();
          if (levelDefinitions != null) {
            int nCount = levels.size();
            for (int iLevel = 0; iLevel < nCount; iLevel++) {
              // A result above -1 is taken as the index of the matching level definition in this
              // hierarchy.
              int iLevelAt =
                MMUtilities._indexOfByName(levelDefinitions, mms
                                           .getLevelByUniqueID((String)levels
                                                               .elementAt(iLevel)));
              if (iLevelAt > -1) {
                levels.setElementAt(levelDefinitions[iLevelAt].getUniqueID(),
                                    iLevel);
              }
              else {
                return false;
              }
            }
            return true;
          }
        }
      }
      catch (MetadataManagerException ex) {
      }
    }
    return false;
  }

    /**
     * Call Class.forName() on a class specified by its name,
     * throwing NoClassDefFoundError if it is not found.
     */
    static Class loadClass(String className) {
      try {
	 return Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
	 throw new NoClassDefFoundError(cnfe.getMessage());
	 }
   }

}
