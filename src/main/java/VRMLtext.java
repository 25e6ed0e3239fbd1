/**
 * An empty class with no fields, whose constructor does nothing.
 */
public class VRMLtext{
	
	public VRMLtext(){}
}
