// Stand-in for .NET's DateTime, written and parsed in the invariant format MM/dd/yyyy HH:mm:ss.
package system;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import system.Globalization.CultureInfo;

public class DateTime {
	private static DateTimeFormatter m_format = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
	private LocalDateTime m_value;

	private DateTime(LocalDateTime value) {
		m_value = value;
	}

	public static DateTime Parse(String s, CultureInfo culture) {
		// Only this exact pattern parses here; .NET's Parse accepts many more.
		return new DateTime(LocalDateTime.parse(s, m_format));
	}

	// The time is taken as UTC, as a parsed time with no zone is.
	public DateTime ToLocalTime() {
		return new DateTime(m_value.atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault())
				.toLocalDateTime());
	}

	public static DateTime get_UtcNow() {
		return new DateTime(LocalDateTime.now(ZoneOffset.UTC));
	}

	public static DateTime get_Now() {
		return new DateTime(LocalDateTime.now());
	}

	public Integer CompareTo(DateTime value) {
		return m_value.compareTo(value.m_value);
	}

	public String ToString(CultureInfo culture) {
		return m_value.format(m_format);
	}
}
