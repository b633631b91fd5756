/*
 * Builds a toolbar from command property objects taken from a property object, a command-editing
 * component or both, creating a button, check box, radio button, spin box or separator for each
 * command and keeping those items in step with later property changes through the listener
 * callback. Commands with a negative id can be held back as hidden special commands. A second
 * toolbar can take them over, either by matching ids in setAuxillaryToolbar, or through mergeIn
 * and mergeOut, which hide and later restore the matching items in the other toolbar. _cmdList is
 * the shared ordered list of all commands, and most methods translate between its indices and
 * toolbar item positions. Clicking an item runs its command on a new thread, with optional
 * confirmation, a wait cursor, background execution or a progress window.
 */
package oracle.ldap.admin.client;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.util.Vector;

import oracle.ldap.admin.client.common.AdminToolBar;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.Util;

/**
 * Registers itself as listener on each command it lays out, so property changes arrive in
 * adminPropertyChange.
 */
public class PropToolbar extends AdminToolBar implements AdminPropertyChangeListener
{
    /**
     * Size in pixels of generated blank images, and the minimum size below which loaded icons are
     * scaled up in getPropIcon.
     */
    public static final int	IMAGE_WIDTH		= 22;
    public static final int	IMAGE_HEIGHT	= 22;

    /**
     * Turns on the console tracing used throughout hiding, merging and linking.
     */
    public static boolean DEBUG = false;

    /**
     * Shown in an alert just before a command is handed off in background mode.
     */
    private static String BACKGROUND_MESSAGE = "Command will be excuted in the background.";

    /**
     * Every command of the toolbar in order, including separators and hidden special commands, so
     * its indices can run ahead of toolbar item positions once commands are hidden.
     */
    Vector _cmdList = new Vector();

    /**
     * Index in _cmdList where the property object's commands begin; -1 when none were added, which
     * makes removeProp do nothing.
     */
    int _firstPropItem = -1;

    /**
     * Read by initCommandList: when true, commands with a negative id go into _specialCmdList
     * instead of getting an item. Constructors set it before building buttons so the first
     * initCommandList sees it.
     */
    boolean _hideSpecialCommands = false;

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    boolean _isGlobal = false;

    /**
     * Hidden special commands in the order they were hidden; null until the first one and reset to
     * null by unhideAll.
     */
    Vector _specialCmdList;

    /**
     * Toolbar items removed by hideCmd, added in the same call that adds to _specialCmdList, so
     * unhide reads both lists with the same index.
     */
    Vector _hiddenItemList;

    IAdminProp _prop;

    public IAdminProp getProp()
    {
        return _prop;
    }

    /**
     * Affects only items built afterwards, so it must be called before the buttons are created.
     */
    public void setHideSpecialCommands(boolean bIsGlobalToolbar)
    {
        _hideSpecialCommands = bIsGlobalToolbar;
    }

    public boolean isGlobal()
    {
        return _isGlobal;
    }

    public void setGlobal(boolean global)
    {
        _isGlobal = global;
    }

    /**
     * Gives the hidden special commands as an array; setAuxillaryToolbar matches their ids against
     * its own commands.
     */
    public IAdminProp[] getSpecialCommands()
    {
        return (IAdminProp[]) AdminProp.vectorToObjectArray(_specialCmdList);
    }

    /**
     * Brings one hidden special command back by creating its item at the command's own index in
     * _cmdList. The command is dropped from the special list even if creating the item fails.
     */
    public void removeFromSpecialList(IAdminProp prop)
    {
        try
        {
            // command type
            Integer typeInt = (Integer) prop.getProp(2687495);
            // If a special prop is removed from special list,
            // create an item in the toolbar
            // because it should not be hidden any longer
            createItem(typeInt, prop, _cmdList.indexOf(prop));
        }
        catch (Exception ex)
        {
            AdminProp.sUnexpectedException(ex);
        }

        _specialCmdList.removeElement(prop);
    }

    public Vector getCmdList()
    {
        return _cmdList;
    }

    /**
     * Re-adds the i-th hidden item. Its position comes from where its command sits in _cmdList:
     * past the current item count it is appended, otherwise it is inserted before the item now at
     * that index.
     */
    public void unhide(int i)
    {
        // i indexes both _specialCmdList and _hiddenItemList.
        int j = _cmdList.indexOf(_specialCmdList.elementAt(i));
        if (j < 0)
        {
            if (DEBUG)
                System.out.println(" PropToolbar.unhide: couldn't find location of hidden item! i="
                        + i);
            return;
        }
        if (_hiddenItemList == null)
        {
            if (DEBUG)
                System.out.println(" PropToolbar.unhide: _hiddenItemList == null");
            return;
        }
        if (j >= getItemCount())
        {
            if (DEBUG)
                System.out.println(" PropToolbar.unhide: j=" + j + " >= itemCount=" + getItemCount());
            addItem(_hiddenItemList.elementAt(i));
        }
        else
        {
            if (DEBUG)
                System.out.println(" PropToolbar.unhide: inserting i=" + i + " j=" + j);
            addItem(_hiddenItemList.elementAt(i), getAdminItem(j));
        }
    }

    /**
     * Restores every hidden item, then drops both lists and clears the hide flag so a later
     * initCommandList creates items for special commands again.
     */
    public void unhideAll()
    {
        if (DEBUG)
            System.out.println("\n PropToolbar.unhideAll called");

        if (_specialCmdList == null || _specialCmdList.size() == 0)
        {
            if (DEBUG)
                System.out.println(" PropToolbar.unhideAll: Nothing to unhide");
            return;
        }

        int cnt = _specialCmdList.size();
        // The lists are read by index inside the loop and cleared only afterwards.
        for (int i = 0; i < cnt; i++)
        {
            unhide(i);
        }
        _hiddenItemList = null;
        _specialCmdList = null;
        _hideSpecialCommands = false;
        if (DEBUG)
            System.out.println(" PropToolbar.unhideAll: done\n");
    }

