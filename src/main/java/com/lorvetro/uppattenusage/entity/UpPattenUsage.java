/*
 * MyBatis-Plus entity holding a project number, a film system and a state; the database's
 * auto-increment column assigns its id on insert.
 */
package com.lorvetro.uppattenusage.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;

/**
 * 上片使用情况
 */
@Data
public class UpPattenUsage implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    /**
     * 工程号
     */
    private String engineeringId;
    /**
     * 膜系(玻璃类型)
     */
    private String filmsId;
    /**
     * 状态
     */
    private Integer state;
}
