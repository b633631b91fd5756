/*
 * Tree proxy for Forms instance nodes. It gives access to the client for the default runtime and
 * the Forms message bundle, and builds each detail object with a fixed root image path. It also
 * defines the action command keys and their consecutive indexes.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public class FormsBaseInstanceTreeProxy
    extends TreeProxy
{

    /**
     * Image path handed to every FormsDetailObject this proxy creates.
     */
    private static String imgStr = "/oracle/sysman/vif/images/root.jpeg";


  public FormsBaseInstanceTreeProxy(
    DataDrivenTree tree) 
  {
    super(tree);
  }


  public FormsBaseInstanceTreeProxy() 
  {
    super();
  }


  public Client getClient()
  {
    return (Client.getInstance(ClientRuntime.getDefault()));
  }


  protected Object getDetailObject(
    TreeItem parentNode)
  {
    return (new FormsDetailObject(parentNode, imgStr));  
  }


  public MessageBundle msgBundle()
  {
    return (FormsServices.getMsgBundle());
  }


  /**
   * Throws ClassCastException when the tree is not a VtaEmTree.
   */
  public VtaEmTree tree()
  {
    return (VtaEmTree)getTree();
  }


  public static final String PROP = "VIF_PROP";
  public static final String START = "VIF_START";
  public static final String STOP = "VIF_STOP";
  public static final String MODIFY = "VIF_MODIFY";
  public static final String DELETE = "VIF_DELETE";
  public static final String CREATE_LIKE = "VIF_CREATE_LIKE";

  /**
   * Chained at class initialisation: START 0, STOP 1, MODIFY 2, DELETE 3, CREATE_LIKE 4; PROP has
   * no index here.
   */
  public static int START_INDEX = 0;
  public static int STOP_INDEX = START_INDEX + 1;
  public static int MODIFY_INDEX = STOP_INDEX + 1;
  public static int DELETE_INDEX = MODIFY_INDEX + 1;
  public static int CREATE_LIKE_INDEX = DELETE_INDEX + 1;


  private String m_instanceName = "";
  private String m_nodeType = "";

}   //  CLASS
