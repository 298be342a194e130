package com.lorvetro.pp.entity.request;

import lombok.Data;

/**
 * 工程查询请求: 状态和工程号
 */
@Data
public class OptimizeRequest {
    /**
     * 工程状态
     */
    private Integer state;
    /**
     * 工程号
     */
    private String projectNo;
}
