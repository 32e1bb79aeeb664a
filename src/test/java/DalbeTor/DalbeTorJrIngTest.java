/*
 * Runs a stub device script that makes a serial port at a temporary path, then checks that
 * commands sent to it come back as matching replies, and that opening a missing port throws.
 */
package DalbeTor;

import static org.junit.Assert.assertEquals;

import java.io.File;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class DalbeTorJrIngTest {
    static final String Puerto = "/tmp/ttyDalbeTor";
    static Process Placa;

    @BeforeClass
    public static void Iniciar() throws Exception {
        Placa = new ProcessBuilder("stubs/dispositivo.sh", Puerto).inheritIO().start();
        // Polls until the script creates the port, so no test opens it too early.
        while (!new File(Puerto).exists()) {
            Thread.sleep(100);
        }
        // Lets RXTX accept this non-standard path as a serial port.
        System.setProperty("gnu.io.rxtx.SerialPorts", Puerto);
    }

    @AfterClass
    public static void Terminar() {
        Placa.destroy();
    }

    @Test(timeout = 10000)
    public void EnviaYRecibe() throws Exception {
        DalbeTorJrIng placa = new DalbeTorJrIng(9600, Puerto);
        placa.Tx("LED ON\n");
        assertEquals("OK LED ON", placa.SerialRead());
        placa.Tx("SERVO 90\n");
        assertEquals("OK SERVO 90", placa.SerialRead());
        // Both commands go in one write, yet each read must return only one reply, in order.
        placa.Tx("LED OFF\nSERVO 0\n");
        Thread.sleep(500); // las dos lineas llegan juntas
        assertEquals("OK LED OFF", placa.SerialRead());
        assertEquals("OK SERVO 0", placa.SerialRead());
        placa.MySp.close();
    }

    @Test(expected = NullPointerException.class)
    public void PuertoInexistente() throws Exception {
        new DalbeTorJrIng(9600, "/dev/ttyNoExiste");
    }
}
