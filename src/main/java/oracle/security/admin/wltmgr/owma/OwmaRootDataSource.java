/*
 * Builds the top level of the wallet tree from the wallet client's contents. When a wallet exists,
 * populateData adds one certificate item per key pair, or a single placeholder when there are
 * none, and then a trusted certificates folder item. createItem later turns each item position
 * into a tree node: certificate positions get a leaf node, and the two positions after them get
 * folder nodes backed by their own data sources. Certificate icons and labels both come from the
 * client's status code for the same index. The label passes through the shared SUBTYPE_CERT field,
 * so each label must be set before its item is added.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.security.admin.util.AdminImage;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmb.OwmbDetailComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.owmt.OwmtCertProxy;
import oracle.security.admin.wltmgr.owmt.OwmtEtcDataSource;
import oracle.security.admin.wltmgr.owmt.OwmtEtcProxy;
import oracle.security.admin.wltmgr.owmt.OwmtTcDataSource;
import oracle.security.admin.wltmgr.owmt.OwmtTcProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Tree data source for the root of the wallet tree; it gets its wallet client from the owning
 * detail component when it is built.
 */
public class OwmaRootDataSource extends TreeDataSource

{



    private int DATA_ITEM_LENGTH = 3;

    private int VALID_DATA_ITEM_LENGTH = 2;



    protected String                  m_nslString;

    /**
     * Static and shared by every instance; each constructor call sets its resource package again.
     */
    protected static MessageBundle  owmMsgBundle    = new MessageBundle("Owm");

    private            AdminImage m_imgBundle;

    private            String SUBTYPE1, SUBTYPE2, SUBTYPE3;

    /**
     * Label of the most recently processed certificate; setCertLabel and setCertLabelEmpty
     * overwrite it, and populateData reads it right after.
     */
    private            String SUBTYPE_CERT = new String();

    private            String type0 = "CERT";

    private            String type1 = "TC";

    private            String type2 = "ETC";



    private            Image[]            iconImages = new Image[6];

    private            OwmoClient         m_clientObj;

    private            OwmaItemComparator m_itemComp;

    

    public OwmaRootDataSource (DataDrivenTree parent)

    {

        super(parent);

        owmMsgBundle.setPackage("oracle.security.resources");

        m_imgBundle     = new AdminImage("Owm");



        SUBTYPE1 = owmMsgBundle.getMessage("1551", false);

        SUBTYPE2 = owmMsgBundle.getMessage("1552", false);

        SUBTYPE3 = owmMsgBundle.getMessage("1553", false);



        // take the wallet client from the owning detail component

        Object appComponent = getTree().getAppComponent();



            // m_clientObj stays null unless the tree belongs to an OwmbDetailComponent holding an
            // OwmoClient; the other methods call it without a null check, so this ownership is a
            // precondition.
            if ( appComponent instanceof OwmbDetailComponent ) {

                OwmbDetailComponent parentComponent=(OwmbDetailComponent)appComponent;

                if(parentComponent.getClientObject() instanceof OwmoClient)

                    m_clientObj = (OwmoClient)parentComponent.getClientObject();

            }



        _loadIcons();

        m_itemComp = new OwmaItemComparator();

        // The comparator is kept in m_itemComp and also handed to the base data source.
        setComparator(m_itemComp);         

    }



/**

 * Set the label

 *******************************************************************************

 */

    private void setCertLabel(int index)

    {

        new String();

        String status;

        int i=index;



        // The status codes 0, 1, 2 and 4 each select their own message, and any other code, 3
        // included, falls back to 1560; getCertImage maps the same codes to icons.
        switch(m_clientObj.getCertStatus(i))

        {

          case 0:

            status = owmMsgBundle.getMessage("1556", false);

            break;

          case 1:

            status = owmMsgBundle.getMessage("1557", false);

            break;

          case 2:

            status = owmMsgBundle.getMessage("1558", false);

            break;

          case 4:

            status = owmMsgBundle.getMessage("1559", false);

            break;

          default: 

            status = owmMsgBundle.getMessage("1560", false);

        }



        // The label is the certificate subtype text followed by the status in brackets. For
        // example, code 4 puts message 1559's text inside the brackets.
        SUBTYPE_CERT = SUBTYPE1 + ":[" + status + "]";



        return;

    }



/**

 * Set the label status for empty wallet

 *******************************************************************************

 */

    private void setCertLabelEmpty()

    {

        new String();

        String status;



        // With no key pairs, the placeholder takes the same status text as status code 0.
        status = owmMsgBundle.getMessage("1556", false);



        SUBTYPE_CERT = SUBTYPE1 + ":[" + status + "]";

        return;

    }



/**

 * Load the Icons

 *

 *******************************************************************************

 */

    private void _loadIcons()

