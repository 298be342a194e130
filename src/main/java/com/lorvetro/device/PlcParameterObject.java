package com.lorvetro.device;

import lombok.Data;

import java.util.LinkedHashMap;

/**
 * 一块连续的PLC字: 起始地址和按文件顺序排列的参数(名称与当前字值)
 */
@Data
public class PlcParameterObject {
    /**
     * 起始地址, 如 DB14.0
     */
    private String address;
    /**
     * 参数名与当前字值
     */
    private LinkedHashMap<String, Short> parameters;
}
