// Stand-in for System.Exception of the .NET class library binding: unchecked, as .NET exceptions are.
package system;

public class Exception extends RuntimeException {
	public Exception(String message) {
		super(message);
	}

	public Exception(String message, Throwable inner) {
		super(message, inner);
	}
}
