/*
 * Runs the client library's S7 server with data block 14 on a free local port; static fields share
 * it across all tests, and S7control is driven against it. The tests write words, bits, bytes,
 * strings and a time, then read them back. They check that failed reads leave null places or keep
 * old values. They also start the whole application and wait for PLCAutoMes to poll a block. Each
 * test uses its own addresses in DB14, so their data do not overlap.
 */
package com.lorvetro.tools;

import com.github.xingshuangs.iot.protocol.s7.enums.EPlcType;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLCServer;
import com.lorvetro.LorvetroApplication;
import com.lorvetro.device.PLCAutoMes;
import com.lorvetro.device.PlcParameterObject;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * S7control, InitUtil and PLCAutoMes against the S7 server of the client library, on a free port.
 */
class PlcTest {
    static int port;
    static S7control s7;

    static int freePort() throws Exception {
        // Port 0 makes the operating system choose an unused port; the socket is closed at once so
        // that number can be handed on.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @BeforeAll
    static void startPlc() throws Exception {
        port = freePort();
        S7PLCServer server = new S7PLCServer(port);
        server.addDBArea(14);
        server.start();
        s7 = new S7control(EPlcType.S1200, "127.0.0.1", port, 0, 0);
    }

    @Test
    void readsBackWhatItWrote() {
        s7.WriteWord("DB14.100", (short) 7);
        s7.WriteWord("DB14.102", Arrays.asList((short) 8, (short) 9));
        // Each word is two bytes, so three words from DB14.100 cover 100, 102 and 104: the single
        // write and the two-word write.
        assertEquals(Arrays.asList((short) 7, (short) 8, (short) 9), s7.ReadWord("DB14.100", 3));
        // Reading a list fetches each address on its own, so 100 gives 7 and 104 gives 9.
        assertEquals(Arrays.asList((short) 7, (short) 9), s7.ReadWord(Arrays.asList("DB14.100", "DB14.104")));

        s7.WriteBit("DB14.110.0", true);
        s7.WriteBit(Arrays.asList("DB14.110.1", "DB14.110.2"), Arrays.asList(false, true));
        s7.WriteBit("DB14.110.6", Arrays.asList(true, true, true));
        assertEquals(Arrays.asList(true, false, true), s7.ReadBits("DB14.110.0", 3));
        // Three bits written from DB14.110.6 run through 110.7 into bit 0 of byte 111, so both of
        // those read back true.
        assertEquals(Arrays.asList(true, true), s7.ReadBits(Arrays.asList("DB14.110.7", "DB14.111.0")));

        s7.WriteByte("DB14.120", "GLASS-00000001".getBytes());
        assertArrayEquals("GL".getBytes(), s7.ReadByte("DB14.120", 2));
        // Reading two bytes gives only GL, while readStrings is expected to return the whole text
        // stored from that start.
        assertEquals(Arrays.asList("GLASS-00000001"), s7.readStrings(Arrays.asList("DB14.120")));

        // an address with "-" takes the digits of the value as bytes
        s7.WriteWord(Arrays.asList("DB14.140-1", "DB14.150"), Arrays.asList((short) 305, (short) 4));
        // Here 305 lands as the three bytes 3, 0, 5 from DB14.140, while DB14.150, which has no
        // dash, holds the plain word 4.
        assertArrayEquals(new byte[]{3, 0, 5}, s7.ReadByte("DB14.140", 3));
        assertEquals(Arrays.asList((short) 4), s7.readWords(Arrays.asList("DB14.150")));

        s7.writetime("DB14.160", 3600000L);
        // The long value 3600000 must come back unchanged.
        assertEquals(3600000L, s7.readtime("DB14.160"));
        assertTrue(s7.CheckConnected());
    }

    @Test
    void failedReadsKeepPlacesAndValues() throws Exception {
        s7.WriteBit("DB14.200.0", true);
        s7.WriteWord("DB14.202", (short) 5);
        // DB99 does not exist on the server, so its place in the list is null while the reads
        // before and after it still succeed.
        assertEquals(Arrays.asList(true, null, false), s7.readBits(Arrays.asList("DB14.200.0", "DB99.0.0", "DB14.200.1")));
        assertEquals(Arrays.asList(null, (short) 5), s7.readWords(Arrays.asList("DB99.0", "DB14.202")));

        // No server listens on this fresh port, so the read fails and the preset AlarmCode 3 must
        // stay.
        System.setProperty("plc.port", String.valueOf(freePort()));
        PlcParameterObject block = InitUtil.initword(PLCAutoMes.class.getResource("/JsonFile/PlcAlarm.json").getPath());
        block.getParameters().put("AlarmCode", (short) 3);
        new InitUtil().readAndUpdateWordValues(block);
        assertEquals((short) 3, block.getParameters().get("AlarmCode"));
    }

    @Test
    void startPollsThePlcMesBlock() throws Exception {
        // plc.port must be set before main so the application talks to this test's server;
        // server.port=0 lets Spring pick a free HTTP port.
        System.setProperty("plc.port", String.valueOf(port));
        LorvetroApplication.main(new String[]{"--server.port=0"});
        assertTrue(PLCAutoMes.getInstance().isAlive());
        assertEquals("DB14.20", PLCAutoMes.PlcReadObject.getAddress());
        assertEquals("DB14.40", PLCAutoMes.PlcframeObject.getAddress());

        // Three consecutive words at DB14.0 are expected to show up as FeedID, AddStart and
        // FeedCarStatus in the polled block.
        s7.WriteWord("DB14.0", Arrays.asList((short) 11, (short) 12, (short) 13));
        Map<String, Short> expected = new LinkedHashMap<>();
        expected.put("FeedID", (short) 11);
        expected.put("AddStart", (short) 12);
        expected.put("FeedCarStatus", (short) 13);
        // Waits up to 50 times 20 ms, about one second, for the background poll to pick up the
        // values; a timeout then fails on the last map seen.
        for (int i = 0; i < 50 && !expected.equals(PLCAutoMes.PlcMesObject.getParameters()); i++) {
            Thread.sleep(20);
        }
        assertEquals(expected, PLCAutoMes.PlcMesObject.getParameters());
    }
}
