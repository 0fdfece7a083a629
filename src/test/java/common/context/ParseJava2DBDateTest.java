package common.context;

import static org.junit.Assert.*;

import common.error.AustinException;
import org.junit.Test;

public class ParseJava2DBDateTest {
	private final DateContext dates = new AustinContext(400, 1).getDateContext();

	@Test
	public void daysAndMonthPatternsBecomeTheDatabasesText() {
		assertEquals("05-01-24", dates.parseJava2DBDate("5-JAN-2024"));
		assertEquals("29-02-24", dates.parseJava2DBDate("29-feb-2024"));
		assertEquals("%09-99%", dates.parseJava2DBDate("%SEP-99%"));
	}

	@Test
	public void otherTextIsRefused() {
		String[] bad = { "29-FEB-2023", "5-XYZ-2024", "%XYZ-24%", "%JAN-2024%", "2024-01-05" };
		for (String s : bad) {
			try {
				dates.parseJava2DBDate(s);
				fail(s);
			} catch (AustinException e) {
				assertTrue(e.getMessage().contains(s));
			}
		}
	}
}
