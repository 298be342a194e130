// Stand-in for the PLC (a device, not rebuilt): starts the S7 server that ships with the S7 client
// library (iot-communication's S7PLCServer) on the port of the setting plc.port (default 102),
// with DB14, the area of the src/main/resources/JsonFile blocks, and keeps running.

import com.github.xingshuangs.iot.protocol.s7.service.S7PLCServer;

public class PlcServer {
    public static void main(String[] args) throws InterruptedException {
        int port = Integer.getInteger("plc.port", 102);
        S7PLCServer server = new S7PLCServer(port);
        server.addDBArea(14);
        server.start();
        System.out.println("S7 PLC stand-in listening on port " + port);
        Thread.currentThread().join();
    }
}
