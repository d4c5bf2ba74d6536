/*
 * Sends text either to a named file or to standard output through a single PrintWriter. It offers
 * plain, formatted and array-formatted print methods. Each println overload prints through the
 * matching print method, then adds a line separator. The console writer auto-flushes on println,
 * but the file writer does not, so close must be called before file output is sure to be written.
 */
package IO;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class FileOutput {
  private PrintWriter pw;

  public FileOutput(String fileName) {
    pw = null;
    try {
      pw = new PrintWriter(new File(fileName));
    } catch(FileNotFoundException e) {
      System.out.println();
      System.out.println("FileOutput:");
      System.out.println("Could not open file \"" + fileName + "\" for output.");
      // If the file cannot be opened, the program exits with status 0, so a constructor that
      // returns always leaves pw non-null.
      System.exit(0);
    }
  }

  public FileOutput() {
    pw = new PrintWriter(new OutputStreamWriter(System.out), true);
  }

  public void close() { pw.close(); }

  public void print(int value) { pw.print(value); }
  public void print(double value) { pw.print(value); }
  public void print(char value) { pw.print(value); }
  public void print(Object value) { pw.print(value); }
  public void print(String format, int value) { pw.print(String.format(format, value)); }
  public void print(String format, double value) { pw.print(String.format(format, value)); }
  public void print(String format, String value) { pw.print(String.format(format, value)); }
  public void print(String format, int[] values) { 
    String result = "";
    for(int i = 0; i < values.length; i++) {
      // Each element gets two leading spaces before its format, so "%d" over {1, 22} prints "  1
      // 22". An empty array prints nothing.
      result += String.format("  "+format,values[i]); 
    }
    pw.print(result);
  }
  public void print(String format, double[] values) {
    String result = "";
    for(int i = 0; i < values.length; i++) {
      result += String.format("  "+format,values[i]); 
    }
    pw.print(result);
   }
  public void print(String format, String[] values) {
    String result = "";
    for(int i = 0; i < values.length; i++) {
      result += String.format("  "+format,values[i]); 
    }
    pw.print(result);
  }
  
  public void println() { pw.println(); }
  public void println(int value) { print(value); println(); }
  public void println(double value) { print(value); println(); }
  public void println(char value) { print(value); println(); }
  public void println(Object value) { print(value); println(); }
  /**
   * The formatted String has no String overload of print, so it goes through print(Object).
   */
  public void println(String format, int value) { print(String.format(format, value)); println(); }
  public void println(String format, double value) { print(String.format(format, value)); println(); }

  public void println(String format, String value) { print(String.format(format, value)); println(); }
  public void println(String format, int[] values) {  
    print(format, values);
    println();
  }
  public void println(String format, double[] values) {  
    print(format,values);
    println();
  }
  public void println(String format, String[] values) {  
    print(format,values);
    println();
  }
  
}
