/*
 * Shows a member selection step as a row whose drill icon and main-label icon follow the drill
 * state the dimension model reports for the row, and turns a step's member list into a short
 * comma-separated text. updateControls needs setModel to have been called first, since it reads
 * m_model for m_row. The static helpers resolve each stored member name through the query
 * builder's dimension-member lookup and cap the list, marking the cut with "...".
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.dss.datautil.ObjectCache;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderMultiSourceDimensionModel;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.MemberStep;

public class MemberStepView extends StepView
{
  private static final boolean DEBUG = true;
  private boolean           m_intDrillState;
  private boolean           m_blnShowMemberStepIcon;

  /**
   * The three label icons are loaded once per class and shared by every instance.
   */
  private static ImageIcon m_icoFolder = new ImageIcon(Utils.getImageResource(oracle.dss.queryBuilder.QueryBuilder.class, "images/memberFolder.gif"));
  private static ImageIcon m_icoMember = new ImageIcon(Utils.getImageResource(oracle.dss.queryBuilder.QueryBuilder.class, "images/member.gif"));
  private static ImageIcon m_icoMembers = new ImageIcon(Utils.getImageResource(oracle.dss.queryBuilder.QueryBuilder.class, "images/members.gif"));

  private Icon m_icoExpandable;
  private Icon m_icoCollapsable;
  private QueryBuilderMultiSourceDimensionModel m_model;

  /**
   * Default cap used by the two-argument getMembersAsString.
   */
  static final int MAX_MEMBERS = 3;

  private Component m_shortStepPanelContent;

  public MemberStepView(QueryBuilder queryBuilder)
  {
    super(queryBuilder);
  }

  /**
   * Must be set before updateControls runs, which reads the drill state and label flag from it.
   */
  public void setModel(QueryBuilderMultiSourceDimensionModel model)
  {
    m_model = model;
  }

  public synchronized void setCollapsedIcon(Icon icon)
  {
    m_icoCollapsable = icon;
  }

  public synchronized void setExpandedIcon(Icon icon)
  {
    m_icoExpandable = icon;
  }

  /**
   * Picks both the drill icon and the main label icon from the row's state before the base class
   * refreshes the rest.
   */
  protected void updateControls()
  {
    int drillState = m_model.getDrillState(m_row);
    boolean blnLabel = m_model.isLabel(m_row);

    // drill states: 2 = expandable, 1 = collapsable, 0 = leaf
    if(drillState == 2)
      setIcon(m_icoExpandable);
    else if(drillState == 1)
      setIcon(m_icoCollapsable);
    else
      setIcon(null);

    // Drill state 0 shows the single-member icon; any other value outside 1 and 2 leaves the main
    // label icon as it was. Expandable or collapsable rows show the members icon when the model
    // marks the row as a label, else the folder icon.
    if ((drillState != 2) && 
        (drillState != 1))
    {
      if (drillState == 0)
        m_lblMain.setIcon(m_icoMember);
    }
    else
    {
      if (blnLabel)
        m_lblMain.setIcon(m_icoMembers);
      else
        m_lblMain.setIcon(m_icoFolder);
    }

    super.updateControls();
  }

  /**
   * Returns null when the step or its member list is null. Non-String entries and names the lookup
   * cannot resolve are skipped and not counted. With maxMembers 3 and four resolvable names A, B,
   * C, D the result is A, B, "C..."; with exactly three it is A, B, C. A maxMembers of zero or
   * less never matches the counter, so every resolved name is kept.
   */
  private static Vector getDisplayMembers(QueryBuilder qb, 
                                          MemberStep step, int maxMembers)
  {
    Vector members = null, vDisplayMembers = null;
    Enumeration e;
    int cntr = 0;
    if(step != null)
    {
      members = step.getMembers();
      if(members != null)
      {
        vDisplayMembers = new Vector();
        e = members.elements();
        while(e.hasMoreElements())
        {
          Object obj = e.nextElement();
          if(obj instanceof String)
          {
            String strMember = (String) obj;

            ObjectCache mem = 
              qb.m_qautil.getDimMember(qb.getAvailableQueryAccess(), 
                                       step.getDimension(), strMember);
            String strDisplayMember = mem != null ? mem.toString() : null;
            if(strDisplayMember != null)
            {
              cntr++;
              if(cntr == maxMembers)
              {
                // The "..." is added when any entry follows, even one that would not have
                // resolved.
                if(e.hasMoreElements())
                  vDisplayMembers.addElement(new StringBuffer(String.valueOf(strDisplayMember)).append("...").toString());
                else
                  vDisplayMembers.addElement(strDisplayMember);
                break;
              }
              else
              {
                vDisplayMembers.addElement(strDisplayMember);
              }
            }
          }
        }
      }
    }
    return vDisplayMembers;
  }

  /**
   * Null when nothing resolves, so callers get null rather than an empty string.
   */
  public static String getMembersAsString(QueryBuilder qb, MemberStep step,
                                          int maxMembers)
  {
    String strMembers = null;

    Vector vDisplayMembers = getDisplayMembers(qb, step, maxMembers);
    if(vDisplayMembers != null && vDisplayMembers.size() > 0)
    {
      strMembers = 
        QueryBuilderUtils.getCommaDelimitedString(vDisplayMembers);
    }
    return strMembers;
  }

  public static String getMembersAsString(QueryBuilder qb, MemberStep step)
  {
    return getMembersAsString(qb, step, MemberStepView.MAX_MEMBERS);
  }

}
