/*
 * Shows a modal dialog listing cross connects that failed a diagnostics test, one text line per
 * entry with slot, STS and the results of path A and path B. The constructor stores the list, then
 * builds a description label at the top, a scrolling read-only text area in the centre and a Close
 * button at the bottom, and finally packs, centres on the parent and shows itself. Because the
 * dialog is modal, the constructor does not return until the dialog is closed through the window
 * or the Close button, both of which dispose it.
 */
package com.cisco.ctc600.ui.shelf;

import sellatix.cms.idl.Equipment.eXconDiagResult;
import sellatix.cms.idl.Equipment.sXconDiagInfo;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.SDebug;
import sellatix.util.gui.MultiLineLabelUI;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class CrossConnectDiagnosticsDialog extends JDialog
{

	private JButton closeButton = new JButton("Close");
	private JTextArea textArea;
	
	private NodeModelDelegate nodeModel;
	private sXconDiagInfo [] xconnList;
	
	public CrossConnectDiagnosticsDialog(Frame parent, NodeModelDelegate nodeModel, sXconDiagInfo [] xconnList)
	{
		super(parent,"Cross Connect Diagnostics Errors",true);
		
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dispose();
			}
		});

		this.nodeModel = nodeModel;
		this.xconnList = xconnList;

		Container cpane = getContentPane();
		cpane.setLayout(new BorderLayout());
		
		//Add GUI Swatches
		cpane.add(getDescPanel(),BorderLayout.NORTH);
		getXconnPanel();
		cpane.add(getXconnPanel(),BorderLayout.CENTER);
		cpane.add(getButtonPanel(),BorderLayout.SOUTH);
		
		pack();
		setLocationRelativeTo(parent);
		setVisible(true);
	}
	
	private JPanel getDescPanel()
	{
		JPanel descPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));		
		JLabel descLabel = new JLabel("The following cross connects failed the diagnostics test.");
		descLabel.setUI(new MultiLineLabelUI());
		descPanel.add(descLabel);
		
		return descPanel;
	}
	
	private JScrollPane getXconnPanel()
	{
		textArea = new JTextArea();
		textArea.setEditable(false);
		
		JScrollPane result = new JScrollPane(textArea);
		result.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		result.setPreferredSize(new Dimension(150,250));
		result.setBorder(BorderFactory.createTitledBorder("Slot/STS - PathA - PathB"));
		
		// A null list leaves the text area empty; the dialog still opens with only its titled
		// border.
		if (xconnList != null)
		{
			StringBuffer str = new StringBuffer();
			
			for (int i = 0; i < xconnList.length; i++)
			{
				eXconDiagResult pathA = xconnList[i].pathAResult;
				eXconDiagResult pathB = xconnList[i].pathBResult;
				
				// Each entry becomes one line such as s3/S12 - PASS - NO PATH for slot 3, STS 12,
				// a path A value of 0 and a path B value of 2.
				str.append("s" + xconnList[i].slot);
				str.append("/S" + xconnList[i].sts);
				str.append(" - "+ pathResultStr(pathA));
				str.append(" - "+ pathResultStr(pathB) + "\n");
				
				textArea.append(str.toString());
				// The buffer is cleared after each append so every line is written once rather
				// than repeating earlier entries.
				str.delete(0,str.length());
			}
		}

		return result;
	}
	
	private JPanel getButtonPanel()
	{
	       JPanel result = new JPanel(new FlowLayout(FlowLayout.CENTER,5,5));
	       
	       closeButton.addActionListener(new ActionListener()
	       {
	       	public void actionPerformed(ActionEvent e)
	       	{
	       		dispose();
	       	}
	       });
	       
	       result.add(closeButton);
	       
	       return result;
	}
	
	/**
	 * Maps a diagnostic result by its numeric value: 0 to PASS, 1 to FAIL, 2 to NO PATH, and any
	 * other value to UNKNOWN.
	 */
	private String pathResultStr(eXconDiagResult result)
	{
		String str = "UNKNOWN";
		
		switch (result.value())
		{
			case 0:
				str = "PASS";
				break;
				
			case 1:
				str = "FAIL";
				break;
				
			case 2:
				str = "NO PATH";
				break;
				
			default:
				break;
		}
		
		return str;
	}
	
    private static SDebug db = new SDebug("CrossConnectDiagnosticsDialog");

}