    /**
     * Hides the item of a command that another toolbar is taking over; i is the command's index in
     * _cmdList.
     */
    public void hideCmd(IAdminProp prop, int i)
    {
        if (DEBUG)
            System.out.println("\n PropToolbar.hideCmd i=" + i);
        _hideSpecialCommands = true;
        if (_specialCmdList == null)
        {
            _specialCmdList = new Vector();
        }
        // Each item hidden earlier shifted later items left by one, so subtracting the count
        // already hidden gives the current position. Example: with commands [X, S1, S2], hiding S1
        // (i=1) removes item 1; hiding S2 (i=2) with one already hidden gives j=1 again.
        int j = i - _specialCmdList.size();
        _specialCmdList.addElement(prop);
        Object item = getAdminItem(j);
        if (item == null)
        {
            return;
        }
        if (_hiddenItemList == null)
        {
            _hiddenItemList = new Vector();
        }
        _hiddenItemList.addElement(item);
        removeItem(item);
        if (DEBUG)
            System.out.println(" PropToolbar.hideCmd: done\n");
    }

    /**
     * Lets this toolbar take over the special commands of auxillaryToolbar: for each one, the
     * first command here with the same id and no link yet is linked to it and copies its enabled
     * state, tooltip and icon, while the matching item in the other toolbar is hidden.
     */
    public void mergeIn(PropToolbar auxillaryToolbar)
    {
        if (DEBUG)
            System.out.println("\nPropToolbar.mergeIn called");

        Vector specialCmds = auxillaryToolbar.getCmdList();
        int numSpecialCmds = specialCmds.size();
        if (specialCmds == null || numSpecialCmds == 0)
        {
            if (DEBUG)
                System.out.println("PropToolbar.mergeIn: toolbar is empty");
            return;
        }
        IAdminProp cmdProp, specialCmdProp;
        int i, j;
        String iconName, specialIconName, tooltip;
        int cnt = _cmdList.size();
        // i is the index in the other toolbar's _cmdList, which hideCmd needs to locate the item.
        for (i = 0; i < numSpecialCmds; i++)
        {
            int id;
            try
            {
                // only special commands (negative id other than -1) are merged
                if ((specialCmdProp = (IAdminProp) specialCmds.elementAt(i)) == null
                        || (id = ((Integer) specialCmdProp.getProp(2687496)).intValue()) >= 0
                        || id == -1)
                {
                    continue;
                }
                if (DEBUG)
                    System.out.println("PropToolbar.mergeIn: found item global id=" + id);

                if (DEBUG)
                    System.out.println("PropToolbar.mergeIn: dislayname="
                            + specialCmdProp.getProp(1114113));

                for (j = 0; j < cnt; j++)
                {
                    cmdProp = (IAdminProp) _cmdList.elementAt(j);
                    // A command already linked (non-null link property) is skipped, so special
                    // commands sharing an id can link to different items.
                    if (cmdProp.getProp(4784659) == null
                            && id == ((Integer) cmdProp.getProp(2687496)).intValue())
                    {
                        if (DEBUG)
                            System.out.println("PropToolbar.mergeIn: make global toolbar handle this item! j="
                                    + j);

                        try
                        {
                            // The other toolbar's item is hidden first; if any later step throws,
                            // the trace is printed and the search for this special command stops.
                            auxillaryToolbar.hideCmd(specialCmdProp, i);
                            Boolean B_Enabled;
                            cmdProp.setProp(8978948, B_Enabled = (Boolean) specialCmdProp
                                    .getProp(8978948));
                            setItemEnabled(j, B_Enabled);
                            iconName = (String) specialCmdProp.getProp(1638408);

                            // change icon to the specialCmd icon only if it is
                            // not the same as original one
                            specialIconName = (String) cmdProp.getProp(1638408);
                            // mergeOut compares this link by identity to find the item again.
                            cmdProp.setProp(4784659, specialCmdProp);

                            tooltip = getPropTooltip(specialCmdProp);
                            if (DEBUG)
                                System.out.println("PropToolbar.mergeIn: tip=" + tooltip);

                            setItemHelpText(j, tooltip);

                            if (iconName != null
                                    && (specialIconName == null || !iconName.equals(specialIconName)))
                            {
                                Image img = AdminUtil.loadImage(iconName, this);
                                if (img != null)
                                {
                                    setItemIcon(j, img);
                                }
                            }
                            // Only the first unlinked command with the id is taken.
                            break;
                        }
                        catch (Exception ex)
                        {
                            ex.printStackTrace();
                            break;
                        }
                    }
                }
            }
            catch (Exception ex)
            {
            }
        }
        if (DEBUG)
            System.out.println("PropToolbar.mergeIn: done\n");
    }

