/* Stand-in for the ads SDK's log PrinterBuilder (missing): AbstractLogger asks for a console and a file printer; nothing is printed. */
package printer;

public class PrinterBuilder {
    public PrinterBuilder asConsole() {
        return this;
    }

    public PrinterBuilder asFile() {
        return this;
    }
}
