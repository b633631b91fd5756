package oracle.security.admin.wltmgr.owmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.security.admin.util.AdminImage;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

/**
 * Tree data source with one child item per entry counted by getEntTrustedCertCount.
 */
public class OwmtEtcDataSource extends TreeDataSource{

    private String m_type;
    private String[] m_items;
    private AdminImage m_imgBundle;
    private OwmoClient m_clientObj;
    private Image iconImage;

/**
 * Creates a new OwmtEtcDataSource with one item per trusted certificate.
 *
 * @param clientObj - OWM client object
 * @param tree - DataDrivenTree
 * @param type - node type, used as prefix of the item names
 */
    public OwmtEtcDataSource( OwmoClient clientObj, 
			      DataDrivenTree tree,
                              String type) {
    	
    	super(tree);
    	m_clientObj = clientObj;
    	m_type = type;
		
		m_imgBundle = new AdminImage("Owm");
		iconImage = m_imgBundle.getImage("1016");
		
    	// The count is read once, so the item list is fixed at construction. A count of 0 gives no
    	// items, and a negative count throws NegativeArraySizeException.
    	int count = m_clientObj.getEntTrustedCertCount();
    	m_items = new String[count];
    	
    	for (int i=0; i < count; i++){
    		// For example, type "X" with count 3 gives "X__0", "X__1" and "X__2".
    		m_items[i] = m_type + "__" + i;
		}
    }
    
 
    /**
     * This method populates the OwmtEtcDataSource.
     */
    protected void populateData() {
    	
    	for( int i=0; i< m_items.length; i++ ){
			// The same item name is passed for all three text arguments.
			this.addData( new TreeItemData( m_items[i], m_items[i], m_items[i], 
						    iconImage ) );
		}
    }
     
    /**
     * This method creates the OwmtEtcProxy items for the OwmtEtcDataSource.
     *
     * @param parent - parent of the tree item
     * @param index - index of the tree item
     */
    public DTreeItem createItem( DTreeDeferringParent parent,
                                 int index )  {

	AdminWindowsUtil.setCursor( 0, getTree() );
	OwmtEtcProxy proxy = new OwmtEtcProxy(getTree(), index);
	AdminWindowsUtil.setCursor( 0, getTree() );	
	// The node name uses ":" as its separator, while the item names use "__".
	return new TreeChildNode(proxy, m_type + ":" + index);
	
    }
}
