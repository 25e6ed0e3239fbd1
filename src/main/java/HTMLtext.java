/**
 * Holds one HTML string, which is empty unless the constructor is given text.
 */
public class HTMLtext{
	
	String html=new String();
	
	
	public HTMLtext(){
		html="";
		
	}
	
	public HTMLtext(String html){
		this.html=html;
	}
}
