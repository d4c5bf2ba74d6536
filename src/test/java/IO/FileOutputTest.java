/*
 * Writes through FileOutput to temporary files and compares the contents, using the platform line
 * separator. The tests cover plain values, format strings, the console form and a file that cannot
 * be opened.
 */
package IO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileOutputTest {
  private static final String NL = System.lineSeparator();

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  // Started in a child JVM by fileThatCannotBeOpenedEndsTheProcess.
  public static void main(String[] args) { new FileOutput(args[0]); }

  @Test
  public void writesPlainValuesToNamedFile() throws Exception {
    File file = new File(dir.getRoot(), "plain.txt");
    FileOutput out = new FileOutput(file.getPath());
    out.print(7);
    out.print(2.5);
    out.print('c');
    out.println();
    out.println(java.util.List.of("a", "b"));
    out.close();
    assertEquals("72.5c" + NL + "[a, b]" + NL, Files.readString(file.toPath()));
  }

  @Test
  public void writesFormattedValuesAndArrays() throws Exception {
    File file = new File(dir.getRoot(), "formatted.txt");
    FileOutput out = new FileOutput(file.getPath());
    out.print("%4d|", 12);
    out.print("%.2f|", 3.14159);
    out.println("<%s>", "hi");
    // For array arguments, the format is applied to each element and each result gets two leading
    // spaces: 1 becomes "  1", which is written as "    1".
    out.println("%3d", new int[] {1, 20});
    out.println("%5.1f", new double[] {1.25, -3.0});
    out.print("%s", new String[] {"x", "yz"});
    // An empty array writes nothing before the line break.
    out.println("%d", new int[0]);
    out.close();
    assertEquals("  12|3.14|<hi>" + NL + "    1   20" + NL + "    1.3   -3.0" + NL + "  x  yz" + NL,
        Files.readString(file.toPath()));
  }

  @Test
  public void consoleFormFlushesEachPrintlnAndClosesSystemOut() {
    PrintStream saved = System.out;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    PrintStream console = new PrintStream(shown);
    System.setOut(console);
    try {
      FileOutput out = new FileOutput();
      out.print(1);
      out.println("%d", 2);
      // println has already flushed both values to the buffer, so "12" and the separator are there
      // before close.
      assertEquals("12" + NL, shown.toString());
      out.close();
      // close also closed System.out, so the next write sets the stream's error flag.
      console.print('x');
      assertTrue(console.checkError());
    } finally {
      System.setOut(saved);
    }
  }

  @Test
  public void fileThatCannotBeOpenedEndsTheProcess() throws Exception {
    // The "missing" subdirectory does not exist, so the file cannot be opened.
    String name = new File(dir.getRoot(), "missing/out.txt").getPath();
    String java = System.getProperty("java.home") + "/bin/java";
    // Runs this class's main in a separate JVM and merges its stderr into stdout. Ending the
    // process there leaves the test JVM running.
    Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
        "IO.FileOutputTest", name).redirectErrorStream(true).start();
    String shown = new String(child.getInputStream().readAllBytes());
    // A zero exit status is expected, with the message printed after a leading blank line.
    assertEquals(0, child.waitFor());
    assertEquals(NL + "FileOutput:" + NL + "Could not open file \"" + name + "\" for output." + NL,
        shown);
  }
}
