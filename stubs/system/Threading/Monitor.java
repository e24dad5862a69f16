// Stand-in for .NET's Monitor: a re-entrant lock per object.
package system.Threading;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Monitor {
	private static Map<Object, ReentrantLock> m_locks = new ConcurrentHashMap<>();

	public static void Enter(Object obj) {
		// Keys are compared with equals, so equal objects share one lock, where .NET locks by
		// identity.
		m_locks.computeIfAbsent(obj, key -> new ReentrantLock()).lock();
	}

	public static void Exit(Object obj) {
		m_locks.get(obj).unlock();
	}
}
