/*
 * Wraps one S7PLC client and offers read and write helpers for PLC addresses written as strings
 * such as DB1.10 or DB1.0.3. The constructor creates the client, and each helper with a null guard
 * returns null or does nothing when there is no client before it forwards to the client. Range
 * helpers expand a start address into consecutive addresses through GetAddressList, stepping 16
 * bits for words and 1 bit for bits, and then issue one multi-address write or one list read. The
 * per-address loops in readBits and readWords print each failure and put null in its place, so
 * results line up with the input.
 */
package com.lorvetro.tools;

import com.github.xingshuangs.iot.protocol.s7.enums.EPlcType;
import com.github.xingshuangs.iot.protocol.s7.service.MultiAddressWrite;
import com.github.xingshuangs.iot.protocol.s7.service.S7PLC;
import com.google.common.primitives.Bytes;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class S7control {
    /**
     * This is the single client that every helper uses, and only the constructor assigns it.
     */
    S7PLC s7PLC;
    public S7control(EPlcType plcType,String ip, int port, int rack, int slot) {
        // The field starts as null, so this check always passes and a new client is built for the
        // given PLC type, ip and port.
        if (s7PLC==null){
            this.s7PLC = new S7PLC(plcType,ip,port,0,0);
        }
    }

    public void CloseS7client(){
        if (s7PLC!=null){
            this.s7PLC.close();
        }
        this.s7PLC.checkConnected();
    }
    public boolean CheckConnected(){
        return this.s7PLC.checkConnected();
    }
    public void WriteWord(String address, short data){
        if (s7PLC==null){
            return;
        }
        this.s7PLC.writeInt16(address,data);
    }
    /**
     * Writes datas to consecutive 16-bit words from address in one request: DB1.10 with three
     * values writes DB1.10, DB1.12 and DB1.14.
     */
    public void WriteWord(String address, List<Short> datas){
        if (s7PLC==null){
            return;
        }
        // The address must be a DB address with two or three dot parts, because GetAddressList
        // returns null for any other form.
        List<String> addresslist = this.GetAddressList(address, datas.size(),16);
        MultiAddressWrite addressWrite = new MultiAddressWrite();
        for (int i = 0; i < datas.size(); i++) {
            addressWrite.addInt16(addresslist.get(i),datas.get(i));
        }
        this.s7PLC.writeMultiData(addressWrite);
    }
    public void WriteBit(String address, Boolean data){
        if (s7PLC==null){
            return;
        }
        this.s7PLC.writeBoolean(address,data);
    }
    /**
     * Pairs each address with the value at the same index and sends them all in one request, so
     * datas needs at least as many entries as address.
     */
    public void WriteBit(List<String> address, List<Boolean> datas){
        if (s7PLC==null){
            return;
        }
        MultiAddressWrite addressWrite = new MultiAddressWrite();
        for (int i = 0; i < address.size(); i++) {
            addressWrite.addBoolean(address.get(i), datas.get(i));
        }
        this.s7PLC.writeMultiData(addressWrite);
    }

    /**
     * Writes datas to consecutive bits from address: from DB1.0.6, three values go to DB1.0.6,
     * DB1.0.7 and DB1.1.0, because GetAddressList rolls past bit 7 into the next byte.
     */
    public void WriteBit(String address, List<Boolean> datas){
        if (s7PLC==null){
            return;
        }
        List<String> addresslist = this.GetAddressList(address, datas.size(),1);
        MultiAddressWrite addressWrite = new MultiAddressWrite();
        for (int i = 0; i < datas.size(); i++) {
            addressWrite.addBoolean(addresslist.get(i),datas.get(i));
        }
        this.s7PLC.writeMultiData(addressWrite);
    }
    public void WriteByte(String address, byte[] datas){
        if (s7PLC==null){
            return;
        }
         this.s7PLC.writeByte(address,datas);
    }
    /**
     * Reads one word per address in a single call. Any exception is printed, and the whole result
     * becomes null rather than only the failed entry.
     */
    public List<Short> ReadWord(List<String> address){
        if (s7PLC==null){
            return null;
        }
        try {
            return this.s7PLC.readInt16(address);
        }
        catch (Exception ex)
        {
            System.out.println("读取 " + address + " 失败："+ex.getMessage());
            return null;
        }
    }
    private int getIndexFromAddress(String address) {
        return 0;
    }
    private String getAddressFromIndex(int index) {
        return "";
    }
    /**
     * Reads count consecutive words that start at address and sit two bytes apart, using the
     * addresses built by GetAddressList.
     */
    public List<Short> ReadWord(String address,int count){
        if (s7PLC==null){
            return null;
        }
        List<String> addresslist = this.GetAddressList(address,count,16);
        try {
            return this.s7PLC.readInt16(addresslist);
        }
        catch (Exception ex)
        {
            System.out.println("读取 " + address + " 失败："+ex.getMessage());
            return null;
        }
    }
    /**
     * Reads count raw bytes starting at address. On error it prints the message and returns null.
     */
    public byte[] ReadByte(String address,int count){
        if (s7PLC==null){
            return null;
        }
        try {
            return this.s7PLC.readByte(address,count);
        }
        catch (Exception ex)
        {
            System.out.println("读取 " + address + " 失败："+ex.getMessage());
            return null;
        }
    }
    /**
     * Unlike ReadBits(String, int) and readBits, this overload does not catch exceptions from the
     * client, so they reach the caller.
     */
    public List<Boolean> ReadBits(List<String> addresslist){
        if (s7PLC==null){
            return null;
        }
        return this.s7PLC.readBoolean(addresslist);
    }
    /**
     * Issues one request per bit. An empty list returns null rather than an empty list.
     */
    public List<Boolean> readBits(List<String> addressList) {
        if (s7PLC==null) return null;
        if (addressList.isEmpty()) return null;

        List<Boolean> values = new ArrayList<>();
        // A failed address adds null, so every value stays at the place of its address.
        for (String address : addressList) {
            try {
                boolean value = s7PLC.readBoolean(address);
                values.add(value);
            } catch (Exception ex) {
                System.out.println("读取 " + address + " 失败：" + ex.getMessage());
                values.add(null);
            }
        }

        return values;
    }
    /**
     * Reads a fixed 14 bytes from each address and decodes them as UTF-8, so any zero bytes in
     * that span stay in the string as NUL characters.
     */
    public List<String> readStrings(List<String> addressList) {
        if (s7PLC == null) {
            return null;
        }

        List<String> result = new ArrayList<>();
        for (String address : addressList) {
            try {
                byte[] bytes = s7PLC.readByte(address,14);
                if (bytes != null) {
                    String str = new String(bytes, StandardCharsets.UTF_8);
                    result.add(str);
                }
            } catch (Exception ex) {
                System.out.println("读取 " + address + " 失败：" + ex.getMessage());
                result.add(null);
            }
        }

        return result;
    }
    /**
     * Writes each value to the address at the same index, in order. An address that contains a
     * dash is routed to outmesid, which writes the value's decimal digits as bytes instead of a
     * 16-bit word.
     */
    public void WriteWord(List<String> address, List<Short> datas){

        if (s7PLC==null){
            return;
        }
        for (int i = 0; i < address.size(); i++) {
            String addr = address.get(i);
            // datas must have at least as many entries as address, and a null entry fails when it
            // is unboxed to short.
            short data = datas.get(i);
            if (addr.contains("-")){
                this.outmesid(String.valueOf(data),addr);
            }
            else {
                this.s7PLC.writeInt16(addr,data);
            }
        }
    }
    /**
     * Turns data into one byte per character, where each byte holds the digit's value rather than
     * its character code, and writes the bytes from the part of addr before the dash: data 305
     * with addr DB5.20-x writes bytes 3, 0 and 5 starting at DB5.20.
     */
    public void outmesid(String data, String addr){
        List<Byte> glassidlist = new ArrayList<Byte>();
        String[] parts = addr.split("-");
        // Only an address that splits into exactly two parts is trimmed. For example, "DB5.20-"
        // splits into one part and is passed to WriteByte unchanged.
        if (parts.length == 2) {
            addr = parts[0];
        }
        for( char iditem : data.toCharArray()) {
            // Byte.valueOf parses each single character, so any non-digit, such as the minus sign
            // of a negative value, throws NumberFormatException.
            glassidlist.add(Byte.valueOf(String.valueOf(iditem)));
        }
        byte[] bytes = Bytes.toArray(glassidlist);
        this.WriteByte(addr, bytes);
    }
    /**
     * Issues one request per word.
     */
    public List<Short> readWords(List<String> addresses) {
        if (s7PLC==null){
            return null;
        }
        List<Short> data = new ArrayList<>();
        // As in readBits, a failed address adds null, which keeps the result aligned.
        for (String address : addresses) {
            try {
                Short value = s7PLC.readInt16(address);
                data.add(value);
            } catch (Exception ex) {
                System.out.println("读取 " + address + " 失败：" + ex.getMessage());
                data.add(null);
            }
        }
        return data;
    }
    /**
     * Reads a time value at address through the client's readTime. Errors are printed and give
     * null.
     */
    public Long readtime(String address){
        if (s7PLC==null){
            return null;
        }
        try {
            return this.s7PLC.readTime(address);
        }
        catch (Exception ex)
        {
            System.out.println("读取 " + address + " 失败：" + ex.getMessage());
            return null;
        }
    }

    /**
     * Writes datas as a time value. Exceptions from the client are not caught here.
     */
    public void writetime(String address, long datas){
        if (s7PLC==null){
            return;
        }
        this.s7PLC.writeTime(address,datas);
    }
    private int extractAddressNumber(String address) {
        String numberStr = address.replaceAll("\\D+", "");
        return Integer.parseInt(numberStr);
    }
    /**
     * Reads count consecutive bits starting at address: DB1.0.7 with count 2 reads DB1.0.7 and
     * DB1.1.0.
     */
    public List<Boolean> ReadBits(String address, int count){
        if (s7PLC==null){
            return null;
        }
        List<String> addresslist = this.GetAddressList(address, count, 1);
        try {
            return this.s7PLC.readBoolean(addresslist);
        }
        catch (Exception ex)
        {
            System.out.println("读取 " + address + " 失败：" + ex.getMessage());
            return null;
        }
    }
    // Builds consecutive DB addresses starting at address, stepping addedbit bits each time
    private List<String> GetAddressList(String address, int count, int addedbit){
        List<String> addresslist = new ArrayList<>();
        // The untrimmed address must start with DB, and the trimmed address must split into two
        // dot parts (a word address such as DB1.10) or three (a bit address such as DB1.0.3); any
        // other form gives null.
        String[] stringdatas = address.trim().split("\\.");
        if (stringdatas.length< 2 || !address.startsWith("DB")){
            return null;
        }
        int dbwindex = 0;
        int bitindex = 0;
        if (stringdatas.length == 2){
            // A part that is not an integer makes parseInt throw NumberFormatException.
            dbwindex = Integer.parseInt(stringdatas[1]);
        }
        else if (stringdatas.length == 3){
            dbwindex = Integer.parseInt(stringdatas[1]);
            bitindex = Integer.parseInt(stringdatas[2]);
        }
        else {
            return null;
        }
        // The first entry is the address exactly as given, spaces included, while every later
        // entry is rebuilt from the trimmed parts.
        addresslist.add(address);
        // A count of zero or one produces only the start address.
        for (int i = 0; i < count-1; i++) {
            int bitcurrent = bitindex + addedbit;
            // A step past bit 7 adds bitcurrent / 8 whole bytes and restarts at bit 0. With
            // addedbit 16 from bit 0 that adds 2, so DB1.10 becomes DB1.12. With addedbit 1 from
            // bit 7 it adds 1, so DB1.0.7 becomes DB1.1.0.
            if (bitcurrent>7){
                dbwindex += (bitcurrent / 8);
                bitindex = 0;
            }
            else {
                bitindex = bitcurrent;
            }
            // Two-part addresses stay word addresses with no bit suffix; only three-part addresses
            // get the bit index appended.
            String endstr = stringdatas.length==3?"."+bitindex:"";
            addresslist.add(stringdatas[0]+"."+dbwindex+endstr);
        }
        return addresslist;
    }
}
