/*
 * Holds one row of layout data for a project: the sheet size in two forms, usage rate, four trim
 * values, counts, glass area, creator and creation time. Lombok @Data generates the accessors,
 * equals, hashCode and toString, and MyBatis-Plus maps the fields to table columns.
 */
package com.lorvetro.pp.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 优化版排版信息表
 */

@Data
public class OptimizeLayout implements Serializable {

    /**
     * Java serialization uses this fixed version ID instead of deriving one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The database assigns this key on insert, so it stays null on a new object until then.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    /**
     * 订单编号
     */
    private String projectNo;
    /**
     * 原片 id
     */
    private Integer stockId;
    /**
     * 优化排版宽
     */
    private Double width;
    /**
     * 优化排版高
     */
    private Double height;
    /**
     * 真实宽
     */
    private Double realwidth;
    /**
     * 真实高
     */
    private Double realheight;
    /**
     * 使用率
     */
    private String usageRate;
    /**
     * 原片编号
     */
    private String stockCode;
    /**
     * 上边部
     */
    private String upTrim;
    /**
     *下边部
     */
    private String downTrim;
    /**
     * 左边部
     */
    private String leftTrim;
    /**
     * 右边部
     */
    private String rightTrim;
    /**
     * 此版优化排版数量
     */
    private Integer count;
    /**
     *此版排版中所有玻璃总件数
     */
    private String glassCount;
    /**
     * 此版排版中所有玻璃面积
     */
    private String glassArea;
    /**
     * 创建人
     */
    private Integer creater;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * The field's casing differs from the column, so the column name is given here instead of
     * coming from default name mapping.
     */
    @TableField(value = "intRemark")
    private Integer intremark;
    /**
     * Same explicit column mapping for the text remark.
     */
    @TableField(value = "strRemark")
    private String strremark;
}
