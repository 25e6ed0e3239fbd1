/*
 * Holds the per-file data the panels pass along: a file name, a link name and a display name
 * derived from it, a description, and root, selected and first flags. Constructors that take a
 * file name drop its last four characters, expecting a ".wrl" suffix. setFileName appends that
 * suffix when it is missing.
 */
package DalriVex;

/** Class VRMLFile acts like a "struct" in C/C++.
 * It is a class to store more information about
 * a given vrml file.
 */
public class VRMLFile {
  String displayName, linkName, fileName, vrmlDescription;
  boolean isRoot, isSelected, isFirst;
  
  //CONSTRUCTORS:
  public VRMLFile() {
    displayName = "";
    linkName = "";
    fileName = "";
    isRoot = false;
    isSelected = false;
    isFirst = false;
    vrmlDescription = "";
  }
  
  //Constructor when only fileName is provided
  public VRMLFile(String vrFileName){
    fileName = vrFileName;
    // "scene.wrl" gives link name "scene"; a name shorter than four characters makes substring
    // throw.
    linkName = fileName.substring(0, fileName.length()-4);
    displayName = linkName;
    isRoot = false;
    isSelected = false;
    isFirst = false;
    vrmlDescription = "";
  }
  
  //Constructor when fileName and displayName are provided
  public VRMLFile(String vrFileName, String vrDisplayName){
    fileName = vrFileName;
    linkName = fileName.substring(0, fileName.length()-4);
    displayName = vrDisplayName;
    isRoot = false;
    isSelected = false;
    isFirst = false;
    vrmlDescription = "";
  }
  
  //SETS:
  public void setRoot(boolean root){
    isRoot = root;
  }
  
  public void setSelected(boolean selection){
    isSelected = selection;
  }
  
  public void setFirst(boolean first){
    isFirst = first;
  }
  
  public void setDisplayName(String newName){
    displayName = newName;
  }
  
  public void setLinkName(String newName){
    linkName = newName;
  }
  
  //Ensure that the filename has the extension "wrl"
  public void setFileName(String newName){
    // "a" becomes "a.wrl", while "a.wrl" is kept as is.
    if(newName.endsWith(".wrl")){
      fileName = newName;
    }
    else {
      fileName = newName + ".wrl";
    }
    // After the no-argument constructor both names are still empty, so they are
    // derived here: "a" gives display and link name "a".
    if(displayName.equals("")){
      displayName = fileName.substring(0, fileName.length()-4);
    }
    if(linkName.equals("")){
      linkName = fileName.substring(0, fileName.length()-4);
    }
  }
  
  public void writeVrmlDescription(String description){
    vrmlDescription = description;
  }
  
  //GETS:
  public String getDisplayName(){
    return displayName;
  }
  
  public String getLinkName(){
    return linkName;
  }
  
  public String getFileName(){
    return fileName;
  }
  
  public boolean isRoot(){
    return isRoot;
  }
  
  public boolean isSelected(){
    return isSelected;
  }
  
  public boolean isFirst(){
    return isFirst;
  }
  public String getVrmlDescription(){
    return vrmlDescription;
  }
  
}
