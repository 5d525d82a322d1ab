package u.aly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

public class AgTest {
	@Test
	public void entriesAreFiledUnderTheirKey() {
		bn container = new bn();
		ag first = new ag("disk full");
		ag second = new ag("disk still full");
		ag other = new ag("bad input");
		first.a(container, "io");
		other.a(container, "parse");
		second.a(container, "io");
		assertEquals(2, container.s());
		assertEquals("io", container.u().get(0).c());
		assertEquals(java.util.Arrays.asList(first, second), container.u().get(0).entries);
		assertSame(other, container.u().get(1).entries.get(0));
	}

	@Test
	public void anErrorGivesItsTraceWithItsCauses() {
		ag entry = new ag(new RuntimeException("save failed", new IOException("disk full")));
		assertTrue(entry.message.startsWith("java.lang.RuntimeException: save failed"));
		assertTrue(entry.message.contains("Caused by: java.io.IOException: disk full"));
		assertTrue(entry.message.contains("\njava.io.IOException: disk full"));
		assertEquals(au.LEGIT, entry.kind);
		assertTrue(entry.time > 0);
	}

	@Test
	public void falseMarksAnEntryAlien() {
		assertEquals(au.ALIEN, new ag("bad input").a(false).kind);
		assertEquals(au.LEGIT, new ag("bad input").a(false).a(true).kind);
	}
}
