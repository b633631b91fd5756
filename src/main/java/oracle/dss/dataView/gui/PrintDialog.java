package oracle.dss.dataView.gui;

public class PrintDialog 
{
}
