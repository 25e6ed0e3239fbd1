/*
 * A full-width strip holding one OK button. Pressing the button only disables it, and the panel
 * keeps the file array without reading it.
 */
package DalriVex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ComputeButtonPanel extends JPanel implements ActionListener {
	EntryMenu menuWindow=new EntryMenu();
	
	int numOfFiles;
	
	JButton ok=null;
	
	VRMLFile[] vrmlFiles;
	
	public ComputeButtonPanel(EntryMenu menuWinRef,VRMLFile[] vrmlFilesRef) {
		menuWindow=menuWinRef;
		this.setBackground(new Color(150,204,150));
		this.setLayout(null);
		vrmlFiles=vrmlFilesRef;
		numOfFiles=vrmlFiles.length;
		initComponents();
	}
	
		public void initComponents() { 
			// ok
			ok = new JButton("OK");
			// With x=202, the 50-pixel button is centred in the 454-pixel strip EntryMenu gives
			// this panel (202+25 = 454/2).
			ok.setLocation(new Point(202,10));
			ok.setVisible(true);
			ok.setSize(new Dimension(50,20));
			ok.addActionListener(this);
			
			// ADD 
			add(ok);
		}
		
		public void actionPerformed(ActionEvent e){
			if (e.getSource() instanceof JButton ){ 
				ok.setEnabled(false);
			}
		}	
}