    {

        iconImages[0] = m_imgBundle.getImage("1009"); // unknown cert

        iconImages[1] = m_imgBundle.getImage("1010"); // invalid cert

        iconImages[2] = m_imgBundle.getImage("1012"); // Expired cert

        iconImages[3] = m_imgBundle.getImage("1011"); // Valid cert

        iconImages[4] = m_imgBundle.getImage("1013"); // Empty trusted certs

        iconImages[5] = m_imgBundle.getImage("1015");



    } 



/**

 * get the proper image based upon the status

 * @return Image    return proper images

 ******************************************************************************

 */

    private Image getCertImage(int status)

    {

        // The argument is a certificate index, not a status; the status is looked up here. Codes
        // 0, 1, 2 and 4 map to icons 0 to 3, and any other code gives no image.
        switch(m_clientObj.getCertStatus(status))

        {

           case 0:

               return iconImages[0];

           case 1:

               return iconImages[1];

           case 2:

               return iconImages[2];

           case 4:

               return iconImages[3];

           default:

               return null;



        }

    }



    protected void populateData ()

    {

            // Without a wallet, nothing is added and the root has no children.
            if(m_clientObj.isWalletExists())

            {

                        // An empty wallet still gets one certificate item with the status 0 icon,
                        // so createItem's index 0 placeholder and the folder at index 1 line up
                        // with the data.
                        if(m_clientObj.getKpCount() ==  0)

                        {

                              setCertLabelEmpty();

 // We may have no CERTs in the CERTs folder, but that does not mean the folder is empty.

                                addData(new TreeItemData(type0, SUBTYPE_CERT, SUBTYPE_CERT, iconImages[0]));

                                addData(new TreeItemData(type1, SUBTYPE2, SUBTYPE2, iconImages[4]));

                                return;

                        }



                        // getKpCount is queried on each pass and again in createItem, so the item
                        // layout assumes the count does not change between population and node
                        // creation.
                        for (int i = 0; i < m_clientObj.getKpCount(); i++ )

                        {

                                Image img = getCertImage(i);

                                // This must run before addData below, because the item's label and
                                // display text are read from SUBTYPE_CERT, which this call
                                // rewrites.
                                setCertLabel(i);



                                addData(new TreeItemData(type0, SUBTYPE_CERT, SUBTYPE_CERT, img));



                                String outstr = "Adding the Cert with state " + SUBTYPE_CERT;

                                debug(outstr);



                        }

                        // The trusted certificates folder always follows the last certificate, at
                        // index getKpCount().
                        addData(new TreeItemData(type1, SUBTYPE2, SUBTYPE2, iconImages[4]));

            }

   }



    /**
     * Maps a child position to a node. With 3 key pairs, indexes 0 to 2 are certificate leaves, 3
     * is the trusted certificates folder and 4 is the second folder. With none, index 0 is the
     * placeholder certificate, 1 is the trusted folder and 2 is the second folder. Any other index
     * returns null.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index)

    {

        TreeItemData tid = null;



        OwmtCertProxy      moreTreeProxy   = null;

        OwmtTcDataSource   moreTjTreeData  = null;

        OwmtTcProxy        moreTjTreeProxy = null;

        OwmtEtcDataSource  moreEtcData     = null;

        OwmtEtcProxy       moreEtcProxy    = null;



        // The wait cursor is shown while proxies and data sources are built; each branch that
        // returns a node restores the default cursor first.
        AdminWindowsUtil.setCursor (Cursor.WAIT_CURSOR, getTree());

        if((m_clientObj.getKpCount()==0 && index == 0) ||(m_clientObj.getKpCount() != 0 && index < m_clientObj.getKpCount())  )

        {

            moreTreeProxy    = new OwmtCertProxy(getTree(), index);



            AdminWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR,

                                getTree());



            // The child's key is the type plus the index, so index 2 gives "CERT2".
            return new TreeChildNode(moreTreeProxy, type0+ index);

        }



        else if((m_clientObj.getKpCount()==0 && index == 1)|| 

                (m_clientObj.getKpCount()!=0 && index == m_clientObj.getKpCount()))

        {

            // The stored item's type is passed on to the folder's data source, so the folder node
            // depends on populateData having added an item at this index.
            tid = (TreeItemData)getData(index);

            moreTjTreeProxy      = new OwmtTcProxy(getTree(), index);



            moreTjTreeData   = new OwmtTcDataSource(m_clientObj,

                                                getTree(),tid.type);



            AdminWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR,

                                getTree());

            return new TreeParentNode (moreTjTreeData, moreTjTreeProxy, tid);

        }

        else if((m_clientObj.getKpCount()==0 && index == 2)|| 

                 ( m_clientObj.getKpCount()!=0 && index == (m_clientObj.getKpCount()+1)))

        {

            tid = (TreeItemData)getData(index);

            moreEtcProxy = new OwmtEtcProxy(getTree(), index);



            moreEtcData  = new OwmtEtcDataSource(m_clientObj,

                                                getTree(),tid.type);

            AdminWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR,

                                getTree());



            return new TreeParentNode (moreEtcData, moreEtcProxy, tid);



        }

        // No branch matched, so no node is returned and the cursor is not reset here.
        return null;



    }

    private void debug(String str)

    {

        AdminTRACE.out("OwmaRootDataSource: " + str);

    }

}
