/*
 * Holds the settings for a generated HTML page: title, background and text colors, the VRML window
 * size, and whether the layers sit left or right. Each per-channel color setter rebuilds the Color
 * from the other two channels and refreshes a six-digit uppercase hex string through setBColorCode
 * or setFColorCode and hex. syntaxIsCorrect and the is-not helpers check the stored values against
 * fixed ranges.
 */
package DalriVex;

import java.awt.Color;
import java.awt.Dimension;

public class HTMLFile {

  String title;
  Color backColor;
  String backHexColor = new String();
  Color frontColor;
  String frontHexColor = new String();
  Dimension vrmlSize;
  boolean isRight;

  /**
   * Defaults are a black background with code 000000, white text with code FFFFFF, a 300 by 400
   * window, and right-hand position.
   */
  public HTMLFile() {

    title = "";
    backColor = new Color(0,0,0);
    setBColorCode(backColor);
    frontColor = new Color(255 ,255, 255);
    setFColorCode(frontColor);
    vrmlSize = new Dimension(300 , 400);
    isRight = true;
  }
  
  //---setting the position, background color, foreground color, title,------
  //---dimension of the vrml window-----------------------------------------
  
  public void setRight(){
    isRight = true;
  }
  
  public void setLeft(){
    isRight = false;
  }
  
  public void setTitle( String newName){
    title = newName;
  }
  
  /**
   * Only the Color is replaced; getHexBColor keeps returning the code from the last channel setter
   * or from the constructor.
   */
  public void setBackGround(Color newColor){
    backColor = newColor;
  }
  
  /**
   * java.awt.Color rejects a channel outside 0 to 255 with IllegalArgumentException, so a bad
   * value throws here before backColor or its hex code changes; the same holds for the other five
   * channel setters.
   */
  public void setBlueBackGround(int blue){
    backColor = new Color( backColor.getRed() ,
                          backColor.getGreen(), blue );
    setBColorCode(backColor);
  }
  
  public void setBlueForeGround(int blue){
    frontColor = new Color( frontColor.getRed() ,
                          frontColor.getGreen(), blue );
    setFColorCode(frontColor);                      
  }
  
  public void setRedBackGround(int red){
    backColor = new Color( red,  backColor.getGreen(),
                          backColor.getBlue());
    setBColorCode(backColor);
  }
  
  public void setRedForeGround(int red){
    frontColor = new Color( red,  frontColor.getGreen(),
                          frontColor.getBlue());
    setFColorCode(frontColor); 
  }
  
  public void setGreenBackGround(int green){
    backColor = new Color( backColor.getRed() , green,
                          backColor.getBlue() );
    setBColorCode(backColor);
  }
  
  public void setGreenForeGround(int green){
    frontColor = new Color( frontColor.getRed() , green,
                          frontColor.getBlue() );
    setFColorCode(frontColor); 
  }
  
  /**
   * As with setBackGround, the hex text code is left unchanged.
   */
  public void setForeGround(Color newColor){
    frontColor = newColor;
  }
  
  
  /**
   * Each channel becomes two hex digits: channel/16 gives the high digit and the channel minus
   * that times 16 gives the low one, so red 200 yields 12 and 8, written C8, and Color(200,0,255)
   * yields C800FF.
   */
  public void setFColorCode(Color c){
    String temp = new String();
        
    temp = hex(c.getRed() / 16);
    temp = temp + hex(c.getRed() - (c.getRed()/16) * 16);
    temp = temp + hex(c.getGreen()/16);
    temp = temp + hex(c.getGreen() - (c.getGreen()/16) * 16);
    temp = temp + hex(c.getBlue()/16);
    temp = temp + hex(c.getBlue() - (c.getBlue()/16) * 16);
    
    frontHexColor = temp;
  }
  
  public void setBColorCode(Color c){
    String temp = new String();
    
    temp = hex(c.getRed() / 16);
    temp = temp + hex(c.getRed() - (c.getRed()/16) * 16);
    temp = temp + hex(c.getGreen()/16);
    temp = temp + hex(c.getGreen() - (c.getGreen()/16) * 16);
    temp = temp + hex(c.getBlue()/16);
    temp = temp + hex(c.getBlue() - (c.getBlue()/16) * 16);
    
    backHexColor = temp;
  }
  
