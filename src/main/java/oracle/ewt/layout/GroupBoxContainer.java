package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Dimension;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.access.OracleAccessibleRole;
import oracle.ewt.painter.FixedSizePainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * Container that holds a title and a content area, with appropriate
 * spacing and border, for a group box portrayal.
 */
public class GroupBoxContainer extends EwtComponent
{
  public GroupBoxContainer()
  {
    this(null, null);
  }

  public GroupBoxContainer(Component title, Component content)
  {
    setTitle(title);
    setContent(content);

    // Children are positioned in doLayout()
    setLayout(null);

    // The insets come from a group box painter wrapped around an empty painter and are computed
    // once here. Later layouts reuse them even though the border painter is rebuilt.
    Painter painter  = UIManager.createGroupBoxPainter(
                                                  NullPainter.getPainter());
    
    _insets = painter.getInsets(getPaintContext());
  }

  public Component getContent()
  {
    return _content;
  }

  @Override
  public Dimension getMinimumSize()
  {
    // Both title and content must be set before sizing or layout.
    return _calculateSize(_title.getMinimumSize(),
                          _content.getMinimumSize());
  }

  @Override
  public Dimension getPreferredSize()
  {
    return _calculateSize(_title.getPreferredSize(),
                          _content.getPreferredSize());
  }

  public Component getTitle()
  {
    return _title;
  }

  public void setContent(Component content)
  {
    // Remove existing content, if any
    if (_content != null)
      remove(_content);

    _content = content;

    // And add...
    if (content != null)
      add(content);
  }

  public void setTitle(Component title)
  {
    // Remove existing title, if any
    if (_title != null)
      remove(_title);

    _title = title;

    // And add...
    if (title != null)
      add(title);
  }

  /**
   * Creates the AccessibleContext to associate with the component.
   */
  @Override
  protected  AccessibleContext  createAccessibleContext()
  {
    return new Access(this);
  }

  @Override
  public void doLayout()
  {
    Dimension size  = getSize();
    Dimension tsize = _title.getPreferredSize();
    ImmInsets insets = _insets;
    // Example: width 200, a title 100 wide and alignment 0.5 give w = 170 and xoffset = 35, so the
    // title starts at x = 50.
    int w = size.width - GROUP_BOX_INDENT * 2;
    // The title takes its preferred width, limited to the available space
    int titleWidth  = Math.min(w, tsize.width);
    // Offset within available space
    int xoffset     = (int)((w - titleWidth) * getInteriorAlignmentX());
    int titleOffset = GROUP_BOX_INDENT + xoffset;

    _title.setBounds(titleOffset, 0, titleWidth, tsize.height);
    // Content starts right under the title, so the title height takes the place of a top inset and
    // insets.top is not used.
    _content.setBounds(insets.left,
                       tsize.height,
                       size.width  - (insets.left + insets.right),
                       size.height - (tsize.height + insets.bottom));

    // Rebuilt on every layout so its title area, titleWidth + LABEL_INSET wide and as tall as the
    // title, follows the current title size.
    Painter groupBoxPainter = UIManager.createGroupBoxPainter(
           new FixedSizePainter(NullPainter.getPainter(),
                                titleWidth + LABEL_INSET,
                                tsize.height));
    
    setBorderPainter(groupBoxPainter);
  }

  /**
   * Determines the size for a container painted using the painter
   */
  private Dimension _calculateSize(Dimension title, Dimension content)
  {
    ImmInsets insets = _insets;
    // Width is the wider of the content and the title with an indent on each side, plus the side
    // insets. Example: title 80 and content 100 give max(100, 110) = 110 before insets.
    return new Dimension(Math.max(content.width, title.width + GROUP_BOX_INDENT * 2)
                         + insets.left + insets.right,
                         title.height + content.height + insets.bottom);
  }

  private Component _content;
  private Component _title;
  private ImmInsets _insets;

  static private final int  GROUP_BOX_INDENT  = 15;
  static private final int  LABEL_INSET       = 10;
  static private final int  COMPONENT_INSET   = 5;



@SuppressWarnings("serial")
private static class Access extends AccessibleLWComponent
{
  public Access(GroupBoxContainer grpbox)
  {
    super(grpbox);
    groupBox = grpbox;
  }

  // ---------------------------------------------
  // AccessibleContext methods

  /**
   * AccessibleContext.getAccessibleName()
   */
  @Override
  public String getAccessibleName()
  {
    String name  = super.getAccessibleName();
  
    // Without a name of its own, use the name of the title
    if ((name == null || name.length() == 0) && (groupBox._title instanceof Accessible)) 
    {
      name = ((Accessible)groupBox._title).getAccessibleContext().getAccessibleName();
    }
    return name;
  }

  /**
   * Reports the group box role.
   */
  @Override
  public AccessibleRole getAccessibleRole()
  {
    return OracleAccessibleRole.GROUP_BOX;
  }

  private final GroupBoxContainer groupBox;
}
}
