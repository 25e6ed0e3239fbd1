/*
 * Shows one checkbox per VRML file so the user picks which layers to keep. Ticking a non-root box
 * flips that file's selected flag in the VRMLFile array it shares with EntryMenu, while root boxes
 * stay ticked and disabled. Next locks the panel and asks EntryMenu for the naming step, and Back
 * removes the last two panels and redraws the layer list.
 */
package DalriVex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ChooseFilePanel extends JPanel implements ActionListener {
	EntryMenu menuWindow=new EntryMenu();
	
	int numOfFiles;
	
	JLabel title2=new JLabel();
	JCheckBox vrmlBoxes[];
	JCheckBox rootBoxes[];
	
	JButton ok=null;
    JButton back=null;
	
	VRMLFile[] vrmlFiles;
	String[] selectedFiles;
	
	public ChooseFilePanel(EntryMenu menuWinRef,VRMLFile[] vrmlFilesRef) {
		menuWindow=menuWinRef;
		this.setBackground(new Color(204,150,150));
		this.setLayout(null);
		vrmlFiles=vrmlFilesRef;
		numOfFiles=vrmlFiles.length;
		vrmlBoxes=new JCheckBox[numOfFiles];
		initComponents();
	}
	
		public void initComponents() { 
			//LABEL
			title2.setText("SELECT THE LAYERS:");
			title2.setLocation(new Point(8,0));
			title2.setVisible(true);
			title2.setSize(new Dimension(150,30));
			
			//CHOICE
			for (int i=0;i<numOfFiles;i++){
				vrmlBoxes[i]=new JCheckBox();
				vrmlBoxes[i].setText(vrmlFiles[i].getFileName());
				// Boxes stack 20 pixels apart below the 30-pixel title, so box i starts at y =
				// 30+20*i.
				vrmlBoxes[i].setLocation(new Point(13,30+20*i));
				vrmlBoxes[i].setVisible(true);
				vrmlBoxes[i].setSize(new Dimension(130,20));
				vrmlBoxes[i].setBackground(new Color(204,150,150));
				vrmlBoxes[i].setSelected(true);
				selectAllLayers();
				
				// Root files are always inlined in the scene, so their box cannot be changed and
				// sends no events.
				if (!vrmlFiles[i].isRoot())
					vrmlBoxes[i].addActionListener(this);
				else
					vrmlBoxes[i].setEnabled(false);
			}
			
			// ok
			ok = new JButton("Next");
			// The buttons sit at y=240 while fewer than 9 files fit above them, and otherwise 30
			// pixels under the last box; 10 files put them at 260.
			if (60+20*numOfFiles<240){
				ok.setLocation(new Point(80,240));}
			else{
				ok.setLocation(new Point(80,60+20*numOfFiles));}
			ok.setVisible(true);
			ok.setSize(new Dimension(60,20));
			ok.addActionListener(this);
			
			// back
            back = new JButton("Back");
            if (60+20*numOfFiles<240){
				back.setLocation(new Point(9,240));}
			else{
				back.setLocation(new Point(9,60+20*numOfFiles));}
			back.setVisible(true);
			back.setSize(new Dimension(62,20));
			back.addActionListener(this);
			
			// ADD 
			add(title2);
			for (int i=0;i<numOfFiles;i++)
				add(vrmlBoxes[i]);
			add(ok);
			add(back);
		}
		
		/**
		 * Marks every non-root file selected so that its flag agrees with its box, which starts
		 * ticked. Root flags are left as they are.
		 */
		void selectAllLayers(){
			selectedFiles=new String[numOfFiles];
			
			for (int i=0;i<numOfFiles; i++){
				if (!vrmlFiles[i].isRoot()) 
					vrmlFiles[i].setSelected(true);
			}
		}
		
		public void actionPerformed(ActionEvent e){
			if (e.getSource() instanceof JButton ){ // if Next
			
				if (e.getActionCommand()=="Next"){
					ok.setEnabled(false);
                    back.setEnabled(false);
                    for (int i=0;i<numOfFiles;i++){	
						vrmlBoxes[i].setEnabled(false);}
					menuWindow.setDisplayNames(vrmlFiles);}
				
				// if Back
				else if (e.getActionCommand()=="Back"){
                    menuWindow.unloadLastPanel();
                    menuWindow.displayVrmlFiles(vrmlFiles);}
			}
			if (e.getSource() instanceof JCheckBox ){ // if checkbox
				int selected=0;
				// A checkbox's default action command is its text, here the file name, so this
				// scans for the file whose name matches.
				for(;vrmlFiles[selected].getFileName()!=e.getActionCommand();selected++);
				// Toggles the flag rather than reading the box, so the two stay equal only because
				// both start true.
				vrmlFiles[selected].setSelected(!vrmlFiles[selected].isSelected());
				return;
			} 
		}	
}