    /**
     * Undoes mergeIn: each command here linked by identity to one of auxillaryToolbar's special
     * commands is disabled, unlinked, given its own display name as tooltip and its own icon back,
     * and then all hidden items of the other toolbar are re-added.
     */
    public void mergeOut(PropToolbar auxillaryToolbar)
    {
        if (DEBUG)
            System.out.println("\nPropToolbar.mergeOut ");
        Vector specialCmds;
        if ((specialCmds = auxillaryToolbar.getCmdList()) == null || specialCmds.size() == 0)
        {
            if (DEBUG)
                System.out.println("PropToolbar.mergeOut: toolbar is empty");
            return;
        }
        int cnt = _cmdList.size();
        IAdminProp cmdProp, specialCmdProp;
        for (int i = 0, j, id; i < specialCmds.size(); i++)
        {
            try
            {
                if ((specialCmdProp = (IAdminProp) specialCmds.elementAt(i)) == null
                        || (id = ((Integer) specialCmdProp.getProp(2687496)).intValue()) >= 0
                        || id == -1)
                {
                    continue;
                }

                if (DEBUG)
                    System.out.println("PropToolbar.mergeOut: found item global id=" + id);

                if (DEBUG)
                    System.out.println("PropToolbar.mergeOut: dislayname="
                            + specialCmdProp.getProp(1114113));

                for (j = 0; j < cnt; j++)
                {
                    cmdProp = (IAdminProp) _cmdList.elementAt(j);
                    if (cmdProp.getProp(4784659) == specialCmdProp)
                    {
                        if (DEBUG)
                            System.out.println("PropToolbar.mergeOut: global toolbar is handling this item! j="
                                    + j);
                        try
                        {
                            cmdProp.setProp(8978948, Boolean.FALSE);

                            cmdProp.setProp(4784659, null);

                            setItemHelpText(j, getPropTooltip(cmdProp));

                            String iconName = (String) specialCmdProp.getProp(1638408);
                            String cmdPropIconName = (String) cmdProp.getProp(1638408);

                            // change icon back to the own one only if it differs
                            if (iconName != null && cmdPropIconName != null
                                    && !iconName.equals(cmdPropIconName))
                            {
                                Image img = AdminUtil.loadImage(cmdPropIconName, this);
                                if (img != null)
                                {
                                    setItemIcon(j, img);
                                }
                            }
                            break;
                        }
                        catch (Exception ex)
                        {
                            break;
                        }
                    }
                }
            }
            catch (Exception ex)
            {
            }
        }
        // Runs even when no linked items were found, so the other toolbar gets its hidden items
        // back whenever the loop above has run.
        auxillaryToolbar.unhideAll();

        if (DEBUG)
            System.out.println("PropToolbar.mergeOut done\n");
    }

    /**
     * Links this toolbar's commands to the hidden special commands of auxillaryToolbar by matching
     * ids. A null toolbar or one with no special commands enables each command with a non-negative
     * id and disables and unlinks the rest. Otherwise matched commands copy the special command's
     * enabled state, tooltip and icon, unmatched negative-id commands are disabled and reset, and
     * special commands that matched nothing are handed back to auxillaryToolbar as visible items.
     */
    public void setAuxillaryToolbar(PropToolbar auxillaryToolbar)
    {
        if (DEBUG)
            System.out.println("\nPropToolbar.setAuxillaryToolbar toolbar=" + auxillaryToolbar);

        int i, j;
        int cnt = _cmdList.size();

        // With no commands nothing is linked, and the other toolbar's special commands stay
        // hidden.
        if (cnt == 0)
        {
            if (DEBUG)
                System.out.println("PropToolbar.setAuxillaryToolbar no items");

            if (DEBUG)
                System.out.println("PropToolbar.setAuxillaryToolbar Done");
            return;
        }

        IAdminProp[] specialCmds = (auxillaryToolbar == null ? null : auxillaryToolbar
                .getSpecialCommands());

        if (DEBUG)
            System.out.println("PropToolbar.setAuxillaryToolbar specialCmds="
                    + AdminProp.objectArrayToVector(specialCmds));

        if (specialCmds == null || specialCmds.length == 0)
        {
            // no special commands: enable items with a non-negative id,
            // disable and unlink the others
            try
            {
                for (i = 0; i < cnt; i++)
                {
                    IAdminProp cmdProp = (IAdminProp) _cmdList.elementAt(i);
                    if (((Integer) cmdProp.getProp(2687496)).intValue() >= 0)
                    {
                        cmdProp.setProp(8978948, Boolean.TRUE);
                    }
                    else
                    {
                        cmdProp.setProp(8978948, Boolean.FALSE);
                        cmdProp.setProp(4784659, null);
                        setItemHelpText(i, getPropTooltip(cmdProp));
                    }
                }
            }
            catch (Exception ex)
            {
            }
            return;
        }
        // ids mirrors specialCmds; linked[j] records whether a command here took special command
        // j. If reading an id throws, that slot keeps 0.
        int[] ids = new int[specialCmds.length];
        boolean[] linked = new boolean[specialCmds.length];
        for (i = 0; i < specialCmds.length; i++)
        {
            try
            {
                ids[i] = ((Integer) specialCmds[i].getProp(2687496)).intValue();
                linked[i] = false;
            }
            catch (Exception ex)
            {
            }
        }

        // Filled again on each call, so it holds the ids, in order, of the current commands.
        int[] cmdIds = new int[cnt];
        // cache the command IDs
        for (i = 0; i < cnt; i++)
        {
            try
            {
                cmdIds[i] = ((Integer) ((IAdminProp) _cmdList.elementAt(i))
                        .getProp(2687496)).intValue();
            }
            catch (Exception ex)
            {
            }
        }
        // Example: command ids [3, -5, -7] with special ids [-5]: 3 matches nothing and, being
        // non-negative, is left alone; -5 links to the special command; -7 matches nothing and is
        // disabled with its own tooltip and icon reloaded. No special command is left unlinked.
        for (i = 0; i < cnt; i++)
        {
            String iconName;
            Image img;
            for (j = 0; j < ids.length; j++)
            {
                // is a command item in the first toolbar in this list of
                // special commands ?
                if (cmdIds[i] == ids[j])
                {
                    // Set before the try, so a special command counts as linked even if copying
                    // its state throws, and it is not handed back below.
                    linked[j] = true;
                    try
                    {
                        IAdminProp cmdProp = (IAdminProp) _cmdList.elementAt(i);
                        if (DEBUG)
                            System.out.println("PropToolbar.setAuxillaryToolbar link cmd="
                                    + cmdProp + " to specialCmd=" + specialCmds[j]);

                        cmdProp.setProp(8978948, specialCmds[j].getProp(8978948));
                        // point to the specialCmds instead of the original cmd;
                        // its state, icon and tool tip are used from now on
                        iconName = (String) specialCmds[j].getProp(1638408);
                        // change icon to specialCmd only if icon is not the same
                        // as one in the original item
                        String cmdPropIconName = (String) cmdProp.getProp(1638408);
                        cmdProp.setProp(4784659, specialCmds[j]);
                        setItemHelpText(i, getPropTooltip(specialCmds[j]));
                        if (iconName != null
                                && (cmdPropIconName == null || !iconName.equals(cmdPropIconName)))
                        {
                            img = AdminUtil.loadImage(iconName, this);
                            if (img != null)
                            {
                                setItemIcon(i, img);
                            }
                        }

                    }
                    catch (Exception ex)
                    {
                    }
                    // Leaving the inner loop early keeps j below ids.length, which is how the
                    // unmatched branch below is skipped.
                    break;
                }
            }
            if (j == ids.length)
            {
                try
                {
                    // not linked: a special item is disabled and reset to its own look
                    IAdminProp cmdProp = (IAdminProp) _cmdList.elementAt(i);
                    if (cmdIds[i] >= 0)
                    {
                        // This continue belongs to the outer loop; commands with a non-negative id
                        // keep their current state.
                        continue;
                    }
                    cmdProp.setProp(8978948, Boolean.FALSE);
                    cmdProp.setProp(4784659, null);
                    setItemHelpText(i, getPropTooltip(cmdProp));
                    iconName = (String) cmdProp.getProp(1638408);
                    if ((img = AdminUtil.loadImage(iconName, this)) != null)
                    {
                        setItemIcon(i, img);
                    }
                }
                catch (Exception ex)
                {
                }
            }
        }
        // removeFromSpecialList creates an item for each unlinked special command in the other
        // toolbar, so that toolbar shows it itself.
        for (i = 0; i < ids.length; i++)
        {
            if (!linked[i])
            {
                auxillaryToolbar.removeFromSpecialList(specialCmds[i]);
            }
        }

        if (DEBUG)
            System.out.println("PropToolbar.setAuxillaryToolbar Done");
    }

