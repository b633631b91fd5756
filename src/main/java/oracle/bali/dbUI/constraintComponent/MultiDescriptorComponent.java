/*
 * Shows a drop-down choice of data descriptors beside a nested constraint editor, and replaces
 * that editor whenever the chosen descriptor changes. _setChoiceItems builds the list from the
 * provider's descriptors. It adds the post-change or original descriptor when the provider lacks
 * it, switches colliding display names to table-qualified full names, and puts an empty
 * placeholder at index 0 when nothing is selected. A selection from the choice's item listener or
 * from a dropped descriptor goes through selectedItemChanged and then fireDataConstraintChange,
 * which reports the nested editor's constraint as a "dataConstraint" property change. One Update
 * listener watches both the provider and the nested editor: it forwards "dataConstraint" events
 * and rebuilds the list on any other event.
 */
package oracle.bali.dbUI.constraintComponent;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

import oracle.bali.dbUI.constraint.DCExpression;
import oracle.bali.dbUI.constraint.DCVariable;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.TableAlias;
import oracle.bali.dbUI.dnd.DBUIDataFlavors;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.UIManager;
import oracle.ewt.dnd.DropTarget;
import oracle.ewt.dnd.DropTargetContext;
import oracle.ewt.dnd.DropTargetDragEvent;
import oracle.ewt.dnd.DropTargetDropEvent;
import oracle.ewt.dnd.DropTargetEvent;
import oracle.ewt.dnd.DropTargetListener;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.LocaleUtils;

/**
 * getDataConstraint is answered by whichever nested editor currently fills the "component" slot of
 * the layout, so the result changes each time the selected descriptor does.
 */
