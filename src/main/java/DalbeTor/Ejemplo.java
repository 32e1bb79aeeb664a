/*
 * Sends each argument after the port and baud rate to the board as one line, prints one read per
 * message, then closes the port.
 */
package DalbeTor;

// Uso: Ejemplo <puerto> <baudios> <mensaje>...
public class Ejemplo {
    public static void main(String[] args) throws Exception {
        DalbeTorJrIng placa = new DalbeTorJrIng(Integer.parseInt(args[1]), args[0]);
        for (int i = 2; i < args.length; i++) {
            placa.Tx(args[i] + "\n");
            System.out.println(placa.SerialRead());
        }
        placa.MySp.close();
    }
}
