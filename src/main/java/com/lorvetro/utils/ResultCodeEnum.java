/*
 * Response codes; FAIL carries 201, which getCode returns.
 */
package com.lorvetro.utils;

/**
 * 统一返回结果状态码
 */
public enum ResultCodeEnum {
    FAIL(201);

    private final Integer code;

    ResultCodeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
