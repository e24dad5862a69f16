// Stand-in for .NET's call and reply messages: a method and its arguments, or a return value or exception.
package system.Runtime.Remoting.Messaging;

import java.io.Serializable;

public class MethodMessage implements IMessage, Serializable {
	private String m_methodName;
	private Object[] m_args;
	private Object m_returnValue;
	private system.Exception m_exception;

	public MethodMessage(String methodName, Object[] args, Object returnValue, system.Exception exception) {
		m_methodName = methodName;
		m_args = args;
		m_returnValue = returnValue;
		m_exception = exception;
	}

	public String get_MethodName() {
		return m_methodName;
	}

	public Object[] get_Args() {
		return m_args;
	}

	public Object get_ReturnValue() {
		return m_returnValue;
	}

	public system.Exception get_Exception() {
		return m_exception;
	}
}
