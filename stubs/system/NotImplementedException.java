// Stand-in for .NET's NotImplementedException.
package system;

public class NotImplementedException extends Exception {
	public NotImplementedException(String message) {
		super(message);
	}
}
