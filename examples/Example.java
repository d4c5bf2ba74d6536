import IO.ConsoleInput;
import IO.FileOutput;

// Reads a name, a whole number and a decimal, then writes them to the file named by the first
// argument and to the console.
public class Example {
  public static void main(String[] args) {
    ConsoleInput in = new ConsoleInput();
    String name = in.readString("Name: ");
    int count = in.readInt("Count: ");
    double price = in.readDouble("Price: ");
    in.close();

    FileOutput file = new FileOutput(args[0]);
    file.println(name);
    file.println(count);
    file.println(price);
    file.close();

    FileOutput console = new FileOutput();
    console.println("Hello, %s", name);
    console.println("Total: %.2f", count * price);
    console.println("%6.2f", new double[] {price, count * price});
    console.close();
  }
}
