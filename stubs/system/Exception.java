// Stand-in for .NET's Exception: unchecked, as .NET exceptions are.
package system;

public class Exception extends RuntimeException {
	public Exception(String message) {
		super(message);
	}

	public Exception(String message, Throwable inner) {
		super(message, inner);
	}
}
