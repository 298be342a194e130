/*
 * Checks that a ServiceException built from ResultCodeEnum.FAIL and a message reports that enum's
 * code and the unchanged message.
 */
package com.lorvetro.common.exception;

import com.lorvetro.utils.ResultCodeEnum;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ServiceExceptionTest {
    @Test
    void carriesCodeOfEnumAndMessage() {
        ServiceException e = new ServiceException(ResultCodeEnum.FAIL, "保存失败");
        assertEquals(ResultCodeEnum.FAIL.getCode(), e.getCode());
        assertEquals("保存失败", e.getMessage());
    }
}
