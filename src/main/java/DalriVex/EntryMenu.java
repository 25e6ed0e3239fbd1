/*
 * The main window leads the user from a folder of .wrl files to a VRML root scene and an HTML
 * page. New Project, or the Test item when debug is set, reads the folder and wraps each .wrl name
 * in a VRMLFile. It then shows the steps as 150-pixel panels placed left to right at x = 2, 154,
 * 306 and 458, all sharing one VRMLFile array. compute writes root.wrl into the folder and an HTML
 * page that embeds the scene beside an applet listing the chosen layers. The constructor builds
 * nothing, so initComponents must be called before the frame is shown.
 */
package DalriVex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class EntryMenu extends JFrame implements ActionListener{
	
	//for debugging
	boolean debug=false;
	
	JMenuBar jMenuBar1 = new JMenuBar();
    JMenu jMenuFile = new JMenu();
    JMenuItem jMenuFileNewProject = new JMenuItem();
    JMenuItem jMenuFileQuit = new JMenuItem();
    JMenuItem jMenuFileTest = new JMenuItem();
	
	/**
	 * Shared with the step panels; each display method replaces it with the array the calling
	 * panel passes in.
	 */
	VRMLFile[] vrmlFile;
	HTMLFile htmlFile=new HTMLFile();
	
	String pathToFolder=new String();
	String folderName=new String();
	String relativePath=new String();
	
	File saveHtmlFile;
	PrintWriter newHtml;
	/**
	 * The number of .wrl files found when the folder was read. Panel heights and the loops over
	 * vrmlFile use this count rather than vrmlFile.length.
	 */
	int numOfVrmlFiles;
	
	public EntryMenu() {
	}
	
	public static void main(String[] args) throws Exception{
		EntryMenu entryMenu=new EntryMenu();
		entryMenu.initComponents();
		entryMenu.setVisible(true);
	}
	
	//Component initialization
	public void initComponents() throws Exception{
		// MENU
		jMenuFile.setMnemonic(KeyEvent.VK_F);
		jMenuFile.getAccessibleContext().setAccessibleDescription("Pipo");
		jMenuBar1.setVisible(true);
		jMenuBar1.add(jMenuFile);
		jMenuFile.setText("File");
		jMenuFile.setVisible(true);
		jMenuFile.add(jMenuFileTest);
        jMenuFile.add(jMenuFileNewProject);
        jMenuFile.add(jMenuFileQuit);
		
		jMenuFileNewProject.setText("New Project");
		jMenuFileNewProject.setMnemonic(KeyEvent.VK_N);
		jMenuFileNewProject.getAccessibleContext().setAccessibleDescription("Pipo2");
		jMenuFileNewProject.setAccelerator(KeyStroke.getKeyStroke( KeyEvent.VK_N, ActionEvent.ALT_MASK));
		jMenuFileNewProject.addActionListener(this);
		jMenuFileNewProject.setVisible(true);
		
		jMenuFileQuit.setText("Quit");
		jMenuFileQuit.setMnemonic(KeyEvent.VK_Q);
		jMenuFileQuit.getAccessibleContext().setAccessibleDescription("Pipo3");
		jMenuFileQuit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, ActionEvent.ALT_MASK));
		jMenuFileQuit.addActionListener(this);
        jMenuFileQuit.setVisible(true);
        
        // The Test item is added to the menu in every case, but it only gets a label, shortcut and
        // listener when debug is true.
        if(debug){
			jMenuFileTest.setText("Test");
			jMenuFileTest.setMnemonic(KeyEvent.VK_T);
			jMenuFileTest.getAccessibleContext().setAccessibleDescription("Pipo3");
			jMenuFileTest.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, ActionEvent.ALT_MASK));
			jMenuFileTest.addActionListener(this);
	        jMenuFileTest.setVisible(true);
        }

        setJMenuBar(jMenuBar1);
		
		this.setLocation(new Point(20,20));
		this.setTitle("EntryMenu");
		this.getContentPane().setLayout(null);
		this.setSize(new Dimension(610, 450));
		addWindowListener(new WindowAdapter(){public void windowClosing(WindowEvent e){thisWindowClosing(e);}});
	}
	
	//menu actions
	public void actionPerformed(ActionEvent e){
		// A menu item's action command defaults to its text, so the item texts select the branch.
		if (e.getActionCommand()=="Quit")
			thisWindowClosing(e);
		// Every panel is cleared before the folder dialog opens, so cancelling leaves an empty
		// frame.
		if (e.getActionCommand()=="New Project"){
			unloadPanels();
			selectRootFolder();}
		if (e.getActionCommand()=="Test"){
			unloadPanels();
			selectTestFolder();
        }
	}
	
	private boolean mShown = false;

	/**
	 * The first time the frame is made displayable, it grows by the menu bar's preferred height so
	 * the bar does not take space from the 450-pixel height set in initComponents. mShown stops it
	 * growing again if addNotify runs a second time.
	 */
	public void addNotify() {
		super.addNotify();

		if (mShown)
			return;
		JMenuBar jMenuBar = getJMenuBar();
		if (jMenuBar != null) {
			int jMenuBarHeight = jMenuBar.getPreferredSize().height;
			Dimension dimension = getSize();
			dimension.height += jMenuBarHeight;
			setSize(dimension);
		}
		mShown = true;
	}
	
	//exit when window is closed
	void thisWindowClosing(WindowEvent e){
		setVisible(false);
		dispose();
		System.exit(0);
	}
	
	//exit on Quit (alt-Q)
	void thisWindowClosing(ActionEvent e){
		setVisible(false);
		dispose();
		System.exit(0);
	}
	
	//folder 
	void selectRootFolder(){
			// Lets the user pick a directory; on cancel the method returns and no panel is shown.
			JFileChooser fc=new JFileChooser();
			fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fc.setDialogTitle("Select the VRML folder");
			int returnVal = fc.showOpenDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION){
				File file=fc.getSelectedFile();
				pathToFolder=file.getPath();
				folderName=file.getName();
				//read folder's content
    			String[] fileList=file.list();
    			Vector vrmlFiles = new Vector();
    			
    			numOfVrmlFiles=0;
    			// Only names ending in .wrl are kept, in the order File.list returns them, which
    			// is not guaranteed to be sorted. A folder without any gives an empty array, and
    			// the layer panel is still shown.
    			for (int i=0;i<fileList.length;i++){
					if (fileList[i].endsWith(".wrl")){
						vrmlFiles.addElement(fileList[i]);
						numOfVrmlFiles+=1;
					}
				}
				vrmlFile=new VRMLFile[numOfVrmlFiles];
				for (int i=0;i<numOfVrmlFiles;i++){
					vrmlFile[i]=new VRMLFile((String)vrmlFiles.elementAt(i));
				}
			}
			else return;
			
			displayVrmlFiles(vrmlFile);
	}
	
	void selectTestFolder(){
			// Does the same as selectRootFolder, but reads a fixed folder without a dialog.
			File file=new File("/Achelois/Desktop Folder/DDDispLayer/FormZ test/test");
			pathToFolder=file.getPath();
			folderName=file.getName();
			//read folder's content
    		String[] fileList=file.list();
    		Vector vrmlFiles = new Vector();
    			
    		numOfVrmlFiles=0;
    		for (int i=0;i<fileList.length;i++){
				if (fileList[i].endsWith(".wrl")){
					vrmlFiles.addElement(fileList[i]);
					numOfVrmlFiles+=1;
				}
			}
			vrmlFile=new VRMLFile[numOfVrmlFiles];
			for (int i=0;i<numOfVrmlFiles;i++){
				vrmlFile[i]=new VRMLFile((String)vrmlFiles.elementAt(i));
			}
			displayVrmlFiles(vrmlFile);
	}
	
	public void displayVrmlFiles(VRMLFile[] fileList){
		vrmlFile=fileList;
		
		LayerPanel lp=new LayerPanel(this,vrmlFile);
		lp.setLocation(new Point(2,2));
		// Every step panel's height is 85+20*n for n files, with a minimum of 265. With 5 files,
		// 185 becomes 265, and with 10 files the panel is 285 tall.
		if (30+numOfVrmlFiles*20+25+5+20+5<265)
			lp.setSize(new Dimension(150,265));
		else
			lp.setSize(new Dimension(150,30+numOfVrmlFiles*20+25+5+20+5));
		lp.setBackground(new Color(150,204,204));
		lp.setVisible(true);
		getContentPane().add(lp);
		repaint();
	}
	
	/**
	 * The second column is placed at x=154: the first panel's 150 pixels plus a 2-pixel gap.
	 */
	public void chooseLayer(VRMLFile[] fileList){
		vrmlFile=fileList;
		ChooseFilePanel cfp=new ChooseFilePanel(this,vrmlFile);
		cfp.setLocation(new Point(154,2));
		if (30+numOfVrmlFiles*20+25+5+20+5<265)
			cfp.setSize(new Dimension(150,265));
		else
			cfp.setSize(new Dimension(150,30+numOfVrmlFiles*20+25+5+20+5));
		cfp.setVisible(true);
		getContentPane().add(cfp);
		repaint();	
	}
	
	/**
	 * The third column, at x=306, is added by ChooseFilePanel's Next button.
	 */
	public void setDisplayNames(VRMLFile fileList[]){
		vrmlFile=fileList;
		NameFilePanel nfp=new NameFilePanel(this,vrmlFile);
		nfp.setLocation(new Point(306,2));
		if (30+numOfVrmlFiles*20+25+5+20+5<265)
			nfp.setSize(new Dimension(150,265));
		else
			nfp.setSize(new Dimension(150,30+numOfVrmlFiles*20+25+5+20+5));
		nfp.setVisible(true);
		getContentPane().add(nfp);
		repaint();	
	}
	
	public void createHtml(VRMLFile fileList[]){
		vrmlFile=fileList;
		HtmlPanel htmlp=new HtmlPanel(this,vrmlFile);
		htmlp.setLocation(new Point(458,2));
		if (30+numOfVrmlFiles*20+25+5+20+5<265)
			htmlp.setSize(new Dimension(150,265));
		else {htmlp.setSize(new Dimension(150,30+numOfVrmlFiles*20+25+5+20+5));}
		htmlp.setVisible(true);
		getContentPane().add(htmlp);
		repaint();	
	}
	
	public void setComputeButton(VRMLFile fileList[]){
		vrmlFile=fileList;
		ComputeButtonPanel cbp=new ComputeButtonPanel(this,vrmlFile);
		// Sits right under the step panels, which start at y = 2 and are 85+20*n but at least 265
		// tall. It spans the first three columns, 3*150 plus two 2-pixel gaps, which gives 454.
		cbp.setLocation(new Point(2,Math.max(265,30+numOfVrmlFiles*20+25+5+20+5)+2));
		cbp.setSize(new Dimension(454,40));
		cbp.setVisible(true);
		getContentPane().add(cbp);
		repaint();
	}
	
	/**
	 * Order matters here. The count and the root scene text come first. Then openHTML asks where
	 * to save and sets relativePath and newHtml, which writeHtmlFile and saveHTML both need.
	 * Finally both files are written.
	 */
	public void compute(VRMLFile fileList[],HTMLFile html){
		vrmlFile=fileList;
		int numOfFileSelected = countSelectedFiles(vrmlFile);
		String vrRootDesc = writeRootFile(vrmlFile);
		optimize(vrmlFile);
		openHTML();
		String htmlDesc = writeHtmlFile(vrmlFile,
										numOfFileSelected,
										html);
		saveVRML(vrRootDesc);
		saveHTML(htmlDesc);
	}
	
	/**
	 * Counts selected non-root files, which becomes the applet's numOfOptions. Root files are
	 * never counted, even when flagged.
	 */
	int countSelectedFiles(VRMLFile fileList[]){
		int temp=0;
		for (int i=0;i<numOfVrmlFiles;i++){
			if (fileList[i].isSelected && !fileList[i].isRoot())
				temp++;
		}
		return temp;
	}
	
	String writeRootFile(VRMLFile fileList[]){
		// Builds VRML 2.0 text: a ProximitySensor, then a Scene group with one Transform per
		// included file.
		String temp = new String("#VRML V2.0 utf8\n\n");
		temp=temp+"DEF PS ProximitySensor {\n"
					+"    size 1000 1000 1000\n}\n\n"
					+"DEF Scene Group{\n"
					+"    children [\n";
		// A root file inlines its own file by url under its link name. A selected non-root file
		// gets a named, empty Inline with no url. Unselected non-root files are left out.
		for (int i=0;i<numOfVrmlFiles;i++){
			if (fileList[i].isRoot()){
				temp=temp+"        Transform {\n"
						+"            children [\n"
						+"                DEF "+fileList[i].getLinkName()+" Inline {"+"\n"
						+"                    url "+"\""+fileList[i].getFileName()+"\""+"\n"
						+"                }"+"\n"
						+"            ]"+"\n"
						+"        }"+"\n\n";
			}
			if (fileList[i].isSelected && !fileList[i].isRoot()){
				temp=temp+"        Transform {\n"
						+"            children [\n"
						+"                DEF "+fileList[i].getLinkName()+" Inline {}"+"\n"
						+"            ]"+"\n"
						+"        }"+"\n\n";
			}
		}
		temp=temp+"    ]\n}";
		return temp;
	}
	
	void optimize(VRMLFile fileList[]){
	}
	
	/**
	 * Assembles the page: the title, both colours from the HTMLFile in hex, and the scene embed
	 * written before the applet when isRight() and after it when isLeft(). It ends with applet
	 * parameters for both colours' RGB parts and a title and node name for each selected layer.
	 */
	String writeHtmlFile(VRMLFile fileList[],int numOfOptions,HTMLFile html){
		htmlFile=html;
		int counter=1;
		String temp=new String("<html>\n\n");
		temp = temp+"<head>\n"
					+"  <title>"+htmlFile.getTitle()+"</title>"+"\n"
					+"</head>"+"\n\n"
					+"<body BGCOLOR="+"\"#"+htmlFile.getHexBColor()+"\""+" TEXT="+"\"#"+htmlFile.getHexFColor()+"\""+">"+"\n"
					+"<P ALIGN=CENTER>"+"\n"
					+"<font face="+"\"Arial, Helvetica, sans-serif\""+" size=\"5\">"+htmlFile.getTitle()+"</font>"+"\n"
					+"<P>"+"\n"
					+"<center>"+"\n";
		// Both embeds take relativePath from openHTML.
		if (htmlFile.isRight())
			temp=temp	+"  <embed SRC="+"\""+relativePath+"root.wrl"+"\""
						+" BORDER="+"\"0\""
						+" HEIGHT="+"\""+htmlFile.getHeight()+"\""
						+" WIDTH= "+"\""+htmlFile.getWidth()+"\""
						+"></embed>"+"\n";
		temp=temp	+"    <applet code="
					+"\"LODisplayer.class\""
					+" codebase="+"\"http://applets.example/java\""
					+" WIDTH="+"\""+"150"+"\""
					+" HEIGHT="+"\""+"400"+"\""
					+" mayscript>"+"\n"
					+"      <param NAME="+"\"numOfOptions\""
					+" VALUE="+"\""+numOfOptions+"\">"+"\n\n";
		temp=temp	+"\t   <param NAME="+"\"BRed\" "+"VALUE="+"\""+htmlFile.getBackGround().getRed()+"\">"+"\n";
		temp=temp	+"\t   <param NAME="+"\"BGreen\" "+"VALUE="+"\""+htmlFile.getBackGround().getGreen()+"\">"+"\n";
		temp=temp	+"\t   <param NAME="+"\"BBlue\" "+"VALUE="+"\""+htmlFile.getBackGround().getBlue()+"\">"+"\n";
		temp=temp	+"\t   <param NAME="+"\"TRed\" "+"VALUE="+"\""+htmlFile.getForeGround().getRed()+"\">"+"\n";
		temp=temp	+"\t   <param NAME="+"\"TGreen\" "+"VALUE="+"\""+htmlFile.getForeGround().getGreen()+"\">"+"\n";
		temp=temp	+"\t   <param NAME="+"\"TBlue\" "+"VALUE="+"\""+htmlFile.getForeGround().getBlue()+"\">"+"\n";
		// Layer parameters are numbered from 1 without gaps, because counter drops by one for each
		// skipped file. For files root, A selected, B unselected, C selected, A gets layerTitle1
		// (1+0) and C gets layerTitle2 (3-1).
		for (int i=0;i<numOfVrmlFiles;i++)
			if (fileList[i].isSelected && !fileList[i].isRoot()){
				temp=temp	+"      <param NAME="
							+"\"layerTitle"+(i+counter)+"\""
							+" VALUE="
							+"\""+fileList[i].getDisplayName()+"\">\n"
							+"      <param NAME="
							+"\"nodeTitle"+(i+counter)+"\""
							+" VALUE="
							+"\""+fileList[i].getLinkName()+"\">\n\n";
			}
			else{counter--;}
		temp=temp	+"    </applet>\n";
		if (htmlFile.isLeft())
			temp=temp	+"  <embed SRC="+"\""+relativePath+"root.wrl"+"\""
						+" BORDER="+"\"0\""
						+" HEIGHT="+"\""+htmlFile.getHeight()+"\""
						+" WIDTH= "+"\""+htmlFile.getWidth()+"\""
						+"></embed>"+"\n";
		temp=temp	+"</center>\n</body>\n</html>";
		return temp;
	}
	
	void saveVRML(String vrmlDesc){
		try{
			// Overwrites root.wrl in the chosen VRML folder. An IO failure is printed and shown in
			// an Error window, and compute carries on.
			File rootWrl=new File(pathToFolder+"/"+"root.wrl");
	  		FileWriter fw=new FileWriter(rootWrl);
	  		PrintWriter pw=new PrintWriter(fw);
	  		pw.print(vrmlDesc);
			pw.close();
		}catch(IOException ioe){System.out.println("IO error: "+ioe);new Error(5).setVisible(true);}
	}
	
	void openHTML(){
		try{
	  		// Asks for the save location, proposing Model.html, and then opens the writer that
	  		// saveHTML uses and closes later. A cancelled dialog opens no writer.
	  		FileDialog myDialog=new FileDialog(this,"Where do you want to save your file ?");
		    myDialog.setMode(FileDialog.SAVE);
		    myDialog.setFile("Model.html");
		    myDialog.show();
		    if (myDialog.getFile()==null) return;
		    
		    saveHtmlFile=new File(myDialog.getDirectory()+myDialog.getFile());
		    File myRoot=new File(pathToFolder+"root.wrl");
		    
		    // Ends with the folder name and a slash, ready to prefix root.wrl.
		    relativePath=getRelativePath(saveHtmlFile, myRoot)+folderName+"/";
	  		FileWriter fw=new FileWriter(saveHtmlFile);
			newHtml=new PrintWriter(fw);
		}catch(IOException ioe){System.out.println("IO error: "+ioe);new Error(5).setVisible(true);}
	}
	
	void saveHTML(String htmlDesc){
		try{
			// PrintWriter.print throws no IOException, so the handler catches Exception; that also
			// reports a writer left null by a failed openHTML.
			newHtml.print(htmlDesc);
			newHtml.close();
		}catch(Exception ioe){System.out.println("IO error: "+ioe);}
	}
	
	/**
	 * Builds a relative path by matching folder names only. For each ancestor of f1, going up, it
	 * looks for an ancestor of f2 with the same name, adding ../ per miss and collecting f2's
	 * folders below the match. For example, f1 /a/b/Model.html and f2 /a/c/x give ../ plus c/,
	 * which is ../c/.
	 */
	String getRelativePath(File f1,File f2){
		String path=new String();
		String pathUp=new String();
		String pathDown= new String();
		boolean found=false;
		
		for (int i=0;getParentFile(f1,i)!=null && getParentFile(f1,i).getName()!=getParentFile(f2,0).getName();i++){
			// pathDown restarts for each f1 ancestor, so only the chain below the final match is
			// kept.
			pathDown=new String();
			for (int j=0;getParentFile(f2,j)!=null;j++){
				if (getParentFile(f1,i).getName().equals(getParentFile(f2,j).getName())){
					found=true;
					break;
				}
				else{
					pathDown=getParentFile(f2,j).getName()+"/"+pathDown;
				}
			}
			if (found) break;
			else{
				pathUp="../"+pathUp;
			}
		}
		
		path=pathUp+pathDown;
		
		return path;
	}
	
	/**
	 * Returns the ancestor index+1 levels above f, or null when no parent exists at that level.
	 * For /a/b/x, index 0 gives /a/b and index 1 gives /a.
	 */
	File getParentFile(File f,int index){
		File temp = new File("");
			
		if (index==0 && f.getParent()!=null)
			temp = new File(f.getParent());
		else if (f.getParent()!=null)
			temp = getParentFile(new File(f.getParent()),index-1); 
		else	
			temp=null;
		return temp;
	}
	
	/**
	 * Hides and removes every component in the content pane, including the compute strip.
	 */
	void unloadPanels(){
		Component[] panelList=getContentPane().getComponents();
		for (int i=0;i<panelList.length ;i++){
			panelList[i].setVisible(false);
			getContentPane().remove(panelList[i]);
		}
		repaint();	
	}
	
	/**
	 * Needs at least two components. getComponents lists them in the order they were added, so the
	 * last two removed are the newest.
	 */
	public void unloadLastPanel(){
		Component[] panelList=getContentPane().getComponents();
		
		panelList[panelList.length-1].setVisible(false);
		getContentPane().remove(panelList[panelList.length-1]);
		
		panelList[panelList.length-2].setVisible(false);
		getContentPane().remove(panelList[panelList.length-2]);
		
		repaint();	
	}
}
