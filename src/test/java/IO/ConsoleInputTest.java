/*
 * Feeds typed text to ConsoleInput through System.in and captures its prompts from System.out,
 * checking that each read method prompts again on empty or unparsable lines and trims what it
 * returns.
 */
package IO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.NoSuchElementException;
import org.junit.After;
import org.junit.Test;

public class ConsoleInputTest {
  private final PrintStream out = System.out;
  private final ByteArrayOutputStream shown = new ByteArrayOutputStream();

  /**
   * System.in is replaced before the ConsoleInput is built, and every prompt is collected in the
   * shared buffer.
   */
  private ConsoleInput typed(String lines) {
    System.setIn(new ByteArrayInputStream(lines.getBytes()));
    System.setOut(new PrintStream(shown, true));
    return new ConsoleInput();
  }

  @After
  public void restore() { System.setOut(out); }

  @Test
  public void readStringPromptsAgainOnEmptyLineAndTrims() {
    ConsoleInput in = typed("\n  Ann Lee  \n");
    assertEquals("Ann Lee", in.readString("Name: "));
    // One prompt for the empty line and one for the padded name.
    assertEquals("Name: Name: ", shown.toString());
    assertThrows(NoSuchElementException.class, () -> in.readString("Name: "));
    in.close();
  }

  @Test
  public void readIntPromptsAgainOnEmptyOrBadNumber() {
    // The three lines (empty, "x", " 42 ") give three prompts, and the padded " 42 " still parses.
    assertEquals(42, typed("\nx\n 42 \n").readInt("> "));
    assertEquals("> > > ", shown.toString());
  }

  @Test
  public void readDoublePromptsAgainOnEmptyOrBadNumber() {
    assertEquals(-2.5, typed("\nabc\n-2.5\n").readDouble("> "), 0);
    assertEquals("> > > ", shown.toString());
  }
}
