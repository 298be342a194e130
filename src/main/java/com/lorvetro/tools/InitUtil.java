/*
 * Loads a block of PLC words from a JSON file with Jackson and refreshes the block's values from
 * the PLC. Each instance owns one S7control. readAndUpdateWordValues reads all of a block's words
 * in one call from its start address.
 */
package com.lorvetro.tools;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.xingshuangs.iot.protocol.s7.enums.EPlcType;
import com.lorvetro.device.PlcParameterObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 加载PLC参数配置文件, 并从PLC读取参数的字值
 */
public class InitUtil {
    private final S7control s7control;

    /**
     * PLC地址由系统属性 plc.ip、plc.port 设置, 默认本机 127.0.0.1:102
     */
    public InitUtil() {
        // The properties are read once here, so changing plc.ip or plc.port later affects only
        // instances made after the change.
        s7control = new S7control(EPlcType.S1200, System.getProperty("plc.ip", "127.0.0.1"),
                Integer.getInteger("plc.port", 102), 0, 0);
    }

    //读取json文件为参数块
    public static PlcParameterObject initword(String path) {
        try {
            return new ObjectMapper().readValue(new File(path), PlcParameterObject.class);
        } catch (IOException e) {
            // Both a missing file and malformed JSON reach the caller unchecked.
            throw new UncheckedIOException(e);
        }
    }

    //从起始地址读取与参数个数相同的连续字, 按顺序更新参数值; 读取失败时保持原值
    public void readAndUpdateWordValues(PlcParameterObject plcParameterObject) {
        List<Short> values = s7control.ReadWord(plcParameterObject.getAddress(),
                plcParameterObject.getParameters().size());
        if (values == null) {
            return;
        }
        Iterator<Short> value = values.iterator();
        for (Map.Entry<String, Short> parameter : plcParameterObject.getParameters().entrySet()) {
            // The i-th word read goes to the i-th name in map order; for example, words 11, 12, 13
            // fill the first three names in that order.
            parameter.setValue(value.next());
        }
    }
}
