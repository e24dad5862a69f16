// Stand-in for .NET's StringBuilder.
package system.Text;

public class StringBuilder {
	private java.lang.StringBuilder m_builder = new java.lang.StringBuilder();

	public StringBuilder Append(String value) {
		// A null appends "null" here; .NET appends nothing.
		m_builder.append(value);
		return this;
	}

	public String toString() {
		return m_builder.toString();
	}
}
