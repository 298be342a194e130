/*
 * Generic response wrapper; build sets code, message and data in one call, and any of the three
 * may be null.
 */
package com.lorvetro.utils;

import lombok.Data;

/**
 * 统一返回结果: 状态码、消息、数据
 */
@Data
public class Result<T> {
    private Integer code;
    private String message;
    private T data;

    public static <T> Result<T> build(Integer code, String message, T data) {
        Result<T> result = new Result<>();
        result.setCode(code);
        result.setMessage(message);
        result.setData(data);
        return result;
    }
}
