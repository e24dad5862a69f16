// Stand-in for .NET's RemotingException.
package system.Runtime.Remoting;

public class RemotingException extends system.Exception {
	public RemotingException(String message) {
		super(message);
	}
}