    public PropToolbar()
    {
        AdminUtil.setBackground(this);
    }

    /**
     * Builds items only from the property object's command list.
     */
    public PropToolbar(IAdminProp prop)
    {
        this();
        _prop = prop;
        setPropBtns(prop);
    }

    /**
     * The hide flag is set before setPropBtns so negative-id commands are kept hidden from the
     * start.
     */
    public PropToolbar(IAdminProp prop, boolean bGlobalToolbar)
    {
        this();
        _prop = prop;
        setHideSpecialCommands(bGlobalToolbar);
        setPropBtns(prop);
    }

    /**
     * Builds items from both the property object and the component's commands.
     */
    public PropToolbar(IAdminProp prop, Component comp)
    {
        this();
        _prop = prop;
        setAllBtns(prop, comp);
    }

    public PropToolbar(IAdminProp prop, Component comp, boolean bGlobalToolbar)
    {
        this();
        _prop = prop;
        setHideSpecialCommands(bGlobalToolbar);
        setAllBtns(prop, comp);
    }

    /**
     * Builds items only from the component's commands; _prop stays null.
     */
    public PropToolbar(Component comp)
    {
        this();
        setCompBtns(comp);
    }

    /**
     * Counts hidden special commands too, unlike isPopulatedVisibly.
     */
    public boolean isPopulated()
    {
        if (_cmdList.size() > 0 || _specialCmdList != null && _specialCmdList.size() > 0)
        {
            return true;
        }
        return false;
    }

    /**
     * A command whose type cannot be read is reported and treated as not a separator.
     */
    public static boolean isSeparator(IAdminProp prop)
    {
        try
        {
            // command type 8 is a separator
            if (((Integer) prop.getProp(2687495)).intValue() == 8)
            {
                return true;
            }
        }
        catch (Exception ex)
        {
            AdminProp.sUnexpectedException(ex);
        }
        return false;
    }

    /**
     * Hidden special commands and separators both count as not visible.
     */
    public boolean isVisibleCmd(IAdminProp cmdProp)
    {
        if (_specialCmdList != null && _specialCmdList.contains(cmdProp)
                || isSeparator(cmdProp))
        {
            return false;
        }
        return true;
    }