  /**
   * Maps 0 to 15 onto one uppercase hex digit; any other number matches no branch and adds no
   * character.
   */
  String hex(int number){
    
    String temp = new String();
    
    if( number == 0)
      temp = "0";
    if( number == 1)
      temp = "1";
    if( number == 2)
      temp = "2";
    if( number == 3)
      temp = "3";
    if( number == 4)
      temp = "4";
    if( number == 5)
      temp = "5";
    if( number == 6)
      temp = "6";
    if( number == 7)
      temp = "7";
    if( number == 8)
      temp = "8";
    if( number == 9)
      temp = "9";
    if( number == 10)
      temp = "A";
    if( number == 11)
      temp = "B";
    if( number == 12)
      temp = "C";
    if( number == 13)
      temp = "D";
    if( number == 14)
      temp = "E";
    if( number == 15)
      temp = "F"; 
    return temp;
  }
  
  public void setSize(Dimension newDim){
    vrmlSize = newDim;
  }
  
  /**
   * Writes into the current Dimension object in place, so a Dimension given to setSize(Dimension)
   * or returned by getSize sees the new width and height too.
   */
  public void setSize(int w, int h){
    vrmlSize.width = w;
    vrmlSize.height = h;
  }
  
  //---getting the position, background color, foreground color, title,-----
  //---dimension of the vrml window-----------------------------------------  
  
  
  public String getTitle(){
    return title;
  }
  
  public Color getBackGround(){
    return backColor;
  }
  
  public Color getForeGround(){
    return frontColor;
  }
  
  public Dimension getSize(){
    return vrmlSize;
  }
  
  public int getWidth(){
    return vrmlSize.width;
  }
  
  public int getHeight(){
    return vrmlSize.height;
  }
  
  /**
   * Returns Right or left, with differing capitalisation, according to isRight.
   */
  public String getPosition(){
    String temp = new String();
    
    if(isRight)temp = "Right";
    else temp = "left";
    
    return temp;
  }
  public String getHexBColor(){
    return backHexColor;
  }
  
  public String getHexFColor(){
    return frontHexColor;
  }
  
  public boolean isRight(){
    return isRight;
  }
  
  public boolean isLeft(){
    return !isRight;
  }
  
  //---checking the validity of the input attributes---------
  
  public boolean syntaxIsCorrect(){
    
    // Every check runs even after one fails, and the running result is printed to standard output
    // after each step.
    boolean temp = true;
    System.out.println("Test1"+temp);
    if(isNotColor(backColor))temp = false;
    System.out.println("Test2"+temp);
    if(isNotColor(frontColor))temp = false;
    System.out.println("Test3"+temp);
    if(isNotTitle(title))temp = false;
    System.out.println("Test4"+temp);
    if(isNotSize(vrmlSize))temp = false;
    System.out.println("Test5"+temp);
    
    return temp;
  }
  
  /**
   * Width 0 to 900 and height 0 to 700, both ends included, pass; 1000 by 400, or any negative
   * height, is rejected.
   */
  boolean isNotSize(Dimension vrSize){
    boolean temp = false;
    
    int width = vrSize.width;
    int height = vrSize.height;
    
    if( (width < 0)||(width > 900))temp = true;
    if( (height < 0)||(height > 700))temp = true;
    
    return temp;
  }
  
  boolean isNotTitle(Object titleDoc){
    boolean temp = false;
    
    return temp;
  }
  
  boolean isNotColor(Color c){
  
    boolean temp = false;
  
    if(isNotValue(c.getRed()))temp = true;
    if(isNotValue(c.getGreen()))temp = true;
    if(isNotValue(c.getBlue()))temp = true;
    
    return temp;
  }
  
  /**
   * A channel counts as valid only from 0 to 255 inclusive.
   */
  boolean isNotValue(int color){
    boolean temp = false;
    
    if(color < 0)temp = true;
    if(color > 255)temp = true;
  
    return temp;
  }
}