public class MultiDescriptorComponent extends LWComponent
  implements ConstraintComponent
{
  public MultiDescriptorComponent()
  {
    // With a null provider, setDataDescriptorProvider sees no change and does not build the list,
    // so the choice stays empty until a provider is set.
    this(null);
  }

  public MultiDescriptorComponent(DataDescriptorProvider provider)
  {
    Item item = new Item();
    _item = new DescriptorChoice(this);

    // Both the choice's item events and drops onto the choice feed selectedItemChanged.
    _item.addItemListener(item);
    new DropTarget(_item, new DropHandler());

    _hashTable = new Hashtable();

    setLayout(new MultiLayoutManager());
    add("item", _item);
    _propListen = new Update();
    // An editor for a null descriptor is made first, so the layout always has a "component" child
    // before anything is selected.
    _constraintComponent = getConstraintComponent(null);
    _constraintComponent.addPropertyChangeListener(_propListen);
    add("component",
        (Component) _constraintComponent.getComponent());

    setBackground(UIManager.getColor("control"));

    // This runs last because building the list needs _item, _hashTable, _propListen and
    // _constraintComponent, all set above.
    setDataDescriptorProvider(provider);
  }

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    if (_propertySupport == null)
    {
      // The support is created on first use; until then _firePropertyChange sends nothing.
      _propertySupport = new PropertyChangeSupport(this);
    }
    _propertySupport.addPropertyChangeListener(l);
  }

  public BorderPainter getBorderPainter()
  {
    if (_sBorderPainter == null)
    {
      // One painter is shared by all instances and created on the first call, with zero width on
      // one side and one on the other three.
      _sBorderPainter = new FixedBorderPainter(1, 0, 1, 1);
    }
    return _sBorderPainter;
  }

  public Component getComponent()
  {
    return this;
  }

  public DataConstraint getDataConstraint()
  {
    ConstraintComponent compEx = getConstraintComponent();

    return compEx.getDataConstraint();
  }

  public DataDescriptor getDataDescriptor()
  {
    return _selectedDescriptor;
  }

  public DataDescriptorProvider getDataDescriptorProvider()
  {
    return _provider;
  }

  public Dimension getMinimumSize()
  {
    // Only the choice's minimum size counts; the nested editor adds nothing.
    return _item.getMinimumSize();
  }

  public void initState(DataDescriptor initialDescriptor, DataConstraint initialConstraint)
  {
    // Recording the initial constraint makes the next fireDataConstraintChange report changes
    // against it.
    _oldValue = initialConstraint;

    _originalDescriptor = initialDescriptor;

    _selectedDescriptor = _originalDescriptor;

    _initState(initialConstraint, LocaleUtils.getDefaultableLocale(this));
  }

  public void paintInterior(Graphics g)
  {
    Dimension size = getSize();

    g.setColor(getPaintContext().getPaintBackground());
    g.fillRect(0,0, size.width,size.height);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    if (null != _propertySupport)
    {
      _propertySupport.removePropertyChangeListener(l);
    }
  }

  public void requestFocus()
  {
    _item.requestFocus();
  }

  public void setDataDescriptorProvider(DataDescriptorProvider provider)
  {
    // The identity check means that setting the same provider again does not rebuild the list.
    if (_provider != provider)
    {
      if (_provider != null)
      {
        // The shared Update listener moves to the new provider, so any non-"dataConstraint"
        // property change from the provider calls updateItems.
        _provider.removePropertyChangeListener(_propListen);
      }

      _provider = provider;

      if (_provider != null)
      {
        _provider.addPropertyChangeListener(_propListen);
      }

      _setChoiceItems(LocaleUtils.getDefaultableLocale(this));
    }
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _item.setEnabled(enabled);
    getConstraintComponent().getComponent().setEnabled(enabled);
  }

  protected ConstraintComponent getConstraintComponent()
  {
    return _constraintComponent;
  }

  protected ConstraintComponent getConstraintComponent(DataDescriptor descriptor)
  {
    ConstraintCompFactory factory = ConstraintCompFactory.getConstraintCompFactory();

    return factory.createConstraintComponent(null, descriptor, null);
  }

  protected int getItemPreferredWidth()
  {
    return _item.getPreferredSize().width;
  }

  protected int getItemWidth()
  {
    // Zero means "not set", so after setItemWidth(0) the next call falls back to the choice's
    // preferred width.
    if (_itemWidth == 0)
    {
      _itemWidth = getItemPreferredWidth();
    }
    return _itemWidth;
  }

  protected void setItemWidth(int width)
  {
    if (_itemWidth != width)
    {
      _itemWidth = width;

      invalidate();
    }
  }

  protected void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    // Display names depend on the locale, so the entries are rebuilt in the new one.
    _setChoiceItems(newLocale);
  }

  /**
   * Checks the original descriptor, then the post-change one, then the provider's descriptors in
   * order, and returns the first that equals obj or shares its name, or null. If obj is not a
   * DataDescriptor, descriptorName stays null and only equals can match.
   */
  private DataDescriptor _findDescriptor(Object obj)
  {
    // is obj a DataDescriptor?
    String descriptorName = null;

    if (obj instanceof DataDescriptor)
    {
      // get its name;
      descriptorName = ((DataDescriptor)obj).getName();
    }
    if ( (_originalDescriptor != null) &&

         ( _originalDescriptor.equals(obj) ||
           _originalDescriptor.getName().equals(descriptorName)))
    {
      return _originalDescriptor;
    }
    if ( (_selectedDescriptorAfterChange != null)  &&
         ( _selectedDescriptorAfterChange.equals(obj) ||
           _selectedDescriptorAfterChange.getName().equals(descriptorName)))
    {
      return _selectedDescriptorAfterChange;
    }
    if (_provider != null)
    {
      for (int i = 0; i < _provider.getDescriptorCount(); i++)
      {
        DataDescriptor descriptor = _provider.getDescriptor(i);

        if (descriptor.equals(obj) ||
            descriptor.getName().equals(descriptorName))
        {
          return descriptor;
        }
      }
      return null;
    }
    return null;
  }

  private void _firePropertyChange(String propertyName,
                                   Object oldValue, Object newValue)
  {
    if (_propertySupport != null)
    {
      _propertySupport.firePropertyChange(propertyName, oldValue, newValue);
    }
  }

  private static final String _getFullName(DataDescriptor descriptor,
                                    Locale locale)
  {
    // For a column the result is table name, dot, column name, e.g. "EMP" and "NAME" give
    // "EMP.NAME"; for any other descriptor it is just the display name.
    Column column = descriptor instanceof Column ?
                    (Column) descriptor :
                    null;

    if (column == null)
    {
      return descriptor.getDisplayName(locale);
    }

    if (column.getTable() instanceof TableAlias)
    {
      return column.getTable().getDisplayName(locale)+
             "."+
             column.getDisplayName(locale);
    }

    return column.getTable().getDisplayName(locale)+
           "."+
           column.getDisplayName(locale);
  }


  private void _initConstraintComponent(DataConstraint constraint)
  {
    // The current editor gets the selected descriptor together with the constraint.
    _constraintComponent.initState(_selectedDescriptor, constraint);
  }

  private void _initState(DataConstraint constraint, Locale l)
  {
    if (constraint == null)
    {
      _selectedDescriptorChanged(true);

      _setChoiceItems(l);

      _initConstraintComponent(constraint);

      return;
    }

    // Only top-level sub-constraints of a DCExpression are searched, and only the first DCVariable
    // found is used.
    DCVariable thisVariable = null;

    if (constraint instanceof DCExpression)
    {
      DCExpression exp = (DCExpression)constraint;

      for (int i = 0, size = exp.getConstraintCount(); i < size; i++)
      {
        DataConstraint sub = exp.getConstraint(i);

        if (sub instanceof DCVariable)
        {
          thisVariable = (DCVariable)sub;
          break;
        }
      }
    }

    // A descriptor passed to initState wins; the variable is looked up only when none was given.
    if ((_selectedDescriptor == null) && (thisVariable != null))
    {
      _selectedDescriptor = _findDescriptor(thisVariable.getVariable());
    }

    // Passing true rebuilds the editor even if the descriptor is unchanged. The constraint is
    // handed over last, after _setChoiceItems may have swapped the editor again, so the editor
    // that stays installed receives it.
    _selectedDescriptorChanged(true);

    _setChoiceItems(l);

    _initConstraintComponent(constraint);
  }

  boolean acceptDrag(DropTargetDragEvent evt)
  {
    DataFlavor[] dataflavors = evt.getCurrentDataFlavors();
    // A drag reporting no flavors is accepted; otherwise the descriptor flavor is required.
    return dataflavors == null
     ? true
     : TransferUtils.supportsDataFlavor(dataflavors, DBUIDataFlavors.DATA_DESCRIPTOR_FLAVOR);
  }

  void dragEnter(Component c)
  {
    // Background and foreground are swapped as a highlight; the saved colours are restored by
    // dragExit, which must receive the same component.
    _background = c.getBackground();
    _foreground = c.getForeground();

    c.setBackground(_foreground);
    c.setForeground(_background);
  }

  void dragExit(Component c)
  {
    c.setForeground(_foreground);
    c.setBackground(_background);
  }

  void drop(Component c, DataDescriptor descriptor)
  {
    String desc = descriptor.getDisplayName(LocaleUtils.getDefaultableLocale(this));

    Integer position = (Integer) _hashTable.get(desc);

    // Example: two descriptors both shown as "NAME" become "EMP.NAME" and "DEPT.NAME". The table
    // still maps "NAME" to the first index, but that entry no longer reads "NAME", so the full
    // name is selected instead.
    if (position != null)
    {
      // The entry was renamed to a full name because of a duplicate, so fall back to the
      // full name. An empty placeholder at index 0 shifts the entries down by one.
      if (! _item.getItem(position.intValue() + (_defaulted ? 1 : 0)).equals(desc))
      {
        desc = _getFullName(descriptor, LocaleUtils.getDefaultableLocale(this));
      }
    }
    _item.select(desc);

    selectedItemChanged();

    fireDataConstraintChange();
  }

  public void fireDataConstraintChange()
  {
    // PropertyChangeSupport sends nothing when old and new values are equal and non-null, so
    // repeated calls without a change stay silent.
    DataConstraint newValue = this.getDataConstraint();

    _firePropertyChange("dataConstraint", _oldValue, newValue);
    _oldValue = newValue;
  }

  /**
   * Turns the selected position into a descriptor. Positions below the provider's count map to the
   * provider; the position equal to the count is the appended extra entry (post-change if set,
   * else original); count plus one maps to the original. Example: three descriptors and the
   * placeholder shown, index 4 becomes pos 3, the extra entry.
   */
  void selectedItemChanged()
  {
    DataDescriptor oldDescriptor = _selectedDescriptor;

    DataDescriptor candidateDescriptor = null;

    int pos = _item.getSelectedIndex();

    if (_defaulted)
    {
      if (pos == 0)
      {
        // Picking the placeholder changes nothing.
        return;
      }
      pos -= 1;
    }

    if (_provider != null)
    {
      int size = _provider.getDescriptorCount();

      if (pos < size)
        {
          candidateDescriptor = _provider.getDescriptor(pos);
        }
      else if (pos == size)
        {
          if (_selectedDescriptorAfterChange != null)
          {
            candidateDescriptor = _selectedDescriptorAfterChange;
          }
          else
          {
            candidateDescriptor = _originalDescriptor;
          }
        }
      else if (pos == size+1)
      {
        candidateDescriptor = _originalDescriptor;
      }
    }

    if (candidateDescriptor == null)
    {
      // A position that maps to nothing keeps the current selection.
      candidateDescriptor = _selectedDescriptor;
    }
     _selectedDescriptor = candidateDescriptor;

    if (_selectedDescriptor != null)
    {
      // Once a real descriptor is chosen, the placeholder is removed, so later indices are no
      // longer shifted.
      if (_defaulted)
      {
        _item.remove("");
        _defaulted = false;
      }
    }

    _selectedDescriptorChanged(oldDescriptor != _selectedDescriptor);
  }

  private void _selectedDescriptorChanged(boolean descriptorChanged)
  {
    // The listener is taken off the old editor before it is removed, so its events stop reaching
    // this component; invalidate makes the new editor get laid out.
    if (descriptorChanged)
    {
      _constraintComponent.removePropertyChangeListener(_propListen);
      remove(_constraintComponent.getComponent());
      _constraintComponent = getConstraintComponent(_selectedDescriptor);

      _constraintComponent.addPropertyChangeListener(_propListen);
      add("component",
          (Component) _constraintComponent.getComponent());

      invalidate();
    }
  }

  private void _setChoiceItems(Locale l)
  {
    DataDescriptor oldDescriptor = _selectedDescriptor;

    // Each rebuild starts from an empty list, no placeholder and a fresh name table.
    _item.removeAll();

    _defaulted = false;

    boolean postChangeDescriptorFound = false;
    boolean originalDescriptorFound = false;
    String desc = null;       // display item text

    _hashTable = new Hashtable();

    if (_provider != null)
    {
      String changeName = (_selectedDescriptorAfterChange == null)
        ? "" // Non-null default
        : _selectedDescriptorAfterChange.getName();
      String origName = (_originalDescriptor == null)
        ? "" // Non-null default
        : _originalDescriptor.getName();
      for (int i = 0; i < _provider.getDescriptorCount(); i++)
      {
        DataDescriptor descriptor = _provider.getDescriptor(i);
        desc = descriptor.getDisplayName(l);
        Object o = _hashTable.get(desc);
        // Duplicate display name: the earlier entry is renamed in place to its full name, and the
        // new one is added under its full name. Only the first occurrence's index is kept in the
        // table.
        if (o != null)
        {
          // duplicate display name: show both entries by their full names
          int j = ((Integer)o).intValue();

          DataDescriptor dd = (DataDescriptor) _provider.getDescriptor(j);
          desc = _getFullName(dd, l);
          _item.remove(j);
          _item.insert(desc, j);
          desc = _getFullName(descriptor, l);
        }
        _item.add(desc);
        if (o == null)
        {
          _hashTable.put(desc, IntegerUtils.getInteger(i));
        }

        // The else means a descriptor matching the post-change name is not also checked against
        // the original name.
        if (descriptor.getName().equals(changeName))
        {
          postChangeDescriptorFound = true;
        }
        else
          if (descriptor.getName().equals(origName))
          {
            originalDescriptorFound = true;
          }
      }
    }

    // At most one extra entry is appended: the post-change descriptor if the provider lacks it,
    // otherwise the original if the provider lacks that.
    if (!postChangeDescriptorFound && _selectedDescriptorAfterChange != null)
    {
      desc = _selectedDescriptorAfterChange.getDisplayName(l);
      Object o = _hashTable.get(desc);

      if (o != null)
      {
        int j = ((Integer)o).intValue();
        DataDescriptor dd = (DataDescriptor) _provider.getDescriptor(j);
        desc = _getFullName(dd, l);
        _item.remove(j);
        _item.insert(desc, j);
        desc = _getFullName(_selectedDescriptorAfterChange, l);
      }
      _item.add(desc);
      if (o == null)
      {
        // Here the stored value is the list position of the appended entry, not a provider index.
        _hashTable.put(desc, IntegerUtils.getInteger(_item.getItemCount()-1));
      }
    }
    else if (!originalDescriptorFound && _originalDescriptor != null)
    {
      desc = _originalDescriptor.getDisplayName(l);
      Object o = _hashTable.get(desc);

      if (o != null)
      {
        int j = ((Integer)o).intValue();
        DataDescriptor dd = (DataDescriptor) _provider.getDescriptor(j);
        desc = _getFullName(dd, l);
        _item.remove(j);
        _item.insert(desc, j);
        desc = _getFullName(_originalDescriptor, l);
      }
      _item.add(desc);
      if (o == null)
      {
        _hashTable.put(desc, IntegerUtils.getInteger(_item.getItemCount()-1));
      }
    }

    if (_selectedDescriptor == null)
    {
      // With no selection, the descriptor remembered by updateItems is used.
      _selectedDescriptor = _selectedDescriptorAfterChange;
    }

    if (_selectedDescriptor != null)
    {
      desc = _selectedDescriptor.getDisplayName(l);
      Object o = _hashTable.get(desc);

      if (o != null)
      {
        int j = ((Integer)o).intValue();

        // If the entry under this name was renamed because of a duplicate, its full name is
        // selected instead.
        if (! _item.getItem(j).equals(desc))
        {
          desc = _getFullName(_selectedDescriptor, l);
        }
      }
      _item.select(desc);
    }
    else
    {
      // With nothing to select, an empty entry at index 0 is selected and _defaulted shifts every
      // later position by one.
      _item.insert("", 0);
      _item.select("");
      _defaulted = true;
    }

    _selectedDescriptorChanged(oldDescriptor != _selectedDescriptor);
  }

  void updateItems()
  {
    // Remembers the current selection so that it keeps an entry in the list even if the provider
    // no longer lists it.
    _selectedDescriptorAfterChange = _selectedDescriptor;
    _setChoiceItems(LocaleUtils.getDefaultableLocale(this));
  }

  private static class DescriptorChoice extends LWChoice
  {
    DescriptorChoice(MultiDescriptorComponent container)
    {
      super();
      _container = container;
    }

    protected void setDropDownVisible(boolean visible)
    {
      // drop the empty placeholder entry once the list is opened
      if (_container._defaulted && visible)
      {
        remove("");
        _container._defaulted = false;
      }

      super.setDropDownVisible(visible);
    }
    private MultiDescriptorComponent _container;
  }

  /**
   * Sends drag events to the outer methods: it highlights the choice while an acceptable drag is
   * over it and rejects drags without the descriptor flavor.
   */
  private class DropHandler implements DropTargetListener
  {
    public void dragEnter(DropTargetDragEvent evt)
    {
      if (acceptDrag(evt))
      {
        Component c = evt.getDropTargetContext().getComponent();
        MultiDescriptorComponent.this.dragEnter(c);
      }
      else
      {
        evt.rejectDrag();
      }
    }

    public void dragExit(DropTargetEvent evt)
    {
      Component c = evt.getDropTargetContext().getComponent();
      MultiDescriptorComponent.this.dragExit(c);
    }

    public void dragOver(DropTargetDragEvent evt)
    {
      if (!acceptDrag(evt))
      {
        evt.rejectDrag();
      }
    }

    public void drop(DropTargetDropEvent evt)
    {
      Component c1 = evt.getDropTargetContext().getComponent();

      // The highlight is undone before the drop is handled. The drop is accepted as a move; it
      // completes successfully when any transfer data was read, and only a DataDescriptor changes
      // the selection.
      MultiDescriptorComponent.this.dragExit(c1);

      DropTargetContext context = evt.getDropTargetContext();

      evt.acceptDrop(DnDConstants.ACTION_MOVE);

      Transferable tr = evt.getTransferable();
      Object obj = null;

      try
      {
        obj = tr.getTransferData(DBUIDataFlavors.DATA_DESCRIPTOR_FLAVOR);
      }
      catch (IOException e)
      {
        obj = null;
      }
      catch  (UnsupportedFlavorException e)
      {
        obj = null;
      }

      if (obj instanceof DataDescriptor)
      {
        MultiDescriptorComponent.this.drop(c1, (DataDescriptor) obj);
      }
      context.dropComplete(obj != null);
    }

    public void dropActionChanged(DropTargetDragEvent evt)
    {
    }
  }

  private class Item implements ItemListener
  {
    public void itemStateChanged(ItemEvent evt)
    {
      // The selection is re-read only for events from the choice, but a constraint change is fired
      // for every item event.
      if (evt.getSource() == _item)
      {
        selectedItemChanged();
      }
      fireDataConstraintChange();
    }
  }

  private class Update implements PropertyChangeListener
  {
    public void propertyChange(PropertyChangeEvent evt)
    {
      String propertyName = evt.getPropertyName();

      // The same listener is on the provider and on the nested editor: editor constraint changes
      // are forwarded, and any other property rebuilds the list.
      if ("dataConstraint".equals(propertyName))
      {
        fireDataConstraintChange();
      }
      else
      {
        updateItems();
      }
    }
  }

  /**
   * Zero means not yet computed; see getItemWidth.
   */
  private int                 _itemWidth;

  LWChoice                    _item;
  private DataDescriptor      _originalDescriptor;
  /**
   * Snapshot of the selection taken by updateItems; it is kept in the list when the provider drops
   * it.
   */
  private DataDescriptor      _selectedDescriptorAfterChange;
  private DataDescriptor      _selectedDescriptor;
  /**
   * Last constraint reported, used as the old value of the next "dataConstraint" event.
   */
  private DataConstraint      _oldValue;
  private ConstraintComponent _constraintComponent;
  private Color               _foreground;
  private Color               _background;
  /**
   * True while the empty placeholder occupies index 0.
   */
  boolean                     _defaulted;
  /**
   * Maps a plain display name to the provider index, or for an appended entry the list position,
   * where that name first appeared; it is rebuilt by every _setChoiceItems.
   */
  private Hashtable           _hashTable;
  private PropertyChangeListener _propListen;
  private PropertyChangeSupport  _propertySupport;
  private DataDescriptorProvider _provider;

  private static final String _sDEFAULT_VALUE = "";
  private static BorderPainter  _sBorderPainter;
}
