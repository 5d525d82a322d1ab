/*
 * Checks ErrorEntry through its visible effects: filing by key into an EntryContainer, the trace
 * it keeps for a Throwable, and the kind that setLegit sets.
 */
package u.aly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

public class ErrorEntryTest {
	@Test
	public void entriesAreFiledUnderTheirKey() {
		EntryContainer container = new EntryContainer();
		ErrorEntry first = new ErrorEntry("disk full");
		ErrorEntry second = new ErrorEntry("disk still full");
		ErrorEntry other = new ErrorEntry("bad input");
		first.fileInto(container, "io");
		other.fileInto(container, "parse");
		second.fileInto(container, "io");
		// Three entries under two keys give two groups: the second io entry joins the first group,
		// and groups keep the order in which they were first filed.
		assertEquals(2, container.groupCount());
		assertEquals("io", container.groups().get(0).getKey());
		assertEquals(java.util.Arrays.asList(first, second), container.groups().get(0).entries);
		assertSame(other, container.groups().get(1).entries.get(0));
	}

	@Test
	public void anErrorGivesItsTraceWithItsCauses() {
		ErrorEntry entry = new ErrorEntry(new RuntimeException("save failed", new IOException("disk full")));
		assertTrue(entry.message.startsWith("java.lang.RuntimeException: save failed"));
		assertTrue(entry.message.contains("Caused by: java.io.IOException: disk full"));
		// Besides the Caused by line, the cause must also begin a line of its own.
		assertTrue(entry.message.contains("\njava.io.IOException: disk full"));
		assertEquals(EntryKind.LEGIT, entry.kind);
		assertTrue(entry.time > 0);
	}

	@Test
	public void falseMarksAnEntryAlien() {
		assertEquals(EntryKind.ALIEN, new ErrorEntry("bad input").setLegit(false).kind);
		// setLegit returns the entry, so calls chain, and true undoes an earlier false.
		assertEquals(EntryKind.LEGIT, new ErrorEntry("bad input").setLegit(false).setLegit(true).kind);
	}
}
