package IO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;

public class ConsoleInput {
  private BufferedReader br;

  public ConsoleInput() {
    br = new BufferedReader(new InputStreamReader(System.in));
  }

  public void close() {
    try {
      br.close();
    } catch(IOException e) {}
  }

  /**
   * Re-prompts until a non-empty line arrives, and returns it trimmed. Throws
   * NoSuchElementException once the input has ended.
   */
  public String readString(String prompt) {
    for(;;) {
      System.out.print(prompt);
      String line = readLine();
      if(line != null) return line;
    }
  }
  public int readInt(String prompt) {

    // An invalid number re-prompts instead of throwing. Input is already trimmed, so " 42 " yields
    // 42.
    for(;;) {
      String line = readString(prompt);
      try { 
        return Integer.parseInt(line); 
      } catch(NumberFormatException e) {}
    }
  }
  public double readDouble(String prompt) {
    for(;;) {
      String line = readString(prompt);
      try { 
        return Double.parseDouble(line); 
      } catch(NumberFormatException e) {}
    }
  }

  private String readLine() {
    String line = null;
    try {
      line = br.readLine();
    } catch(IOException e) {}
    if(line == null) throw new NoSuchElementException("No line found");
    // An empty or blank line becomes null, which makes readString prompt again.
    line = line.trim();
    if(line.equals("")) return null;
    return line;
  }
}
