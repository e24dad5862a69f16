// Stand-in for .NET's ClientChannelSinkStack: pops the pushed sinks as the reply comes back, then hands it on.
package system.Runtime.Remoting.Channels;

import java.util.ArrayDeque;

import system.IO.Stream;
import system.Runtime.Remoting.Messaging.IMessage;
import system.Runtime.Remoting.Messaging.IMessageSink;
import system.Runtime.Remoting.Messaging.MethodMessage;

public class ClientChannelSinkStack implements IClientChannelSinkStack {
	private IMessageSink m_replySink;
	private ArrayDeque<Object[]> m_stack = new ArrayDeque<>();

	public ClientChannelSinkStack(IMessageSink replySink) {
		m_replySink = replySink;
	}

	public void Push(IClientChannelSink sink, Object state) {
		m_stack.push(new Object[] { sink, state });
	}

	public void AsyncProcessResponse(ITransportHeaders headers, Stream stream) {
		Object[] entry = m_stack.pop();
		((IClientChannelSink) entry[0]).AsyncProcessResponse(this, entry[1], headers, stream);
	}

	public void DispatchException(system.Exception e) {
		// The exception travels in a MethodMessage here, where .NET wraps it in a ReturnMessage.
		DispatchReplyMessage(new MethodMessage(null, null, null, e));
	}

	public void DispatchReplyMessage(IMessage msg) {
		m_replySink.SyncProcessMessage(msg);
	}
}
