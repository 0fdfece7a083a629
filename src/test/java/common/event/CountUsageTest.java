package common.event;

import static org.junit.Assert.*;

import org.junit.Test;

public class CountUsageTest {
	@Test
	public void monthsAndTheirLengths() {
		assertEquals(0, CountUsage.getMonth("JAN"));
		assertEquals(11, CountUsage.getMonth("DEC"));
		assertEquals("SEP", CountUsage.getMonth(8));
		assertEquals(-1, CountUsage.getMonth("Jan"));
		assertEquals(29, CountUsage.getMaxDays("FEB", "2024"));
		assertEquals(28, CountUsage.getMaxDays("FEB", "1900"));
		assertEquals(29, CountUsage.getMaxDays("FEB", "2000"));
		assertEquals(28, CountUsage.getMaxDays("FEB", "2023"));
		assertEquals(30, CountUsage.getMaxDays("APR", "2023"));
		assertEquals(31, CountUsage.getMaxDays("DEC", "2023"));
	}
}
