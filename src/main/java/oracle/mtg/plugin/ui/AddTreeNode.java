package oracle.mtg.plugin.ui;

public interface AddTreeNode {

}
