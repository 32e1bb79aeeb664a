package DalbeTor;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DalbeTorJrIng {
    String SerialReadM;
    Scanner MySc;
    PrintStream MpS ;
    
    int Baudios1 = 0;
    String Puertostring;
    SerialPort MySp;
  
    public DalbeTorJrIng(int Baudios, String PuertoCom) throws PortInUseException, UnsupportedCommOperationException, IOException {
        
        Enumeration Comports=CommPortIdentifier.getPortIdentifiers(); // Obtenemos puertos disponibles en el ordenador
        CommPortIdentifier MyCom=null;
        Puertostring=PuertoCom;
        Baudios1=Baudios;
        while (Comports.hasMoreElements()){
            MyCom=(CommPortIdentifier) Comports.nextElement();//Recorremos puertos disponibles
            if(MyCom.getName().equals(Puertostring)){//Obtenemos el puerto de la forma esperada
                //En windows is "COM3" y en Linux se puede acceder como "ttyUSB", verifique en su pc
                break;
            }
            // Reset on each mismatch so that after the loop MyCom is non-null only when a port
            // name matched PuertoCom exactly.
            MyCom=null;
        }
        MySp=(SerialPort) MyCom.open("Puerto Serial",1 * 1000);//Puerto serial especifico
        // Frame format is 8 data bits, 1 stop bit, no parity.
        MySp.setSerialPortParams(Baudios1,SerialPort.DATABITS_8,SerialPort.STOPBITS_1,SerialPort.PARITY_NONE);//configuramos los baudios
        
        MySc =new Scanner(MySp.getInputStream());
        MpS = new PrintStream(MySp.getOutputStream());
        System.out.println("Systema Conectado //.....Canal Youtube...Taller Ejemplo//////");
}

    public void Tx(String Mensaje){

        // print adds no line terminator; include one in Mensaje if the receiver expects it.
        MpS.print(Mensaje);
    }
    
    public String SerialRead(){
        try {
            if(MySc==null) MySc=new Scanner(MySp.getInputStream());//Conservamos las lineas ya recibidas
        } catch (IOException ex) {
            Logger.getLogger(DalbeTorJrIng.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            MpS =new  PrintStream(MySp.getOutputStream());
        } catch (IOException ex) {
            Logger.getLogger(DalbeTorJrIng.class.getName()).log(Level.SEVERE, null, ex);
        }
    // Each time hasNext reports no token, the scanner is closed and rebuilt over the port's input
    // stream, so this loops until a token arrives.
    while(!MySc.hasNext()){//Verificamos si hay variable en pc del puerto serial 
       MySc.close();
       MySc=null;
        try {
            MySc=new Scanner(MySp.getInputStream());
        } catch (IOException ex) {
            Logger.getLogger(DalbeTorJrIng.class.getName()).log(Level.SEVERE, null, ex);
        }
   }
  
    // Returns the rest of the current line without its terminator.
    SerialReadM= MySc.nextLine();
    return SerialReadM;
  }
}