    /**
     * True as soon as one command is neither hidden nor a separator.
     */
    public boolean isPopulatedVisibly()
    {
        IAdminProp cmdProp;
        int cnt = _cmdList.size();
        for (int i = 0; i < cnt; i++)
        {
            cmdProp = (IAdminProp) _cmdList.elementAt(i);
            if ((_specialCmdList == null || !_specialCmdList.contains(cmdProp))
                    && !isSeparator(cmdProp))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Separators are not excluded here; one counts as active when its enabled value is true or
     * unreadable, since isPropEnabled defaults to true.
     */
    public boolean isAnyItemActive()
    {
        IAdminProp cmdProp;
        int cnt = _cmdList.size();
        for (int i = 0; i < cnt; i++)
        {
            cmdProp = (IAdminProp) _cmdList.elementAt(i);
            if ((_specialCmdList == null || !_specialCmdList.contains(cmdProp))
                    && isPropEnabled(cmdProp))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the command list together with the items so indices start over in step.
     */
    public void removeAll()
    {
        super.removeAll();
        _cmdList.removeAllElements();
    }

    /**
     * Creates items for the whole command list.
     */
    protected void initCommandList()
    {
        initCommandList(0);
    }

    /**
     * Picks the item image in order: an image held by the command, else an icon loaded by name,
     * else a text image of the display name. A failure reading either property falls back to the
     * text image.
     */
    public Image getPropIcon(IAdminProp prop)
    {
        Image img = null;
        try
        {
            img = (Image) prop.getProp(7929864);
            if (img == null)
            {
                String name = (String) prop.getProp(1638408);
                if (name != null)
                {
                    img = AdminUtil.loadImage(name, this);
                }
            }
        }
        catch (Exception ex)
        {
        }

        // A width of zero or less means the image is missing or its size is not yet known, so the
        // text image is used. Images narrower or shorter than 22 pixels are scaled to 22x22;
        // example: 16x16 becomes 22x22, while 32x32 is kept as is.
        if (img == null || img.getWidth(null) <= 0)
        {
            img = createPropImage(prop);
        }
        else if (img.getWidth(null) < IMAGE_WIDTH || img.getHeight(null) < IMAGE_HEIGHT)
        {
            img = img.getScaledInstance(IMAGE_WIDTH, IMAGE_HEIGHT, Image.SCALE_SMOOTH);
        }
        return img;
    }

    /**
     * Creates items for commands from startElement on and registers this toolbar as listener on
     * each. The item index passed to createItem is the command's index in _cmdList. Any failure
     * stops the loop and is reported, and the toolbar is still validated.
     */
    protected void initCommandList(int startElement)
    {
        if (startElement < 0)
            return;

        try
        {
            IAdminProp prop;
            Integer typeInt;
            int cnt = _cmdList.size();
            for (int i = startElement; i < cnt; i++)
            {
                prop = (IAdminProp) _cmdList.elementAt(i);

                // Registered before any skip, so hidden special commands still report changes;
                // adminPropertyChange then ignores them.
                AdminUtil.addAdminPropertyChangeListener(prop, this);

                if ((typeInt = (Integer) prop.getProp(2687495)).intValue() == 8)
                {
                    // Separators get a fixed gap and do not go through createItem.
                    addSeparator(6);
                }
                else
                {
                    if (_hideSpecialCommands)
                    {
                        // special commands have a negative id and are kept hidden
                        Integer idInt = (Integer) prop.getProp(2687496);
                        if (idInt != null && idInt.intValue() < 0)
                        {
                            if (_specialCmdList == null)
                            {
                                _specialCmdList = new Vector();
                            }
                            _specialCmdList.addElement(prop);
                            // A hidden command gets no item, so the item positions of later
                            // commands fall behind their _cmdList indices by one for each hidden
                            // one.
                            continue;
                        }
                    }
                    createItem(typeInt, prop, i);
                }
            }
        }
        catch (Exception ex)
        {
            AdminProp.sUnexpectedException(ex);
        }
        validate();
    }

    /**
     * Adds the item at index, reading icon, tooltip, selected and enabled state from the command.
     * An unknown type only prints a message and adds nothing.
     */
    public void createItem(Integer typeInt, IAdminProp prop, int index) throws PropertyException
    {
        int type = typeInt.intValue();
        switch (type)
        {
        case 1: // button
            addButton(index, getPropIcon(prop), getPropTooltip(prop), isPropEnabled(prop));
            break;

        case 2: // check box
            addCheck(index, getPropIcon(prop), isPropSelected(prop), getPropTooltip(prop),
                    isPropEnabled(prop));
            break;

        case 4: // radio button
            addRadio(index, getPropIcon(prop), isPropSelected(prop), getPropTooltip(prop),
                    isPropEnabled(prop));
            break;

        case 16: // spin box: min, max, value
            addSpinBox(index, (Integer) prop.getProp(2687505), (Integer) prop
                    .getProp(2687504), (Integer) prop.getProp(7930386),
                    getPropTooltip(prop), isPropEnabled(prop));
            break;

        default:
            System.out.println("Proptoolbar.init(): Unknown CommandProp type.");
        }
    }

    /**
     * Drops the property object's commands from the end down to _firstPropItem, stopping their
     * change notifications. Does nothing when _firstPropItem is -1.
     */
    public void removeProp()
    {
        if (_firstPropItem == -1)
        {
            return;
        }

        for (int i = _cmdList.size() - 1; i >= _firstPropItem; i--)
        {
            AdminUtil.removeAdminPropertyChangeListener((IAdminProp) _cmdList.elementAt(i), this);

            _cmdList.removeElementAt(i);
        }
        // This is the overridden removeAll, which also empties the rest of _cmdList.
        removeAll();
    }

    /**
     * Replaces the property object's commands: after removeProp, _firstPropItem is set to the
     * current list length if unset, the new commands are appended, and only those from
     * _firstPropItem on get items. A null command list leaves the toolbar as removeProp left it; a
     * read failure is shown in an error alert.
     */
    public void setPropBtns(IAdminProp prop)
    {
        removeProp();
        IAdminProp[] cmdList = null;
        try
        {
            if (prop != null)
            {
                cmdList = AdminUtil.getCommandList(prop, 273613313);
                if (cmdList == null)
                {
                    return;
                }

                if (_firstPropItem == -1)
                {
                    _firstPropItem = _cmdList.size();
                }

                for (int i = 0; i < cmdList.length; i++)
                {
                    _cmdList.addElement(cmdList[i]);
                }
                initCommandList(_firstPropItem);
            }
        }
        catch (PropertyException ex)
        {
            new ErrorAlert(getFrame(), ex);
        }
    }

    public void setCompBtns(Component comp)
    {
        setAllBtns(null, comp);
    }

    /**
     * Rebuilds from scratch: the property object's commands come first, then those of the
     * component if it is an ICommandEditor. _firstPropItem becomes 0 when the property object gave
     * a list and -1 when only the component did.
     */
    public void setAllBtns(IAdminProp prop, Component comp)
    {
        removeAll();
        // The unwrapped component c, not comp, is what gets checked for ICommandEditor.
        Component c = AdminUtil.removeScrollBox(comp);
        // With no property object and no ICommandEditor component nothing is added, and the
        // toolbar stays empty after removeAll.
        if (prop == null && (comp == null || !(c instanceof ICommandEditor)))
        {
            return;
        }

        try
        {
            IAdminProp[] cmdListProp = null;
            IAdminProp[] cmdListComp = null;
            if (prop != null)
            {
                cmdListProp = AdminUtil.getCommandList(prop, 273613313);
            }
            if (DEBUG)
                System.out.println("PropToolbar.setAllBtns cmdListProp = "
                        + Util.objectArrayToVector(cmdListProp));

            if (c != null && c instanceof ICommandEditor)
            {
                cmdListComp = ((ICommandEditor) c).getCommandList();
                if (DEBUG)
                    System.out.println("PropToolbar.setAllBtns cmdListComp = "
                            + Util.objectArrayToVector(cmdListComp));
            }

            int i;
            if (cmdListProp != null && cmdListComp != null)
            {
                for (i = 0; i < cmdListProp.length; i++)
                {
                    _cmdList.addElement(cmdListProp[i]);
                }
                _firstPropItem = 0;
                for (i = 0; i < cmdListComp.length; i++)
                {
                    _cmdList.addElement(cmdListComp[i]);
                }
            }
            else if (cmdListProp != null)
            {
                for (i = 0; i < cmdListProp.length; i++)
                {
                    _cmdList.addElement(cmdListProp[i]);
                }
                _firstPropItem = 0;
            }
            else if (cmdListComp != null)
            {
                for (i = 0; i < cmdListComp.length; i++)
                {
                    _cmdList.addElement(cmdListComp[i]);
                }
                _firstPropItem = -1;
            }

            // isPopulated keeps an empty combined list from creating any items.
            if (isPopulated())
            {
                initCommandList();
            }
            this.validate();
        }
        catch (PropertyException ex)
        {
            new ErrorAlert(getFrame(), ex);
        }
        catch (Exception ex)
        {
            AdminProp.sUnexpectedException(ex);
        }
    }

    /**
     * Fills a 22x22 pixel array with one ARGB color and turns it into an image; used when the
     * display name cannot be read.
     */
    private Image createBlankImage(int color)
    {
        int[] lightGrayPixels = new int[IMAGE_WIDTH * IMAGE_HEIGHT];

        int j = 0;
        // Every pixel gets the same value, so loop order does not matter; j runs from 0 to 483.
        for (int x = 0; x < IMAGE_HEIGHT; x++)
        {
            for (int y = 0; y < IMAGE_WIDTH; y++)
            {
                lightGrayPixels[j++] = color;
            }
        }
        return createImage(new MemoryImageSource(IMAGE_WIDTH, IMAGE_HEIGHT, lightGrayPixels, 0,
                IMAGE_WIDTH));
    }

    /**
     * Draws the display name in black 14-point monospaced text on light gray, sized to the text
     * with 2 pixels of margin left and right and 1 above and below, the baseline at ascent plus 1.
     */
    private Image createPropImage(IAdminProp prop)
    {
        String str;
        try
        {
            str = (String) prop.getProp(1114113);
        }
        catch (PropertyException ex)
        {
            return createBlankImage(Color.lightGray.getRGB());
        }
        Font font = new Font("Monospaced", Font.PLAIN, 14);
        FontMetrics fontMetrics = getFontMetrics(font);
        int width = fontMetrics.stringWidth(str) + 4;

        int height = fontMetrics.getHeight() + 2;
        // An off-screen image needs a displayable component; without a containing frame a new
        // Frame is made displayable with addNotify so createImage returns an image.
        Frame frame = getFrame();
        if (frame == null)
        {
            frame = new Frame();
            frame.addNotify();
        }
        Image img = frame.createImage(width, height);

        Graphics g = img.getGraphics();

        g.setFont(font);
        g.setColor(Color.lightGray);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.black);
        g.drawString(str, 2, fontMetrics.getAscent() + 1);

        return img;
    }

    /**
     * An unreadable value counts as selected.
     */
    private boolean isPropSelected(IAdminProp prop)
    {
        try
        {
            return ((Boolean) prop.getProp(8978949)).booleanValue();
        }
        catch (PropertyException ex)
        {
        }
        return true;
    }

    /**
     * An unreadable value counts as enabled, so items default to usable.
     */
    private boolean isPropEnabled(IAdminProp prop)
    {
        try
        {
            return ((Boolean) prop.getProp(8978948)).booleanValue();
        }
        catch (PropertyException ex)
        {
        }
        return true;
    }

    /**
     * The display name doubles as the tooltip; an unreadable one gives an empty tooltip.
     */
    private String getPropTooltip(IAdminProp prop)
    {
        try
        {
            return (String) prop.getProp(1114113);
        }
        catch (PropertyException ex)
        {
        }
        return "";
    }

    Frame getFrame()
    {
        return AdminUtil.getFrame(this);
    }

    /**
     * index goes straight into _cmdList; the command runs on its own thread with the containing
     * frame as parent.
     */
    public void adminToolBarItemActionPerformed(int index)
    {
        callCommand((IAdminProp) _cmdList.elementAt(index), getFrame());
    }

    /**
     * The new value is stored on the command before it runs so the command can read it; if storing
     * fails the error is reported and the command still runs.
     */
    public void adminSpinBoxValueChanged(int index, Integer newValue)
    {
        IAdminProp prop = (IAdminProp) _cmdList.elementAt(index);

        try
        {
            prop.setProp(7930386, newValue);
        }
        catch (PropertyException ex)
        {
            AdminProp.sUnexpectedException(ex);
        }
        callCommand(prop, getFrame());
    }

    /**
     * Runs one command on its own thread, started by the constructor, so the caller returns at
     * once. Confirmation, cursor handling, dispatch and editing of the result all happen on that
     * thread.
     */
    static class runCommand implements Runnable
    {
        IAdminProp m_ap;
        Component m_c;

        public runCommand(IAdminProp ap, Component c)
        {
            m_ap = ap;
            m_c = c;
            // Both fields are set before the thread starts, so run sees them.
            new Thread(this).start();
        }

        public void run()
        {
            IAdminProp prop = null;
            Component c = m_c;
            IAdminProp ap = m_ap;

            // d is the containing dialog if any; the cursor goes on it, otherwise on the frame.
            Frame f = AdminUtil.getFrame(c);
            Component d = AdminUtil.getDialog(c);
            try
            {
                String prompt = (String) ap.getProp(1639168);

                if (prompt != null)
                {
                    String title = (String) ap.getProp(1114113);
                    // ask for confirmation before running the command
                    ErrorAlert err = new ErrorAlert(f, prompt, title, 1, 3, true);
                    // Any result other than 1 cancels the command; the cursor has not been changed
                    // yet, so nothing needs restoring.
                    if (err.getResults() != 1)
                    {
                        return;
                    }
                }
            }
            catch (PropertyException ex)
            {
                AdminProp.sUnexpectedException(ex);
            }

            if (d != null)
            {
                if (NavigatorFrame.DEBUG_CURSOR)
                    System.out.println("run():  PropToolbar::   WAIT_CURSOR");
                d.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            }
            else
            {
                if (NavigatorFrame.DEBUG_CURSOR)
                    System.out.println("run(): PropToolbar::  WAIT_CURSOR");
                f.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            }

            try
            {
                // run mode bit mask: 1 background, 2 modal progress, 4 modeless progress
                Integer typeInt = (Integer) ap.getProp(2687509);
                int actionLoc = 0;

                if (typeInt != null)
                {
                    actionLoc = typeInt.intValue();
                }

                // Bits are checked in the order 1, 2, 4, so the lowest set bit wins; example: a
                // mask of 6 opens a modal progress window. With no bit set the result is read
                // straight from the command.
                if ((actionLoc & 1) != 0)
                {
                    // This path leaves prop null, so after the cursor is reset run returns without
                    // opening an editor.
                    new ErrorAlert(f, BACKGROUND_MESSAGE, (String) ap.getProp(1114113), 1, 1);
                    WorkCommand cmd = new WorkCommand(ap);
                    AdminExec.setFrame(f);
                    AdminExec.execute(cmd);

                }
                else if ((actionLoc & 2) != 0)
                {
                    prop = showCommandProgress(ap, f, true);

                }
                else if ((actionLoc & 4) != 0)
                {
                    prop = showCommandProgress(ap, f, false);
                }
                else
                {
                    prop = (IAdminProp) ap.getProp(4784643);
                }

                if (d != null)
                {
                    if (NavigatorFrame.DEBUG_CURSOR)
                        System.out.println("run():  PropToolbar:: DEFAULT_CURSOR");
                    d.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
                else
                {
                    if (NavigatorFrame.DEBUG_CURSOR)
                        System.out.println("run():  PropToolbar:: DEFAULT_CURSOR");

                    f.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }

                // A command that yields no result object ends here.
                if (prop == null)
                {
                    return;
                }

                // The result object is opened for editing, with the command and the original
                // component passed along.
                AdminUtil.editStandalone(prop, ap, c);
            }
            catch (Exception ex)
            {
                // Any failure after the wait cursor was set puts the cursor back before the error
                // is shown.
                if (d != null)
                {
                    if (NavigatorFrame.DEBUG_CURSOR)
                        System.out.println("run(): PropToolbar::  DEFAULT_CURSOR");
                    d.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
                else
                {
                    if (NavigatorFrame.DEBUG_CURSOR)
                        System.out.println("run(): PropToolbar::  DEFAULT_CURSOR");

                    f.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
                new ErrorAlert(AdminUtil.getFrame(f), ex);
            }
        }
    }

    /**
     * Returns at once; the command runs on a new thread.
     */
    public static void callCommand(IAdminProp ap, Component c)
    {
        new runCommand(ap, c);
    }

    /**
     * Opens a progress window for the command, titled with its display name or "Command", waits
     * one second, then returns whatever result object the command holds at that moment, which may
     * be null.
     */
    public static IAdminProp showCommandProgress(IAdminProp cmd, Frame parent, boolean modal)
            throws PropertyException
    {
        String title = (String) cmd.getProp(1114113);
        if (title == null)
        {
            title = "Command";
        }

        new CommandProgress(cmd, parent, title, modal);

        try
        {
            Thread.sleep(1000);
        }
        catch (Exception ex)
        {
        }

        return (IAdminProp) cmd.getProp(4784643);
    }

    /**
     * Like the three-argument form with modal set, but returns null instead of reading a result.
     */
    public static IAdminProp showCommandProgress(IAdminProp cmd, Frame parent)
            throws PropertyException
    {
        String title = (String) cmd.getProp(1114113);
        if (title == null)
        {
            title = "Command";
        }

        new CommandProgress(cmd, parent, title, true);

        try
        {
            Thread.sleep(1000);
        }
        catch (Exception ex)
        {
        }

        return null;
    }

    /**
     * Lists commands in order: null entries as null, those whose string form is empty as "|",
     * others in quotes. Example: a command shown as A, one with an empty string form and a null
     * give PropToolbar('A', |, null).
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("PropToolbar(");

        Object obj;
        String str;
        int size = 0;
        int cnt = _cmdList.size();
        for (int i = 0; i < cnt; i++)
        {
            if ((obj = _cmdList.elementAt(i)) == null)
            {
                buf.append("null");
            }
            else if ((str = obj.toString()).length() == 0)
            {
                buf.append("|");
            }
            else
            {
                buf.append("'");
                buf.append(str);
                buf.append("'");
            }
            if (i + 1 < cnt)
            {
                buf.append(", ");
            }
            size++;
        }
        buf.append(")");
        return buf.toString();
    }

    /**
     * Updates the item of the command that changed. Changes from hidden special commands are
     * ignored because they have no item.
     */
    public void adminPropertyChange(AdminPropertyChangeEvent evt)
    {
        IAdminProp prop = ((IAdminProp) evt.getSource());

        if (_specialCmdList != null && _specialCmdList.contains(prop))
        {
            if (DEBUG)
                System.out.println("PropToolbar.adminPropertyChange ignore special prop " + prop);
            return;
        }

        int cnt, j;
        cnt = _cmdList.size();
        j = 0;
        // j tracks the item position of the command at i, skipping hidden special commands.
        // Example: with [A, S, B] and S hidden, j is 1 when B is reached, the position of B's
        // item.
        for (int i = 0; i < cnt; i++)
        {
            if (_cmdList.elementAt(i) != prop)
            {
                // hidden special commands have no toolbar item
                if (_specialCmdList != null
                        && AdminProp.vectorContains(_specialCmdList, _cmdList.elementAt(i)))
                {
                    j--;
                }
                j++;
                continue;
            }
            // Only the first matching command is updated, then the method returns; other property
            // ids change nothing.
            switch (evt.getPropId())
            {
            case 8978948: // enabled
            {
                if (DEBUG)
                {
                    Object item = prop;
                    String tmp = String.valueOf(item);
                    if (tmp.length() != 0)
                    {
                        System.out.print("PropToolbar.adminPropertyChange");
                        System.out.print(" item=" + tmp);
                        System.out.println(" PR_ENABLED=" + evt.getNewValue());
                    }
                }
                setItemEnabled(j, (Boolean) evt.getNewValue());
            }
                break;
            case 1114113: // display name
                setItemHelpText(j, (String) evt.getNewValue());
                break;
            case 8978949: // selected
                setCheckState(j, (Boolean) evt.getNewValue());
                break;
            case 1638408: // icon name
            {
                String iconName = (String) evt.getNewValue();
                // A null icon name leaves the current icon in place.
                if (iconName != null)
                {
                    Image img = AdminUtil.loadImage(iconName, this);
                    if (img != null)
                    {
                        setItemIcon(j, img);
                    }
                }
            }
                break;
            }
            return;
        }
    }

    /**
     * Stops change notifications from every command so they no longer hold this toolbar as a
     * listener.
     */
    protected void finalize() throws Throwable
    {
        int cnt = _cmdList.size();
        for (int i = 0; i < cnt; i++)
        {
            AdminUtil.removeAdminPropertyChangeListener((IAdminProp) _cmdList.elementAt(i), this);
        }
        super.finalize();
    }

    /**
     * Shows msg in the status bar, extended by the string under 1638914 of the first command whose
     * display name equals msg; an empty string counts as none. Example: msg "Delete" with "Delete
     * entry" shows "Delete entry", with "Removes it" shows "Delete / Removes it". With no match
     * msg is shown as is.
     */
    public void showStatusMessage(String msg)
    {
        IAdminProp item;
        String displayName;

        for (int i = 0, cnt = _cmdList.size(); i < cnt; i++)
        {
            item = (IAdminProp) _cmdList.elementAt(i);
            try
            {
                if ((displayName = (String) item.getProp(1114113)) != null
                        && displayName.equals(msg))
                {
                    String tip = (String) item.getProp(1638914);
                    if (tip != null && tip.length() == 0)
                    {
                        tip = null;
                    }
                    if (tip != null && tip.startsWith(msg))
                    {
                        AdminUtil.showSBMessage(this, tip);
                    }
                    else if (tip != null && !tip.equals(msg))
                    {
                        AdminUtil.showSBMessage(this, msg + " / " + tip);
                    }
                    else
                    {
                        AdminUtil.showSBMessage(this, msg);
                    }
                    return;
                }
            }
            catch (Exception ex)
            {
                // A command whose values cannot be read is reported and the search goes on.
                AdminProp.sUnexpectedException(ex);
            }
        }
        AdminUtil.showSBMessage(this, msg);
    }

    /**
     * Removal goes through the same status bar helper that showed the message.
     */
    public void removeStatusMessage(String msg)
    {
        AdminUtil.removeSBMessage(this, msg);
    }
}
