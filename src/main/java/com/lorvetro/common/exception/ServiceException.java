/*
 * Runtime exception that carries the numeric code taken from a ResultCodeEnum, alongside its
 * message.
 */
package com.lorvetro.common.exception;

import com.lorvetro.utils.ResultCodeEnum;

/**
 * @Description :  自定义异常
 */
public class ServiceException extends RuntimeException {
    private Integer code;

    public ServiceException(ResultCodeEnum resultCodeEnum, String msg) {
        super(msg);
        // The code is read from the enum when the exception is built, so a null enum throws at
        // this point.
        this.code = resultCodeEnum.getCode();
    }

    public Integer getCode() {
        return code;
    }
}
